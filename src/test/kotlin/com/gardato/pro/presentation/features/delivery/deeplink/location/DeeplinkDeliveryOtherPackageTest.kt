package com.gardato.pro.presentation.features.delivery.deeplink.location

import app.AppDriver
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import di.AppComponentImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J29: with reuse enabled in remote config, a partner delivery that follows an opening within ten
 * minutes asks whether to deliver at the same location; yes creates the delivery there and goes
 * on to the opening. A kept location older than ten minutes is not offered.
 */
@RunWith(RobolectricTestRunner::class)
class DeeplinkDeliveryOtherPackageTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()


    @Test
    fun aRecentlyOpenedLocationIsOfferedForTheNextPartnerDelivery() {
        val backend = driver.backend
        val carrier = backend.addCarrier("Rapid", "ES")
        backend.addUser("+34600000001", "secret1", carrier.id, "Ana")
        backend.addLocation("XY34ZW", "Gran Via 2", "28014", "Madrid")
        val location = backend.addLocation("AB12CD", "Calle Mayor 1", "28013", "Madrid")
        backend.addBox(location.id, 7)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("reuse_location_deeplink_enabled" to true))
        driver.start()
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Ana")
        // The location that an earlier opening kept, as OpenLockViewModel keeps it.
        val storage = AppComponentImpl.from(driver.activity).secureStorageProvider.get()
        fun keep(at: Long) = listOf("LOCATION_ID_KEY" to location.id.toString(), "LOCATION_CODE_KEY" to "AB12CD",
            "ADDRESS_KEY" to "Calle Mayor 1", "TIMESTAMP_KEY" to at.toString()).forEach { storage.put(it) }
        val link = "gardato://transaction?access_token=${carrier.apiToken}&tracking=TRK-2&recipient_phone=%2B34611111111"

        keep(System.currentTimeMillis() - 11 * 60_000)
        driver.openLink(link)
        driver.waitForDestination("locationIdentificationQrScannerFragment")

        keep(System.currentTimeMillis())
        driver.openLink(link)
        driver.waitForDestination("deeplinkDeliveryOtherPackageFragment")
        assertTrue(driver.texts().contains("Calle Mayor 1"))
        driver.click("Yes, same location")
        driver.waitForDestination("openLockFragment")
        val created = backend.deliveries.values.single()
        assertEquals(listOf("TRK-2", location.id), listOf(created.tracking, created.locationId))
    }
}
