package app.environments.data

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.locks.ReentrantLock

/** The preferences file behind FontsProvider.getInstance, and the lock that guards its changes. */
class PreferenceStore(val preferences: SharedPreferences) {
    val lock = ReentrantLock()

    /** Waits until the file is read (SharedPreferences reads it in the background). */
    fun initialize() {
        lock.lock()
        try {
            preferences.all
        } finally {
            lock.unlock()
        }
    }

    /** Like [initialize]: SharedPreferences keeps the loaded entries, so nothing more is read. */
    fun refresh() = initialize()

    companion object {
        @JvmStatic
        fun create(context: Context): PreferenceStore =
            PreferenceStore(context.getSharedPreferences("app.environments.data.FontsProvider", Context.MODE_PRIVATE))
    }
}
