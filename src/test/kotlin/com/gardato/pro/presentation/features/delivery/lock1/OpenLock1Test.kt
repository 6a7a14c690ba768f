package com.gardato.pro.presentation.features.delivery.lock1

import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.AppDriver
import app.gardato.retrieval.BoxSize
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.models.BleInfoUiModel
import com.gardato.pro.presentation.features.delivery.models.BoxInfoUiModel
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfoUiModel
import di.AppComponentImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ble.StandInPeripheral

/**
 * J20: a delivery in a Bluetooth box opens it through its lock. The lock is out of range at first:
 * the screen reports a connection problem (tracked as a Bluetooth error) and offers a retry; in
 * range, the retry connects, the lock carries out the command the backend signed for that box,
 * the backend accepts the lock's answer and the screen shows the box open; Finish goes home.
 * Nothing in the build routes to this screen yet, so the test opens it with the graph's arguments
 * (deliveryCreatedArgs, retries) through the activity's NavController.
 */
@RunWith(RobolectricTestRunner::class)
class OpenLock1Test {
    private val driver = AppDriver()

    @After fun stop() {
        StandInPeripheral.devices.clear()
        driver.stop()
    }

    @Test
    fun opensTheBoxThroughItsLock() {
        val backend = driver.backend
        val courier = backend.addUser("+34600000001", "secret1", backend.addCarrier("Rapid", "ES").id, "Ana")
        val location = backend.addLocation("AB12CD", "Calle Mayor 1", "28013", "Madrid")
        repeat(2) { backend.addBox(location.id, it + 1, ble = true) }
        backend.addDelivery(courier.id, location.id, "Eva", "TRK0")
        val delivery = backend.addDelivery(courier.id, location.id, "Luis", "TRK1")
        val box = backend.boxes.getValue(delivery.boxId)
        backend.boxes.values.forEach { StandInPeripheral.lock(it.macAddress!!, backend.deviceKey(it.lockId)) }
        val lock = StandInPeripheral.devices.getValue(box.macAddress!!)
        lock.reachable = false

        driver.start()
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Ana")
        val args = DeliveryCreatedNavArgsUiModel(location.id, "AB12CD", "AB12CD", "Calle Mayor 1", "Luis",
            TransactionInfoUiModel.Delivery(delivery.id.toString(),
                BoxInfoUiModel(box.number, BoxSize.M, delivery.openingCode, BleInfoUiModel(true, box.macAddress))))
        driver.activity.findNavController(2131362377).navigate(R.id.lockOpeningFragment, bundleOf("deliveryCreatedArgs" to args, "retries" to 0))
        driver.waitFor("Box ${box.number}")
        assertEquals("lockOpeningFragment", driver.destination())
        assertTrue(driver.texts().any { "Parcel for Luis" in it })

        driver.waitFor("Connection problem")
        val events = AppComponentImpl.from(driver.activity.application).eventTracker.events
        assertEquals(listOf(box.macAddress), events.filter { it.first == "open_lock_couriers_error_bluetooth" }.map { it.second["lock_mac"] })
        assertTrue(lock.openings.isEmpty())

        lock.reachable = true
        driver.click("Retry")
        driver.waitFor("The box is open.")
        assertEquals(listOf(box.lockId to box.number), lock.openings.map { it.deviceId to it.boxNumber })
        assertEquals(1, StandInPeripheral.devices.values.sumOf { it.openings.size })

        driver.click("Finish")
        driver.waitFor("Ana")
        assertEquals("homeFragment", driver.destination())
    }

    /** The backend answers the lock's acknowledgement with a firmware file: the app sends it to the lock in chunks. */
    @Test
    fun sendsTheLockItsFirmware() {
        val backend = driver.backend
        val courier = backend.addUser("+34600000001", "secret1", backend.addCarrier("Rapid", "ES").id, "Ana")
        val location = backend.addLocation("AB12CD", "Calle Mayor 1", "28013", "Madrid")
        val box = backend.addBox(location.id, 5, ble = true)
        val delivery = backend.addDelivery(courier.id, location.id, "Luis", "TRK1")
        val lock = StandInPeripheral.lock(box.macAddress!!, backend.deviceKey(box.lockId))
        val firmware = ByteArray(150) { (it * 7).toByte() }
        backend.firmwareUpdates[box.lockId] = firmware

        driver.start()
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Ana")
        val args = DeliveryCreatedNavArgsUiModel(location.id, "AB12CD", "AB12CD", "Calle Mayor 1", "Luis",
            TransactionInfoUiModel.Delivery(delivery.id.toString(),
                BoxInfoUiModel(box.number, BoxSize.M, delivery.openingCode, BleInfoUiModel(true, box.macAddress))))
        driver.activity.findNavController(2131362377).navigate(R.id.lockOpeningFragment, bundleOf("deliveryCreatedArgs" to args, "retries" to 0))
        driver.waitFor("The box is open.")
        assertEquals(listOf(5), lock.openings.map { it.boxNumber })
        assertTrue(firmware.contentEquals(lock.firmware.toByteArray()))
    }
}
