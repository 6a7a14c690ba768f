/*
 * Requests a device's door opening from the shipping API, then relays the device's answers to the
 * backend.
 */
package app.service

import app.command.ByteConsumer
import app.config.DeviceConfig
import app.courier.api.ShippingApi
import com.gardato.pro.data.features.deliveries.models.RequestOpenDoorApiModel
import network.NetworkErrors
import operation.OperationContinuationRequest

/** The backend calls of a door opening: its command (ble-opening) and the relay of the device's answer. */
class ServiceBundle(private val shipping: ShippingApi, private val operations: DeviceConfig) {
    suspend fun login(accessToken: String, deviceId: String, phoneNumber: String, tracking: String): ByteConsumer {
        val response = shipping.openBleByDevice("Bearer $accessToken", deviceId, RequestOpenDoorApiModel(phoneNumber, tracking))
        // A non-2xx response becomes a NetworkErrors exception built from its error body, code and
        // message.
        if (!response.isSuccessful) throw NetworkErrors.from(response.errorBody(), response.code(), response.message())
        // Each answer the ByteConsumer passes on is sent to devices/v1/<deviceId>/opening.
        return ByteConsumer(response.body()!!) { answer ->
            operations.send(OperationContinuationRequest("devices/v1/$deviceId/opening", answer))
        }
    }
}
