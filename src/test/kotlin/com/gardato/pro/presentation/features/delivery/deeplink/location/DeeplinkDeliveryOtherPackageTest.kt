package com.gardato.pro.presentation.features.delivery.deeplink.location

import android.Manifest
import app.AppDriver
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import di.AppComponentImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ble.StandInPeripheral
import stubs.camera.StandInCamera

/**
 * J29: with reuse enabled in remote config, a finished opening (the keypad's Finish, a Bluetooth
 * box opened) keeps its location, and a partner delivery within ten minutes asks whether to
 * deliver there: yes creates the delivery there; no creates it at the locker scanned next. A kept
 * location older than ten minutes is not offered.
 */
@RunWith(RobolectricTestRunner::class)
class DeeplinkDeliveryOtherPackageTest {
    private val driver = AppDriver()

    @After fun stop() {
        StandInPeripheral.devices.clear()
        driver.stop()
    }

    @Test
    fun aRecentlyOpenedLocationIsOfferedForTheNextPartnerDelivery() {
        val backend = driver.backend
        val carrier = backend.addCarrier("Rapid", "ES")
        backend.addUser("+34600000001", "secret1", carrier.id, "Ana")
        val mayor = backend.addLocation("AB12CD", "Calle Mayor 1", "28013", "Madrid")
        repeat(2) { backend.addBox(mayor.id, it + 1) }
        val granVia = backend.addLocation("XY34ZW", "Gran Via 2", "28014", "Madrid")
        val ble = backend.addBox(granVia.id, 1, ble = true)
        StandInPeripheral.lock(ble.macAddress!!, backend.deviceKey(ble.lockId))
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("reuse_location_deeplink_enabled" to true))
        driver.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Ana")
        val storage = AppComponentImpl.from(driver.activity).secureStorageProvider.get()
        fun link(params: String) =
            driver.openLink("gardato://transaction?access_token=${carrier.apiToken}&recipient_phone=%2B34611111111&$params")
        fun locationOf(tracking: String) = backend.deliveries.values.single { it.tracking == tracking }.locationId

        // The partner names no location (the app keeps id 0 and the scanned code); the keypad's Finish keeps it.
        link("tracking=TRK-1")
        driver.waitForDestination("locationIdentificationQrScannerFragment")
        StandInCamera.show("AB12CD")
        driver.waitForDestination("openLockFragment")
        driver.click("Finish")
        driver.waitFor("Ana")

        link("tracking=TRK-2")
        driver.waitFor("Deliver this package at the same location?")
        driver.click("Yes, same location")
        driver.waitForDestination("openLockFragment")
        assertEquals(mayor.id, locationOf("TRK-2"))

        link("tracking=TRK-3")
        driver.waitFor("Deliver this package at the same location?")
        driver.click("No, another location")
        driver.waitForDestination("locationIdentificationQrScannerFragment")
        StandInCamera.show("XY34ZW")
        driver.waitFor("The box is open.")
        assertEquals(granVia.id, locationOf("TRK-3"))
        // "No" forgot the kept location; the opened Bluetooth box keeps its own.
        assertEquals("XY34ZW", storage.get("LOCATION_CODE_KEY"))

        storage.put("TIMESTAMP_KEY" to (System.currentTimeMillis() - 11 * 60_000).toString())
        link("tracking=TRK-4")
        driver.waitForDestination("locationIdentificationQrScannerFragment")
    }
}
