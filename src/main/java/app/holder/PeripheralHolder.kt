package app.holder

import app.settings.Config
import app.sync3.WriteMode
import com.juul.kable.Peripheral
import com.juul.kable.WriteType
import com.juul.kable.characteristicOf
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The Kable peripheral wrapper that the Bluetooth devices (Access2DeviceImpl, OtaUpdater) hold, as
 * the grab-bag TaggedHolder holds it under tag 23 (that file can't compile): the peripheral in
 * primary, its Bluetooth settings in secondary and the connection's scope in tertiary.
 */
class PeripheralHolder(
    val primary: Peripheral,
    val secondary: Config,
    val tertiary: CoroutineScope,
) {
    /**
     * One observation per service and characteristic is shared by all callers (the peripheral
     * keeps it); [onSubscription] runs each time a collector subscribes.
     */
    fun observeCharacteristic(service: UUID, characteristic: UUID, onSubscription: suspend () -> Unit): Flow<ByteArray> =
        primary.observe(characteristicOf(service.toString(), characteristic.toString()), onSubscription)

    /**
     * With chunks of 27 bytes, 60 bytes are written as 27, 27 and 6. Empty data writes nothing.
     * Chunks are sent in order with the same write type.
     */
    suspend fun writeChunks(service: UUID, characteristic: UUID, bytes: ByteArray, mode: WriteMode) {
        val target = characteristicOf(service.toString(), characteristic.toString())
        val writeType = when (mode) {
            WriteMode.WithResponse -> WriteType.WithResponse
            WriteMode.WithoutResponse -> WriteType.WithoutResponse
        }
        for (chunk in bytes.asSequence().chunked(27).map { it.toByteArray() }) {
            primary.write(target, chunk, writeType)
        }
    }
}
