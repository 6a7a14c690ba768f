package lockusecase

import app.io.chunks.ByteChunkCollector
import app.io.chunks.ConnectionFlowLambda
import app.io.chunks.DeviceParams
import app.io.chunks.Lock1Device
import app.io.chunks.OtaUpdater
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import operation.OperationStartResponse
import retrofit2.HttpException
import retrofit2.Response

/**
 * Opens the box of a transaction with its lock: connects to the lock, listens to its answers
 * (they go to OtaUpdater's progress channel), fetches the opening command the backend issued for
 * the box (ble-opening) and runs the operation: the command goes to the lock, each answer is
 * relayed to the backend (devices/v1, the lock's MAC in hex digits as the path) until it has nothing more to
 * send. Returns the operation's events (FirmwareUpdated when done). [openingCommand] asks the
 * backend for the command: a courier's delivery by its id, a partner's with its access token.
 */
class LockCommandUseCase(private val openingCommand: suspend (transactionId: String, accessToken: String?) -> Response<ByteArray>) {
    suspend operator fun invoke(device: Lock1Device, transactionId: String, accessToken: String?): List<Any?> {
        val updater = device as OtaUpdater
        val connection = updater.connection
        withTimeout(DeviceParams(device).timeout) { connection.primary.connect() }
        return coroutineScope {
            val subscribed = CompletableDeferred<Unit>()
            @Suppress("UNCHECKED_CAST")
            val answers = launch {
                connection.observeCharacteristic(Lock1Device.OTA_SERVICE_UUID, Lock1Device.OTA_DATA_UUID) { subscribed.complete(Unit) }
                    .onEach(ByteChunkCollector(updater, null) as suspend (ByteArray) -> Unit).collect()
            }
            subscribed.await()
            try {
                updater.runWithErrorMapping {
                    val response = openingCommand(transactionId, accessToken)
                    if (!response.isSuccessful) throw HttpException(response)
                    val start = OperationStartResponse("devices/v1/" + connection.primary.identifier.replace(":", ""), response.body()!!)
                    ConnectionFlowLambda(updater, start).invoke().toList()
                }
            } finally {
                answers.cancel()
            }
        }
    }
}
