/*
 * Seeds three locations, two with an announcement time in the past and one without, opens the new
 * locations screen from home, and checks which addresses it shows and in what order.
 */
package com.gardato.pro.presentation.features.news

import app.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J9: the new locations screen lists the locations the backend announces (newest first), and
 * not the others.
 */
@RunWith(RobolectricTestRunner::class)
class NewLocationsTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()

    @Test
    fun listsTheAnnouncedLocations() {
        val backend = driver.backend
        backend.addUser("+34600000001", "secret1", backend.addCarrier("Rapid", "ES").id, "Ana")
        backend.addLocation("AB12CD", "Calle Mayor 1", "28013", "Madrid")
        backend.addLocation("EF34GH", "Plaza Mayor 1", "28012", "Madrid", announcedAt = backend.nowUtc().minusDays(2))
        // Announced one day ago against two days for Plaza Mayor 1, so Gran Via 7 is the newer one
        // and is expected first.
        backend.addLocation("IJ56KL", "Gran Via 7", "28014", "Madrid", announcedAt = backend.nowUtc().minusDays(1))
        driver.start()
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Ana")
        driver.click("New locations")
        driver.idle()
        assertEquals("newLocationsFragment", driver.destination())
        driver.waitFor("Plaza Mayor 1")
        val texts = driver.waitFor("Gran Via 7")
        // Filtering keeps the order of the screen's texts, so this compares the order in which the
        // two rows appear.
        assertEquals(listOf("Gran Via 7", "Plaza Mayor 1"), texts.filter { it == "Gran Via 7" || it == "Plaza Mayor 1" })
        // The postcode and the location code appear together within a single shown text.
        assert(texts.any { "28014" in it && "IJ56KL" in it })
        assertFalse(texts.any { "Calle Mayor 1" in it })
    }
}
