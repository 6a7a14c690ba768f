/*
 * Wraps one Bluetooth lock device for a door-opening run. Commands go out through the holder's
 * writeChunks as frames ending in one zero byte. Answers arrive through ByteSendLambda into a
 * 64-slot channel that drops the oldest frame when full. DeviceCollectLambda reads from that
 * channel, and `flow` exposes the same channel for a single collection. execute runs a
 * DeviceCollectLambda and rethrows its failures in app terms: OperationException is mapped to an
 * OpenException, HttpException goes through the network error mapper, and anything else is
 * rethrown unchanged.
 */
package app.bluetooth.mapper

import connection.ConnectionProvider as FontsProvider
import app.holder.PeripheralHolder as TaggedHolder
import network.NetworkErrors as HttpErrorMapper
import app.sync3.WriteMode
import com.gardato.access2.data.api.exception.OperationException
import com.gardato.access2.model.OpenException
import retrofit2.HttpException
import java.util.UUID
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow

/**
 * Bluetooth implementation of [Access2Device]. Writes NULL-terminated frames on the
 * write characteristic and exposes the received frames as [flow].
 */
class Access2DeviceImpl(
    val api: TaggedHolder,
    val connection: FontsProvider,
) : Access2Device {

    /** Channel of received frames. */
    val frames: Channel<ByteArray> = Channel(64, BufferOverflow.DROP_OLDEST)

    /** [frames] as a flow. */
    val flow: Flow<ByteArray> = frames.consumeAsFlow()

    /**
     * Runs [onClose] and turns operation and HTTP failures into [OpenException]s
     * and mapped HTTP errors.
     */
    suspend fun execute(onClose: DeviceCollectLambda): Any? {

        try {
            // DeviceCollectLambda's invoke returns Unit, so a successful run yields Unit.
            return onClose()
        } catch (error: Throwable) {
            // The when only picks the exception to throw. The inner else branch is the one case
            // that throws NoWhenBranchMatchedException directly.
            throw when (error) {
                is OperationException -> when (error.error.ordinal) {

                    // The mapping keys on the declaration order of the operation error's enum, so
                    // reordering its constants changes which OpenException is thrown. For example,
                    // ordinal 2 gives MaxAttempts and ordinal 12 gives Unknown. Any ordinal above
                    // 12 reaches the else branch.
                    0 -> OpenException.ErrorFrame(error.message)
                    1 -> OpenException.InvalidFrame(error.message)
                    2 -> OpenException.MaxAttempts(error.message)
                    3 -> OpenException.InvalidAction(error.message)
                    4 -> OpenException.ClosingTimeout(error.message)
                    5 -> OpenException.LatchOutsideWhileOpening(
                        error.message
                    )

                    6 -> OpenException.OpenMotionNotDetected(
                        error.message
                    )

                    7 -> OpenException.ClosingHitNotDetected(
                        error.message
                    )

                    8 -> OpenException.ClosingSlipNotDetected(
                        error.message
                    )

                    9 -> OpenException.SeveralLocksWithSharedDataMatrix(
                        error.message
                    )

                    10 -> OpenException.UnknownErrorWhileOpening(
                        error.message
                    )

                    11 -> OpenException.SlipRemainingInside(
                        error.message
                    )

                    12 -> OpenException.Unknown(error.message)

                    else -> throw NoWhenBranchMatchedException()
                }

                is HttpException -> HttpErrorMapper.from(error.response()?.errorBody(), error.code(), error.message)

                else -> error
            }
        }
    }


    companion object {
        /**
         * These are the GATT service and characteristic identifiers; writeBytes sends to the
         * service and the write characteristic.
         */
        val SERVICE_UUID: UUID = UUID.fromString("13d12fb0-6b53-418c-b4cd-435b7f48c970")
        val WRITE_CHARACTERISTIC_UUID: UUID = UUID.fromString("2477edd0-7429-4b97-b023-f6e8b4ba54c1")
        val NOTIFY_CHARACTERISTIC_UUID: UUID = UUID.fromString("7a6be667-2a14-40e1-a6fd-8036ec747879")

        /** Write a NULL-terminated frame on the write characteristic. */
        suspend fun writeBytes(device: Access2DeviceImpl, bytes: ByteArray) {
            // `bytes + 0x00` builds a new array with one zero byte appended, so a 5-byte command
            // goes out as 6 bytes. WithResponse asks the peripheral to acknowledge each write.
            device.api.writeChunks(
                SERVICE_UUID,
                WRITE_CHARACTERISTIC_UUID,
                (bytes + 0x00),
                WriteMode.WithResponse
            )
        }
    }
}
