package scanning

import app.holder.PeripheralHolder
import app.settings.Config
import com.juul.kable.Peripheral
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Finds the Bluetooth device with a MAC address ([peripheral] gives its Kable peripheral). */
class DeviceLookup(private val peripheral: (String) -> Peripheral) {
    suspend fun deviceFor(macAddress: String): PeripheralHolder =
        PeripheralHolder(peripheral(macAddress), Config(), CoroutineScope(SupervisorJob() + Dispatchers.IO))
}
