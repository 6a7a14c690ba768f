/*
 * Writes fixed error and warning lines under the tag LogTree.
 */
package logging

import android.util.Log

/** The app's log. */
object LogTree {
    fun error() {
        Log.e("LogTree", "error")
    }

    fun warn() {
        Log.w("LogTree", "warning")
    }
}
