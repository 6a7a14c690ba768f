package overrides

import app.prefs.PrefsStore

/**
 * Remote config values set on this device (the QA remote config screen): each is stored as a
 * string under its own key, and the keys are listed under "rc_keys".
 */
class LocalOverrides(val preferences: PrefsStore) {

    /** The value stored for [key], or null when none is stored. */
    fun getOverride(key: String): String? =
        if (preferences.prefs.contains(key)) preferences.prefs.getString(key, null) else null
}
