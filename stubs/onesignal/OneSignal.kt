// Stand-in for OneSignal's entry object com.onesignal.OneSignal. The served OneSignal 5.1.20 loads
// under Robolectric, but its initWithContext at once sends the device's user to api.onesignal.com,
// and nothing may leave this machine here; this class takes the served one's place (the app's
// classes come first on the class path), while the rest of the served SDK stays as it is.
// Only the members the sources call, with the real API's names: the push user (external id and
// tags) lives in memory, and nothing is sent anywhere.
package com.onesignal

import android.content.Context

object OneSignal {

    @Volatile
    private var appId: String? = null

    @JvmStatic
    val isInitialized: Boolean
        get() = appId != null

    /** The current push user; a new anonymous one after logout. */
    @JvmStatic
    @Volatile
    var User = LocalUserManager(null)
        private set

    @JvmStatic
    fun initWithContext(context: Context, appId: String) {
        this.appId = appId
    }

    /** Switches to the user with this external id, keeping the tags when it is the same user. */
    @JvmStatic
    fun login(externalId: String) {
        check(isInitialized) { "Must call 'initWithContext' before 'login'" }
        if (User.externalId != externalId) User = LocalUserManager(externalId)
    }

    @JvmStatic
    fun logout() {
        check(isInitialized) { "Must call 'initWithContext' before 'logout'" }
        User = LocalUserManager(null)
    }
}
