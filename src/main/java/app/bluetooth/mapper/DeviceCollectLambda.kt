package app.bluetooth.mapper

import app.command.ByteConsumer
import app.flow.Flow

/**
 * Builds the frame pipeline of [device] for [consumer] and collects it until it completes.
 */
class DeviceCollectLambda(
    private val device: Access2DeviceImpl,
    private val consumer: ByteConsumer,
) {
    suspend operator fun invoke() {
        // SuspendAdapter kind 0 casts its delegate to ItemFlow and maps with FlowMapper kind 2;
        // changing either kind 0 breaks that pairing.
        Gh.s_2.g(
            Flow(
                SuspendAdapter(
                    ItemFlow(
                        Gh.x_2(
                            DeviceRequestLambda(device, consumer),
                            FlowWrapper(device.flow, 1),
                        ),
                        /* ItemFlow */
                        0,
                    ),
                    /* SuspendAdapter */
                    0,
                ),
                SessionBytesLoadLambda(device, consumer),
                3,
            ),
        )
    }
}
