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

    /** Stores [value] for [key] and lists the key under "rc_keys". */
    fun setOverride(key: String, value: String) {
        preferences.write(key, value)
        preferences.write("rc_keys", HashSet(keys() + key))
    }

    /** Drops the value stored for [key] and the key from "rc_keys". */
    fun removeOverride(key: String) {
        preferences.prefs.edit().remove(key).commit()
        preferences.write("rc_keys", HashSet(keys() - key))
    }

    @Suppress("UNCHECKED_CAST")
    private fun keys() = preferences.getValue("rc_keys", HashSet<String>()) as Set<String>
}
