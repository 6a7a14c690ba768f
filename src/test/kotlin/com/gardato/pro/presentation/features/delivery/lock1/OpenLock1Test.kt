package com.gardato.pro.presentation.features.delivery.lock1

import android.Manifest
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ble.StandInPeripheral
import stubs.camera.StandInCamera

/**
 * J20: a delivery in a Bluetooth box opens it through its lock. The lock is out of range at first:
 * the screen reports a connection problem (tracked as a Bluetooth error) and offers a retry; in
 * range, the retry connects, the lock carries out the command the backend signed for that box,
 * the backend accepts the lock's answer and the screen shows the box open; Finish goes home.
 * A courier's own delivery reaches this screen through no screen in the build yet (the recipient
 * screens go to the keypad opening), so this test opens it with the graph's arguments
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

    /**
     * A partner's delivery reaches the screen through the real navigation (deep link, location QR
     * scan, delivery created in a Bluetooth box); the partner's command opens the box, and the
     * backend answers the lock's acknowledgement with a firmware file that the app sends the lock.
     */
    @Test
    fun opensAPartnerDeliveryAndSendsTheLockItsFirmware() {
        val backend = driver.backend
        val carrier = backend.addCarrier("Rapid", "ES")
        backend.addUser("+34600000001", "secret1", carrier.id, "Ana")
        val location = backend.addLocation("AB12CD", "Calle Mayor 1", "28013", "Madrid")
        val box = backend.addBox(location.id, 5, ble = true)
        val lock = StandInPeripheral.lock(box.macAddress!!, backend.deviceKey(box.lockId))
        val firmware = ByteArray(150) { (it * 7).toByte() }
        backend.firmwareUpdates[box.lockId] = firmware

        driver.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Ana")
        driver.openLink("gardato://transaction?access_token=${carrier.apiToken}&tracking=TRK-1&recipient_phone=%2B34611111111")
        driver.waitFor("Scan the QR code on the locker.")
        StandInCamera.show("AB12CD")
        driver.waitFor("The box is open.")
        assertEquals("lockOpeningFragment", driver.destination())
        assertEquals(listOf(box.lockId to 5), lock.openings.map { it.deviceId to it.boxNumber })
        assertTrue(firmware.contentEquals(lock.firmware.toByteArray()))
    }
}
