/*
 * Writes the start response's command to the OTA control characteristic with acknowledged writes,
 * which is the first step ConnectionFlowLambda runs before reading progress.
 */
package app.io.chunks

import app.sync3.WriteMode
import operation.OperationStartResponse

class SendBytesLambda(
    private val client: OtaUpdater,
    private val request: OperationStartResponse
) {
    suspend fun invoke() {
        client.connection.writeChunks(
            service = OtaUpdater.OTA_SERVICE_UUID,
            characteristic = OtaUpdater.OTA_CONTROL_UUID,
            bytes = request.command,
            mode = WriteMode.WithResponse
        )
    }
}
