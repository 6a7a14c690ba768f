package operation

/** An operation to send: the backend path ([method]) and the bytes to post to it. */
class OperationRequest(val method: String, val payload: ByteArray)
