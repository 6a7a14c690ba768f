/*
 * An ApiResult with no fields, named for the loading state.
 */
package network.result;

public final class LoadingResult implements ApiResult {
}
