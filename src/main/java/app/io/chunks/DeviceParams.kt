/*
 * Wraps a Lock1Device with a fixed 5000 timeout, and equality compares only the device.
 */
package app.io.chunks

class DeviceParams(
    val lock1Device: Lock1Device
) {
    val timeout: Long = 5000

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DeviceParams) {
            return false
        }
        return lock1Device == other.lock1Device
    }

    override fun hashCode(): Int {
        // Since timeout never varies, including it keeps equal instances hashing alike.
        return lock1Device.hashCode() * 31 + timeout.hashCode()
    }

    override fun toString(): String {
        return "Params(lock1Device=$lock1Device, timeout=$timeout)"
    }
}
