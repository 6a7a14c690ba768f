package lockdevice

import app.config.DeviceConfig
import app.holder.PeripheralHolder
import app.io.chunks.Lock1Device
import app.io.chunks.OtaUpdater
import app.settings.Config
import com.juul.kable.Peripheral
import kotlinx.coroutines.CoroutineScope

/**
 * The lock of [peripheral]: its callers cast a Lock1Device to [OtaUpdater] (its connection, the
 * operation steps and the firmware update), so the device is one.
 */
fun Lock1DeviceImpl(peripheral: Peripheral, scope: CoroutineScope, config: DeviceConfig): Lock1Device =
    OtaUpdater(PeripheralHolder(peripheral, Config(), scope), config)
