package app.bluetooth.mapper

import app.command.ByteConsumer
import kotlinx.coroutines.withTimeout

/**
 * Opens the door [device] with [consumer]'s command and relays the device's answer.
 */
class DeviceCollectLambda(
    private val device: Access2DeviceImpl,
    private val consumer: ByteConsumer,
) {
    suspend operator fun invoke() {
        // Connects, writes the command as one NULL-terminated frame and hands the first frame the
        // device answers (received through frames) back to the backend; no answer within 10 s
        // fails with a timeout.
        device.connection.primary.connect()
        device.connection.awaitReady()
        Access2DeviceImpl.writeBytes(device, consumer.command)
        consumer.relay(withTimeout(10_000L) { device.frames.receive() })
    }
}
