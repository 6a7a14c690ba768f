/*
 * Passes received bytes with the session key to the device's parser and writes any successful
 * reply back to the device.
 */
package app.bluetooth.mapper

import session.SessionEmpty
import session.SessionPayload
import session.SessionRequest
import session.SessionSuccess

internal class SessionBytesLoadLambda(
    private val device: Access2DeviceImpl,
    private val request: SessionPayload
) {
    suspend operator fun invoke(it: ByteArray): Boolean {

        // The result tells the caller whether a reply was written: true after a write, false when
        // parsing yields SessionEmpty.
        return when (val response = device.access4Device.parseResponse(
                SessionRequest(key = request.key,
                        bytes = it))) {
            is SessionSuccess -> {
                device.write(response.bytes)
                true
            }
            SessionEmpty ->
                false
        }
    }
}
