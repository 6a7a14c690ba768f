package connection

import com.juul.kable.Peripheral
import com.juul.kable.State
import kotlinx.coroutines.flow.first

/**
 * The connection of a Bluetooth door (Access2DeviceImpl.connection): its peripheral, and
 * [awaitReady], which suspends until Kable reports the peripheral connected.
 */
class ConnectionProvider(val primary: Peripheral) {
    suspend fun awaitReady() {
        primary.state.first { it is State.Connected }
    }
}
