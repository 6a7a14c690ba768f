package log

/** The logger app.logging.ConsoleLogger implements: one call per level and one for a skipped opt-out event. */
interface Logger {
    fun skipOptOutEvent()
    fun logDebug(message: String)
    fun logError(message: String)
    fun logWarning(message: String)
}
