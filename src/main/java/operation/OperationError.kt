package operation

/**
 * Error a lock or door operation ends with, as OperationException carries it. Callers map it to
 * OpenException by ordinal, so the constants keep this order.
 */
enum class OperationError {
    ERROR_FRAME,
    INVALID_FRAME,
    MAX_ATTEMPTS,
    INVALID_ACTION,
    CLOSING_TIMEOUT,
    LATCH_OUTSIDE_WHILE_OPENING,
    OPEN_MOTION_NOT_DETECTED,
    CLOSING_HIT_NOT_DETECTED,
    CLOSING_SLIP_NOT_DETECTED,
    SEVERAL_LOCKS_WITH_SHARED_DATA_MATRIX,
    UNKNOWN_ERROR_WHILE_OPENING,
    SLIP_REMAINING_INSIDE,
    UNKNOWN
}
