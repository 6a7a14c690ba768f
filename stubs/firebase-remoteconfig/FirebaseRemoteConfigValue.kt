// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (firebase-config is not served
// here): one value of the in-memory FirebaseRemoteConfig stand-in, read as a string.
package com.google.firebase.remoteconfig

interface FirebaseRemoteConfigValue {
    fun asString(): String
}
