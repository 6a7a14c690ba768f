package network.result;

/**
 * Outcome of a request, told apart by the type of the result.
 */
public interface ApiResult {
}
