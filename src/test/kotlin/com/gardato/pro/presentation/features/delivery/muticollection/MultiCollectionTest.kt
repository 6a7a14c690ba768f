package com.gardato.pro.presentation.features.delivery.muticollection

import app.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Status

/**
 * J27: a partner's link with a location id lists the parcels waiting there for the partner to
 * collect (recipient and box); tapping one confirms its collection and opens its box. A location
 * with nothing to collect says so; a parcel collected meanwhile ends on the failure screen.
 */
@RunWith(RobolectricTestRunner::class)
class MultiCollectionTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()


    @Test
    fun aPartnerCollectsOneOfTheParcelsWaitingAtALocation() {
        val backend = driver.backend
        val carrier = backend.addCarrier("Rapid", "ES")
        backend.addUser("+34600000001", "secret1", carrier.id, "Ana")
        val location = backend.addLocation("AB12CD", "Calle Mayor 1", "28013", "Madrid")
        val jorge = backend.addCollection(carrier.id, backend.addBox(location.id, 3).id, "Jorge Ruiz", "RET0001")
        val maria = backend.addCollection(carrier.id, backend.addBox(location.id, 5).id, "Maria Lopez", "RET0002")
        driver.start()
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Ana")
        val token = carrier.apiToken

        driver.openLink("gardato://transaction?access_token=$token&location_id=999")
        driver.waitForDestination("multiCollectionFragment")
        driver.waitFor("There are no parcels to collect here.")

        val link = "gardato://transaction?access_token=$token&location_id=${location.id}"
        driver.openLink(link)
        driver.waitFor("Maria Lopez")
        assertTrue(driver.texts().containsAll(listOf("Jorge Ruiz", "Box 3", "Maria Lopez", "Box 5")))
        // Collected meanwhile by someone else: the backend refuses it, and the failure is shown.
        jorge.status = Status.COLLECTED
        driver.click("Jorge Ruiz")
        driver.waitForDestination("unSuccessTransactionFragment")

        driver.openLink(link)
        driver.waitFor("Maria Lopez")
        assertTrue(driver.texts().none { "Jorge Ruiz" in it })
        driver.click("Maria Lopez")
        driver.waitForDestination("openLockFragment")
        assertEquals(Status.COLLECTED, maria.status)
        driver.click("Show code")
        driver.waitFor(maria.openingCode)
    }
}
