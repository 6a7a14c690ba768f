package app.config

import app.api2.OperationApi
import network.NetworkErrors
import operation.Idle
import operation.OperationContinuationRequest
import operation.OperationContinuationResponse
import operation.OperationContinueResponse
import operation.UpdateFirmwareResponse

/**
 * Relays what a lock answered to the backend (OperationApi, raw bytes) and turns the reply into
 * the next step: 202 carries another command for the lock, a reply with Firmware-Total-Bytes and
 * Firmware-Remaining-Bytes headers a firmware file (the part still to send) for it, 200 ends the operation.
 */
class DeviceConfig(private val api: OperationApi) {
    suspend fun send(request: OperationContinuationRequest): OperationContinuationResponse {
        val response = api.sendOperation(request.operationPath, request.command)
        if (!response.isSuccessful) throw NetworkErrors.from(response.errorBody(), response.code(), response.message())
        val total = response.headers()["Firmware-Total-Bytes"]
        return when {
            response.code() == 202 -> OperationContinueResponse(response.body()!!)
            total != null -> UpdateFirmwareResponse(response.body()!!, total.toInt(), response.headers()["Firmware-Remaining-Bytes"]!!.toInt())
            else -> Idle
        }
    }
}
