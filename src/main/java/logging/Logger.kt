package logging

import android.util.Log

/**
 * Logs the failures that the screens handle themselves (a failed lookup, a failed cache clear), so
 * they leave a trace without stopping the flow.
 */
object Logger {
    private const val TAG = "Logger"

    fun log(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }

    fun logError() {
        Log.e(TAG, "error")
    }
}
