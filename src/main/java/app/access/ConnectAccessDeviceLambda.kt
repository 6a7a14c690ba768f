/*
 * Makes one connection attempt to the door device, after a 2.1-second wait, and returns the device
 * manager's answer for the access device.
 */
package app.access

import analytics.AnalyticsEvent
import com.gardato.pro.presentation.features.delivery.access2.AccessDoorViewModel
import kotlinx.coroutines.delay

class ConnectAccessDeviceLambda(
    private val viewModel: AccessDoorViewModel
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        delay(2100L)
        viewModel.analytics.trackEvent(AnalyticsEvent.ACCESS_OPEN_START_CONNECTION, emptyMap())
        // Throws if the device list is empty, because of last(), or if the last device has a null
        // id, because of !!.
        val deviceId = viewModel.currentState().devices.last().deviceId!!
        viewModel.connectToDevice(deviceId)
        return viewModel.deviceManager.h0(B4.u(viewModel.access2Device))
    }
}
