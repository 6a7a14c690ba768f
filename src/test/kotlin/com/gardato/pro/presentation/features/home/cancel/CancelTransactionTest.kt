/*
 * Seeds the stub backend behind AppDriver with a courier, one location, two boxes and two
 * deliveries before driver.start(), logs in, and runs home's cancel flow twice, first declining,
 * then confirming. Each outcome is checked on screen, through the shown texts and the destination,
 * and in the backend, through the status of each delivery object it returned.
 */
package com.gardato.pro.presentation.features.home.cancel

import app.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Status

/**
 * J8: a delivery listed on home is cancelled from its "Cancel delivery" action, after the
 * confirmation; "No" leaves it listed.
 */
@RunWith(RobolectricTestRunner::class)
class CancelTransactionTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()

    @Test
    fun cancelsOneOfTwoListedDeliveries() {
        val backend = driver.backend
        val courier = backend.addUser("+34600000001", "secret1", backend.addCarrier("Rapid", "ES").id, "Ana")
        val location = backend.addLocation("AB12CD", "Calle Mayor 1", "28013", "Madrid")
        repeat(2) { backend.addBox(location.id, it + 1) }
        val first = backend.addDelivery(courier.id, location.id, "Luis 1", "TRK1")
        val second = backend.addDelivery(courier.id, location.id, "Luis 2", "TRK2")
        driver.start()
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Luis 1")
        // Waiting for both names lets the list finish loading before the first "Cancel delivery"
        // is clicked.
        driver.waitFor("Luis 2")

        // Newest first: the first "Cancel delivery" belongs to Luis 2. "No" keeps it.
        driver.click("Cancel delivery")
        driver.waitFor("Do you want to cancel this delivery?")
        assertEquals("cancelTransactionFragment", driver.destination())
        driver.click("No")
        assertEquals("homeFragment", driver.destination())
        driver.waitFor("Luis 2")
        // Declining leaves the backend untouched: the delivery is still ACTIVE.
        assertEquals(Status.ACTIVE, second.status)

        driver.click("Cancel delivery")
        driver.waitFor("Do you want to cancel this delivery?")
        driver.click("Yes")
        driver.waitFor("Luis 1")
        assertEquals("homeFragment", driver.destination())
        // Luis 1 still shown after the confirmation, while no text names Luis 2, proves only the
        // confirmed delivery left the list.
        assertFalse(driver.texts().any { "Luis 2" in it })
        assertEquals(Status.CANCELLED, second.status)
        assertEquals(Status.ACTIVE, first.status)
    }
}
