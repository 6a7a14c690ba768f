/*
 * Streams a byte image to a peripheral over Bluetooth LE through Kable, framing each transfer
 * between opening and closing commands. updateFirmware raises connection priority, picks the
 * framing bytes by whether anything was sent before, and hands the data to writeChunks.
 * writeChunks splits the data to the MTU and writes each piece without response. Control commands
 * instead go through the holder with response. runWithErrorMapping separately converts operation
 * and HTTP failures into app exceptions.
 */
package app.io.chunks

import com.juul.kable.characteristicOf
import app.config.DeviceConfig
import android.util.Log
import app.holder.PeripheralHolder as TaggedHolder
import network.NetworkErrors as ErrorMapper
import com.juul.kable.AndroidPeripheral as GattClient
import com.juul.kable.WriteType
import app.settings.Config
import app.sync3.WriteMode
import com.gardato.lock1.data.api.exception.OperationException
import com.gardato.lock1.model.OpenException
import java.util.UUID
import kotlin.NoWhenBranchMatchedException
import kotlin.time.TimeSource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import retrofit2.HttpException

class OtaUpdater(
    val connection: TaggedHolder,
    val config: DeviceConfig
) : Lock1Device {

    /**
     * Holds at most 64 pending arrays and drops the oldest when full, so a sender never suspends;
     * consumeAsFlow lets progressFlow be collected only once.
     */
    val progressChannel = Channel<ByteArray>(
        64,
        BufferOverflow.DROP_OLDEST
    )
    val progressFlow = progressChannel.consumeAsFlow()

    /**
     * Commands target the write service's write characteristic, while data chunks target that
     * service's notify characteristic.
     */
    companion object {
        val OTA_SERVICE_UUID = UUID.fromString("9a939c7d-561b-afa5-891b-3b1b82848f65")
        val OTA_CONTROL_UUID = UUID.fromString("878b94df-ed87-873e-fe97-0673c3e44273")
        val OTA_DATA_UUID   = UUID.fromString("d486987c-1dee-701f-21d0-06786824cc59")
        val OTA_WRITE_SERVICE_UUID        = UUID.fromString("1d14d6ee-fd63-4fa1-bfa4-8f47b42119f0")
        val OTA_WRITE_CHARACTERISTIC_UUID = UUID.fromString("f7bf3564-fb6d-4e53-88a4-5e37e0326063")
        val OTA_NOTIFY_CHARACTERISTIC_UUID = UUID.fromString("984227f3-34fc-4045-a5d0-2c581f81a153")
    }

    suspend fun sendStartCommand() {
        val command = byteArrayOf(0xC0.toByte())
        writeCommand(command)
        Log.d("OtaUpdater", "start command")
    }

    /**
     * Every control command goes through the holder in WithResponse mode, unlike data chunks.
     */
    suspend fun writeCommand(command: ByteArray) {
        connection.writeChunks(
            OTA_WRITE_SERVICE_UUID,
            OTA_WRITE_CHARACTERISTIC_UUID,
            command,
            WriteMode.WithResponse
        )
    }

    suspend fun writeChunks(data: ByteArray, total: Int, remaining: Int) {
        // Three bytes of each ATT packet are header, so an MTU of 23 gives 20-byte chunks; an MTU
        // of 3 or less makes chunked throw IllegalArgumentException.
        val mtuSize = (connection.secondary as Config).mtu - 3
        data.asSequence()
            .chunked(mtuSize)
            .map { it.toByteArray() }
            .forEachIndexed { index, chunk ->
                val base = (total - remaining).toDouble() / total * 100

                // With 20-byte chunks, total 1000 and base 60, index 15 gives 100 * 300 / 1000 +
                // 60 = 90.
                val current = 100.0 * ((index * chunk.size) / total.toDouble()) + base

                // Finish and restart the command session at every 25% of progress
                if (current - base > 0.075 && current % 25 < 0.075) {
                    Log.d("OtaUpdater", "restart at $current%")
                    sendFinishCommand()
                    sendStartCommand()
                }

                (connection.primary as GattClient).write(
                    characteristicOf(
                        OTA_WRITE_SERVICE_UUID.toString(),
                        OTA_NOTIFY_CHARACTERISTIC_UUID.toString()
                    ),
                    chunk,
                    WriteType.WithoutResponse
                )
            }
    }

    suspend fun sendFinishCommand() {
        val command = byteArrayOf(0xC3.toByte())
        writeCommand(command)
        Log.d("OtaUpdater", "finish command")
    }

    /**
     * Rethrows any failure after mapping: OperationException by its error's ordinal, which ties
     * the result to that enum's declaration order. An ordinal above 12 throws
     * NoWhenBranchMatchedException instead. HttpException goes through ErrorMapper with body, code
     * and message, and anything else passes unchanged.
     */
    suspend fun <T> runWithErrorMapping(block: suspend () -> T): T {
        return try {
            block()
        } catch (throwable: Throwable) {
            val mapped = when (throwable) {
                is OperationException -> {
                    val message = throwable.message
                    when (throwable.error.ordinal) {
                        0 -> OpenException.ErrorFrame(message)
                        1 -> OpenException.InvalidFrame(message)
                        2 -> OpenException.MaxAttempts(message)
                        3 -> OpenException.InvalidAction(message)
                        4 -> OpenException.ClosingTimeout(message)
                        5 -> OpenException.LatchOutsideWhileOpening(message)
                        6 -> OpenException.OpenMotionNotDetected(message)
                        7 -> OpenException.ClosingHitNotDetected(message)
                        8 -> OpenException.ClosingSlipNotDetected(message)
                        9 -> OpenException.SeveralLocksWithSharedDataMatrix(message)
                        10 -> OpenException.UnknownErrorWhileOpening(message)
                        11 -> OpenException.SlipRemainingInside(message)
                        12 -> OpenException.Unknown(message)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }

                is HttpException -> {
                    val message = throwable.message
                    val body = throwable.response()?.errorBody()
                    ErrorMapper.from(body, throwable.code(), message)
                }

                else -> throwable
            }
            throw mapped
        }
    }

    suspend fun updateFirmware(data: ByteArray, total: Int, remaining: Int) {
        // A peripheral of any other type fails here with ClassCastException before anything is
        // written.
        val client = connection.primary as GattClient
        // High connection priority speeds up the transfer.
        client.requestConnectionPriority(GattClient.Priority.High)

        val startMark = TimeSource.Monotonic.markNow()

        // total equal to remaining means nothing was sent yet, so the first segment is framed with
        // 0x00 and 0x03 instead of the start and finish commands.
        if (total == remaining)
            writeCommand(byteArrayOf(0x00.toByte()))
        else
            sendStartCommand()

        writeChunks(data, total, remaining)

        if (total == remaining)
            writeCommand(byteArrayOf(0x03.toByte()))
        else
            sendFinishCommand()

        val duration = startMark.elapsedNow()
        Log.d("OtaUpdater", "OTA TIME LOCK1 $duration")

    }
}
