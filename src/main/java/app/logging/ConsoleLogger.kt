/*
 * Logger that prints messages to standard output, giving each call a numeric level and printing
 * only levels of 2 or more.
 */
package app.logging

import log.Logger
import kotlin.jvm.internal.Intrinsics

object ConsoleLogger : Logger {
    override fun skipOptOutEvent() {
        printAtLevel(2, "Skip event for opt out config.")
    }

    override fun logDebug(message: String) {
        printAtLevel(4, message)
    }

    override fun logError(message: String) {
        printAtLevel(3, message)
    }

    override fun logWarning(message: String) {
        printAtLevel(1, message)
    }

    fun printAtLevel(
        level: Int,
        message: String,
    ) {
        // compare(2, level) <= 0 means level >= 2, so debug at 4, error at 3 and the opt-out note
        // at 2 print, while warnings at 1 are dropped.
        if (Intrinsics.compare(2, level) <= 0) println(message)
    }
}
