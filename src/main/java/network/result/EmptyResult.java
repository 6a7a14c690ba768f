/*
 * An ApiResult that carries no data; it has no fields at all.
 */
package network.result;

public final class EmptyResult implements ApiResult {
}
