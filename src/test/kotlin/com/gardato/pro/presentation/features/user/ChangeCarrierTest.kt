package com.gardato.pro.presentation.features.user

import app.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J31: Personal data's "Change carrier" opens the sign-up's e-mail step in editing mode (its deep
 * link); a malformed e-mail is not taken, a valid one goes on to the carrier picker, and the carrier
 * picked updates the profile (users/me) instead of registering: personal data then shows it.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeCarrierTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()

    @Test
    fun changesTheCarrierFromPersonalData() {
        val backend = driver.backend
        val swift = backend.addCarrier("Swift", "ES")
        backend.addCarrier("Swissline", "PT")
        val user = backend.addUser("+34600000001", "secret1", backend.addCarrier("Rapid", "ES").id, "Ana Ruiz", "ana@example.com")
        val couriers = backend.users.size
        driver.start()
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Deliveries")
        driver.click("Account")
        driver.waitFor("Personal data")
        driver.click("Personal data")
        assertTrue(driver.waitFor("ana@example.com").contains("Rapid"))

        driver.click("Change carrier")
        driver.idle()
        assertEquals("signUpEmailFragment", driver.destination())
        driver.type(0, "ana@example")
        driver.click("Continue")
        driver.idle()
        assertEquals("signUpEmailFragment", driver.destination())
        driver.type(0, "ana@example.org")
        driver.click("Continue")
        driver.waitFor("Select carrier")
        assertEquals("signUpCarrierFragment", driver.destination())
        driver.type(0, "swi")
        driver.waitFor("Swissline")
        driver.click("Swift")
        driver.click("Continue")

        assertTrue(driver.waitFor("Swift").contains("ana@example.org"))
        assertEquals("personalDataFragment", driver.destination())
        assertEquals(listOf(swift.id, "ana@example.org", couriers), listOf(user.carrierId, user.email, backend.users.size))
    }
}
