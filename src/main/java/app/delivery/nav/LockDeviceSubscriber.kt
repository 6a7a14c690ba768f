/*
 * Builds and collects a flow over the lock device's OTA data characteristic for
 * OpenLock1ViewModel. The characteristic flow and a ByteChunkCollector go into Gh.x_2. That result
 * passes through SuspendAdapter and then two FlowMapper layers, built with 10 and 11. It goes into
 * Gh.x_2 again with a LockFlowAction, and NavigateToUnsuccessTransaction collects the outcome,
 * while run suspends.
 */
package app.delivery.nav

import app.bluetooth.mapper.SuspendAdapter
import app.io.chunks.ByteChunkCollector
import app.io.chunks.Lock1Device
import app.io.chunks.NoOpLambda
import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1ViewModel
import mapping.FlowMapper

class LockDeviceSubscriber(private val model: OpenLock1ViewModel) {
    suspend fun run() {
        // The cast throws ClassCastException if lock1Device is not a Lock1Device, before any
        // subscription is made.
        val device = model.lock1Device as Lock1Device
        // Subscribes to the lock's characteristic, chunks and maps the data, then collects it
        Gh.x_2(
            FlowMapper(
                FlowMapper(
                    SuspendAdapter(
                        Gh.x_2(
                            device.connection.observeCharacteristic(
                                Lock1Device.OTA_SERVICE_UUID,
                                Lock1Device.OTA_DATA_UUID,
                                NoOpLambda(1, null)
                            ),
                            ByteChunkCollector(device, null)
                        ),
                        1
                    ),
                    10
                ),
                11
            ),
            LockFlowAction(model, null, 1)
        ).collect(NavigateToUnsuccessTransaction(model, 3))
    }
}
