/*
 * Writes the payload's stored bytes to the device; the flow collector argument is ignored.
 */
package app.bluetooth.mapper

import kotlinx.coroutines.flow.FlowCollector
import session.SessionPayload

internal class SessionBytesSaveLambda(
    private val device: Access2DeviceImpl,
    private val request: SessionPayload
) {
    suspend operator fun invoke(it: FlowCollector<*>) {
        Access2DeviceImpl.writeBytes(device, request.bytes)
    }
}
