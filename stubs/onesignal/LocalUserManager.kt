// Stand-in for OneSignal's IUserManager, the object behind OneSignal.User (see OneSignal.kt beside
// this file): the user's external id and tags, in memory; only the members the sources call.
package com.onesignal

import java.util.concurrent.ConcurrentHashMap

class LocalUserManager(val externalId: String?) {

    private val tagValues = ConcurrentHashMap<String, String>()

    val tags: Map<String, String>
        get() = HashMap(tagValues)

    fun addTag(key: String, value: String) {
        tagValues[key] = value
    }

    fun removeTags(keys: Collection<String>) {
        keys.forEach { tagValues.remove(it) }
    }
}
