package app.common

/**
 * Turns a failed request into the message its screen shows.
 */
class ErrorMapper {
    /**
     * A message to show, [messageRes], for the failure [cause].
     */
    class Error(val messageRes: Int, val cause: Throwable?)

    companion object {
        fun errorOf(messageRes: Int, cause: Throwable? = null) = Error(messageRes, cause)
    }
}
