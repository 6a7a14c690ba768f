package app.io.chunks

import java.util.UUID

/**
 * A locker lock ("Lock1") reached over Bluetooth. Callers cast it to [OtaUpdater] for its
 * connection and firmware update.
 */
interface Lock1Device {
    /** Drops the lock's Bluetooth connection. */
    suspend fun disconnect() {
        (this as OtaUpdater).connection.primary.disconnect()
    }

    companion object {
        /** The firmware-update service and its data characteristic, as [OtaUpdater] has them. */
        val OTA_SERVICE_UUID: UUID = UUID.fromString("9a939c7d-561b-afa5-891b-3b1b82848f65")
        val OTA_DATA_UUID: UUID = UUID.fromString("d486987c-1dee-701f-21d0-06786824cc59")
    }
}

