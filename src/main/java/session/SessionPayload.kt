package session

/** A session frame to send to the access device: [bytes] are written as they are. */
class SessionPayload(val bytes: ByteArray)
