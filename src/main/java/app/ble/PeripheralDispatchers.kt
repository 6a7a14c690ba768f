package app.ble

import java.util.concurrent.atomic.AtomicInteger

/** Numbers the dispatcher threads of the Bluetooth peripherals ("Kable#1", "Kable#2", ...). */
object PeripheralDispatchers {
    val counter = AtomicInteger()
}
