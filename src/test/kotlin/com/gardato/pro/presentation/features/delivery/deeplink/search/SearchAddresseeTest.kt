/*
 * Sets up a backend with one location, one box, two known recipients and a link phone that may not
 * be auto-created, then switches the phone-input flag on before the app starts. One deep link then
 * goes from the scanner to the search screen and through two phone entries. The backend's
 * deliveries map records what was created: it stays empty after the scan and after the malformed
 * phone, and holds exactly one entry after the good one.
 */
package com.gardato.pro.presentation.features.delivery.deeplink.search

import android.Manifest
import app.AppDriver
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.camera.StandInCamera

/**
 * J30: a partner's delivery whose recipient the backend may not create fails at the location
 * scanner with USER_AUTO_CREATION_FORBIDDEN; with phone input enabled the courier goes on to search
 * the recipient by phone there: a malformed phone shows the error, a recipient's phone creates the
 * delivery and opens its box.
 */
@RunWith(RobolectricTestRunner::class)
class SearchAddresseeTest {
    private val driver = AppDriver()

    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After fun stop() = driver.stop()


    @Test
    fun aRecipientTheBackendCannotCreateIsSearchedByPhone() {
        val backend = driver.backend
        val carrier = backend.addCarrier("Rapid", "ES")
        backend.addUser("+34600000001", "secret1", carrier.id, "Ana")
        val location = backend.addLocation("AB12CD", "Calle Mayor 1", "28013", "Madrid")
        backend.addBox(location.id, 7)
        // There are two recipients at the location, and the phone typed later matches the second
        // one, so the search cannot pass by taking the first entry.
        backend.addRecipient(location.id, "Lucia Gomez", "+34622222222")
        backend.addRecipient(location.id, "Pablo Ruiz", "+34633333333")
        // This is the same phone the link carries, so the delivery cannot be created from the link
        // alone.
        backend.forbidAutoCreation("+34611111111")
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("available_input_phone_integration" to true))
        driver.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Ana")

        // %2B decodes to "+", so recipient_phone arrives as +34611111111, the phone the backend
        // refuses to create.
        driver.openLink("gardato://transaction?access_token=${carrier.apiToken}&tracking=TRK-9&recipient_phone=%2B34611111111")
        driver.waitForDestination("locationIdentificationQrScannerFragment")
        StandInCamera.show("AB12CD")
        driver.waitForDestination("searchAddresseeFragment")
        driver.waitFor("Delivery TRK-9")
        // Failing at the scan creates nothing.
        assertTrue(backend.deliveries.isEmpty())

        // The letters make this no phone at all, and the delivery map stays empty after the error.
        driver.type(0, "62222ab")
        driver.click("Deliver")
        driver.waitFor("Something went wrong. Please try again.")
        assertTrue(backend.deliveries.isEmpty())

        // The typed spaces are not kept: the created delivery records +34633333333, as the
        // assertion below shows.
        driver.type(0, "+34 633 333 333")
        driver.click("Deliver")
        driver.waitForDestination("openLockFragment")
        val created = backend.deliveries.values.single()
        assertEquals(listOf("TRK-9", "Pablo Ruiz", "+34633333333", location.id),
            listOf(created.tracking, created.recipientName, created.recipientPhone, created.locationId))
    }
}
