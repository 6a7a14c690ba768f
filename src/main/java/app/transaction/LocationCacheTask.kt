package app.transaction

import app.config.RemoteConfig
import app.common.util.AppHelpers
import app.holder.TaggedHolder
import app.storage.KeyValueStore

class LocationCacheUseCase(val store: TaggedHolder, val mode: Int) : AppHelpers() {

    override suspend fun execute(): Any? {
        // Mode 0 returns a fresh stored location or null. Mode 1 returns a config flag. Any other
        // mode clears the stored location and returns Unit.
        when (mode) {
            0 -> {
                if ((store.remoteConfig as RemoteConfig).getBoolean("reuse_location_deeplink_enabled")) {
                    if (store.getStoredLocation() != null) {
                        val timestamp = (store.storage as KeyValueStore).getString("TIMESTAMP_KEY")
                        // A missing timestamp counts as 0, so the location is treated as expired.
                        // A non-numeric one throws NumberFormatException.
                        val savedAt = if (timestamp != null) timestamp.toLong() else 0L
                        // La ubicació desada es reutilitza durant 10 minuts
                        if (System.currentTimeMillis() - savedAt <= 600000L) {
                            return store.getStoredLocation()
                        }
                    }
                    // A stale or missing location is cleared only while reuse is enabled. When it
                    // is disabled, nothing is removed.
                    val storage = store.storage as KeyValueStore
                    storage.remove("LOCATION_ID_KEY")
                    storage.remove("LOCATION_CODE_KEY")
                    storage.remove("ADDRESS_KEY")
                    storage.remove("TIMESTAMP_KEY")
                }
                return null
            }
            1 -> return (store.remoteConfig as RemoteConfig).getBoolean("available_input_phone_integration")
            else -> {
                val storage = store.storage as KeyValueStore
                storage.remove("LOCATION_ID_KEY")
                storage.remove("LOCATION_CODE_KEY")
                storage.remove("ADDRESS_KEY")
                storage.remove("TIMESTAMP_KEY")
                return Unit
            }
        }
    }
}
