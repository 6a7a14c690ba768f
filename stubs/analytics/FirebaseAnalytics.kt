// Stand-in for Firebase Analytics (not served here; nothing may be sent off this machine), package
// com.google.firebase.analytics, with only the members the app calls: one instance per process that
// keeps the events logged to it in memory ([events]) and writes them to the log.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    /** The events logged so far: the event's name and its parameters. */
    val events = mutableListOf<Pair<String, Bundle>>()

    var userId: String? = null
        private set

    fun logEvent(name: String, params: Bundle?) {
        events += name to (params ?: Bundle())
        Log.d("FirebaseAnalytics", "$name $params")
    }

    fun setUserId(id: String?) {
        userId = id
    }

    companion object {
        private var instance: FirebaseAnalytics? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FirebaseAnalytics = instance ?: FirebaseAnalytics().also { instance = it }
    }
}
