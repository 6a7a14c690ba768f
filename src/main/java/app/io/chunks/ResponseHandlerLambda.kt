/*
 * Wraps one progress byte array in a continuation request for the started operation, sends it
 * through the config client, acts on the reply and reports whether collection should continue.
 */
package app.io.chunks

import app.sync3.WriteMode
import kotlinx.coroutines.flow.FlowCollector
import operation.FirmwareSent
import operation.FirmwareUpdated
import operation.Idle
import operation.OperationContinuationRequest
import operation.OperationContinueResponse
import operation.OperationStartResponse
import operation.StartFirmwareUpdate
import operation.UpdateFirmwareResponse

class ResponseHandlerLambda(
    private val client: OtaUpdater,
    private val request: OperationStartResponse
) {
    suspend fun invoke(collector: FlowCollector<Any>, preview: ByteArray): Boolean {
        val continuation = OperationContinuationRequest(
            operationPath = request.operationPath,
            command = preview
        )
        val response = client.config.send(continuation)
        // For example, the path "a/b/fw" gives "fw"; a path without slashes is used whole.
        val operationName = request.operationPath.split("/").last()

        // A continue reply writes its command back to the control characteristic, while Idle and
        // firmware replies emit events and end collection through the false return.
        when (response) {
            is OperationContinueResponse -> client.connection.writeChunks(
                service = OtaUpdater.OTA_SERVICE_UUID,
                characteristic = OtaUpdater.OTA_CONTROL_UUID,
                bytes = response.command,
                mode = WriteMode.WithResponse
            )
            Idle -> collector.emit(FirmwareUpdated(operationName))
            is UpdateFirmwareResponse -> {
                // The start and sent events bracket the upload, so collectors see FirmwareSent
                // only after updateFirmware returns.
                collector.emit(StartFirmwareUpdate(operationName))
                client.updateFirmware(
                    response.fileBytes,
                    response.totalBytes,
                    response.remainingBytes
                )
                collector.emit(FirmwareSent(operationName))
            }
        }
        // Keep collecting only while the operation asks for another step
        return response is OperationContinueResponse
    }
}
