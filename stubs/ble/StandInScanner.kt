// Stand-in for the Bluetooth scan that finds a device by its MAC address (there is no radio on the
// host): the stand-in device registered under that address (StandInPeripheral.devices, which the
// tests fill), or else a door that is out of range, whose connect fails as a device not found does.
package stubs.ble

import com.juul.kable.Peripheral

object StandInScanner {
    fun peripheral(macAddress: String): Peripheral = StandInPeripheral.devices[macAddress]
        ?: StandInPeripheral.door(macAddress, ByteArray(0)).apply { reachable = false }
}
