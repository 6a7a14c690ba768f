/*
 * Runs one of three actions chosen by mode, using a key-value store that holds the last opened
 * location under four keys. Mode 0 returns that location when reuse is enabled remotely and it is
 * fresh, otherwise it clears the keys and returns null. Mode 1 returns the phone input flag. Any
 * other mode clears the keys. Callers must cast the result to the type their mode returns.
 */
package app.transaction

import app.gardato.common.DeliveryGateway
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import model.StoredLocation
import storage.SecureStorage as KeyValueStore

class LocationCacheUseCase(val store: DeliveryGateway, private val storage: KeyValueStore, val mode: Int) {

    /** The location kept by the last opening (all four keys), or null when one is missing. */
    private fun getStoredLocation(): StoredLocation? {
        val locationId = storage.get("LOCATION_ID_KEY")
        val locationCode = storage.get("LOCATION_CODE_KEY")
        val address = storage.get("ADDRESS_KEY")
        val timestamp = storage.get("TIMESTAMP_KEY")
        return if (locationCode != null && address != null && timestamp != null && locationId != null) {
            StoredLocation(timestamp.toLong(), locationId, locationCode, address)
        } else {
            null
        }
    }

    suspend fun execute(): Any? {
        when (mode) {
            0 -> {
                if ((store.remoteConfig as FirebaseRemoteConfig).getBoolean("reuse_location_deeplink_enabled")) {
                    if (getStoredLocation() != null) {
                        val timestamp = storage.getString("TIMESTAMP_KEY")
                        val savedAt = if (timestamp != null) timestamp.toLong() else 0L
                        // La ubicació desada es reutilitza durant 10 minuts
                        if (System.currentTimeMillis() - savedAt <= 600000L) {
                            return getStoredLocation()
                        }
                    }
                    // Clearing all four keys makes the next lookup return null until a new
                    // location is saved; this runs only while the reuse flag is on.
                    val storage = storage
                    storage.remove("LOCATION_ID_KEY")
                    storage.remove("LOCATION_CODE_KEY")
                    storage.remove("ADDRESS_KEY")
                    storage.remove("TIMESTAMP_KEY")
                }
                return null
            }
            1 -> return (store.remoteConfig as FirebaseRemoteConfig).getBoolean("available_input_phone_integration")
            else -> {
                val storage = storage
                storage.remove("LOCATION_ID_KEY")
                storage.remove("LOCATION_CODE_KEY")
                storage.remove("ADDRESS_KEY")
                storage.remove("TIMESTAMP_KEY")
                return Unit
            }
        }
    }
}
