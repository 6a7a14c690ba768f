package com.gardato.pro.presentation.features.delivery.lock1

import android.Manifest
import app.AppDriver
import com.google.zxing.BarcodeFormat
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
 * The courier's own delivery comes from home through the location's QR code, the parcel's
 * barcode and the recipient searched by name; the backend puts it in a Bluetooth box.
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
        repeat(2) { backend.addBox(location.id, it + 1, size = "S", ble = true) }
        backend.addDelivery(courier.id, location.id, "Eva", "TRK0", size = "S")
        backend.addRecipient(location.id, "Luis Gil", "+34644444444")
        backend.boxes.values.forEach { StandInPeripheral.lock(it.macAddress!!, backend.deviceKey(it.lockId)).reachable = false }

        driver.scanLocation("AB12CD")
        StandInCamera.show("PKG0000000004", BarcodeFormat.CODE_128)
        driver.waitFor("Calle Mayor 1")
        driver.type(0, "Luis")
        driver.waitFor("Luis Gil")
        driver.click("Luis Gil")
        driver.waitForDestination("lockOpeningFragment")
        val box = backend.boxes.getValue(backend.deliveries.values.single { it.tracking == "PKG0000000004" }.boxId)
        val lock = StandInPeripheral.devices.getValue(box.macAddress!!)
        driver.waitFor("Box ${box.number}")
        assertTrue(driver.texts().any { "Parcel for Luis Gil" in it })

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

        // After a link home is not on the back stack; Finish goes there all the same.
        driver.click("Finish")
        driver.waitForDestination("homeFragment")
    }
}
