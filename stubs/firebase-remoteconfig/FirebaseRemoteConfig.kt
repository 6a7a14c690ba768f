// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (com.google.firebase:firebase-config is
// not served here): one in-memory instance per process that fetches nothing and talks to no server.
// Its values are the defaults handed to setDefaultsAsync (none unless a caller, e.g. a test, sets
// them); the app's own local overrides (the "rc_keys" preferences) sit outside it and keep working.
// Only the members the sources call are here (getString/getBoolean/getLong are what the inlined
// Firebase getters in TaskHolder and FlagLoader stand for), with the real API's names and types.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    private val defaults = LinkedHashMap<String, String>()

    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    /** Every key with its value as a string, as the real getAll gives it after activation. */
    val all: Map<String, FirebaseRemoteConfigValue>
        @Synchronized get() = defaults.mapValues { StringValue(it.value) }

    @Synchronized
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Replaces the defaults, as the real call does; values are kept as their string forms. */
    @Synchronized
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults.clear()
        defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        return Tasks.forResult(null)
    }

    /** Nothing is fetched, so nothing new is activated: completes at once with false. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    /** "" when the key is unknown, as in the real SDK. */
    @Synchronized
    fun getString(key: String): String = defaults[key] ?: ""

    /** The real SDK's boolean patterns: "1", "true", "t", "yes", "y", "on" (any case) are true. */
    fun getBoolean(key: String): Boolean = getString(key).lowercase() in TRUE_VALUES

    /** 0 when the key is unknown or not a number, as in the real SDK. */
    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: 0L

    private class StringValue(private val value: String) : FirebaseRemoteConfigValue {
        override fun asString(): String = value
    }

    companion object {
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
