/*
 * Lists six request outcomes: success, four named failure kinds and a general failure.
 */
package network.result;

public enum RequestStatus {
    SUCCESS,
    BAD_REQUEST,
    TIMEOUT,
    PAYLOAD_TOO_LARGE,
    TOO_MANY_REQUESTS,
    FAILED
}
