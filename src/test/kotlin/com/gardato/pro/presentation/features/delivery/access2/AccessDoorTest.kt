package com.gardato.pro.presentation.features.delivery.access2

import app.AppDriver
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ble.StandInPeripheral

/**
 * J28: a partner's deep link for a recipient whose building has Bluetooth doors leads to the door
 * screen; each door is opened in turn with the command the backend issued (its answer relayed back),
 * a door out of range shows the Bluetooth error until the courier comes close and retries, and once
 * all are open "Continue" goes on to the location scanner, which creates the delivery at the building's location.
 */
@RunWith(RobolectricTestRunner::class)
class AccessDoorTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()


    @Test
    fun doorsOpenOneAfterAnotherAndTheDeliveryGoesOn() {
        val backend = driver.backend
        val carrier = backend.addCarrier("Rapid", "ES")
        backend.addUser("+34600000001", "secret1", carrier.id, "Ana")
        val location = backend.addLocation("AB12CD", "Calle Mayor 1", "28013", "Madrid")
        backend.addRecipient(location.id, "Luis", "+34611111111")
        backend.addBox(location.id, 7)
        backend.addDoor(location.id, "Street gate", "door-1", macAddress = "C0:FF:EE:00:00:01")
        backend.addDoor(location.id, "Hall door", "door-2", macAddress = "C0:FF:EE:00:00:02")
        val gate = StandInPeripheral.door("C0:FF:EE:00:00:01", backend.deviceKey("door-1"))
        val hall = StandInPeripheral.door("C0:FF:EE:00:00:02", backend.deviceKey("door-2")).apply { reachable = false }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "access_locations_enabled" to "[\"AB12CD\"]", "access_carriers_enabled" to "[\"ALL\"]"))
        driver.start()
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Ana")

        driver.openLink("gardato://transaction?access_token=${carrier.apiToken}&tracking=TRK-1&recipient_phone=%2B34611111111")
        driver.waitForDestination("accessDoorFragment")
        driver.waitFor("Door: Street gate")
        driver.click("Open door")
        // The gate opens; the hall door, out of range, does not answer.
        driver.waitFor("The door did not answer")
        assertEquals(listOf("door-1"), gate.openings.map { it.deviceId })
        assertTrue(driver.texts().any { "Door: Hall door" in it })

        hall.reachable = true
        driver.click("Retry")
        driver.waitFor("All doors are open")
        assertEquals(listOf("door-2"), hall.openings.map { it.deviceId })
        driver.click("Continue")
        // The scanner, given the building's location, creates the partner delivery there at once.
        driver.waitForDestination("openLockFragment")
        val created = backend.deliveries.values.single()
        assertEquals(listOf("TRK-1", location.id), listOf(created.tracking, created.locationId))
    }
}
