package logging2

/** A log sink with one method per level, each with a tag (AndroidLogger forwards them to android.util.Log). */
interface ConnectionHandler {
    fun warn(tag: String?, message: String?, throwable: Throwable?)

    fun verbose(tag: String, message: String?)

    fun error(tag: String?, message: String?, throwable: Throwable?)

    fun debug(tag: String, message: String?, throwable: Throwable?)

    fun info(tag: String?, message: String?)
}
