package retrieval.outcome

/**
 * The level of a result handed back to the partner: SUCCESS for a finished transaction, ERROR,
 * CANCEL and FAILURE with their error_code, cancel_code and failure_code values.
 */
enum class ResultLevel {
    SUCCESS,
    ERROR,
    CANCEL,
    FAILURE
}
