package operation

/** The operation was accepted (HTTP 202); [body] is what the backend answered. */
class AcceptedResult(val body: ByteArray) : OperationResult()
