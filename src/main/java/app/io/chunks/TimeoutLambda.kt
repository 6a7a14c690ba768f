/*
 * When invoked, casts the device to OtaUpdater and passes 5000L and a FetchItemLambda over its
 * connection to b.
 */
package app.io.chunks

import Dh.b
import app.sync3.FetchItemLambda

class TimeoutLambda(
    private val device: Lock1Device,
    private val params: DeviceParams,
) {
    suspend operator fun invoke() {
        b(
            5000L, FetchItemLambda(
                ((device as OtaUpdater).connection ), null
            )
        )
    }
}
