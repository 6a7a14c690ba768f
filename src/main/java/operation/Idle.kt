package operation

/**
 * The operation has nothing more to send to the lock.
 */
object Idle : OperationContinuationResponse()
