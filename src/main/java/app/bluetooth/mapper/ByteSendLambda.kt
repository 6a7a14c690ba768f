package app.bluetooth.mapper

/** Passes received bytes on to the frame channel of [device]. */
class ByteSendLambda(
    private val device: Access2DeviceImpl,
) {
    suspend operator fun invoke(value: ByteArray) {
        // Every received value goes through frames, which backs flow.
        device.frames.send(value)
    }
}
