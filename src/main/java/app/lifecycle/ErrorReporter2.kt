package app.lifecycle

import android.util.Log

/**
 * Logs the errors of the password and sign-up screens' requests.
 */
class ErrorReporter2 {
    fun log(error: Throwable) {
        Log.e("ErrorReporter2", error.message, error)
    }
}
