package lockusecase

import app.config.DeviceConfig
import com.juul.kable.Peripheral
import kotlinx.coroutines.CoroutineScope

/**
 * Gives the Bluetooth opening screen what it builds its lock from: the peripheral of a MAC address
 * ([Factory.client]), the scope its connection runs in and the relay of the lock's answers.
 */
class GetLock1DeviceUseCase(val factory: Factory) {
    class Factory(val client: Client, val scope: CoroutineScope, val config: DeviceConfig)

    fun interface Client {
        fun peripheral(mac: String): Peripheral
    }
}
