package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import holders.ValueHolder
import kotlinx.coroutines.tasks.await

/**
 * Remote config as the app reads it: the Firebase instance in [remoteConfigHolder] and the values
 * set on this device in [overrideStore].
 */
class RemoteConfigRepository(
    val remoteConfigHolder: Any?,
    val overrideStore: Any?
) {

    /**
     * Fetches and activates the remote values, suspending until that completes; a failure is
     * thrown.
     */
    suspend fun fetch() {
        ((remoteConfigHolder as ValueHolder).value as FirebaseRemoteConfig).fetchAndActivate().await()
    }
}
