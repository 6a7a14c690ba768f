package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import holders.ValueHolder

/**
 * Reads the activated remote config of [repository].
 */
class RemoteConfigManager(val repository: Any?) {

    /** Every activated remote config value by its key. */
    fun getProperties(): Map<String, FirebaseRemoteConfigValue> {
        val remoteConfigHolder = (repository as RemoteConfigRepository).remoteConfigHolder as ValueHolder
        return (remoteConfigHolder.value as FirebaseRemoteConfig).all
    }
}
