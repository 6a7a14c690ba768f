package com.gardato.pro.presentation.features.user

import app.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J31: from home, Account, Personal data shows the courier's name, phone, e-mail and carrier as the
 * backend has them (users/me).
 */
@RunWith(RobolectricTestRunner::class)
class UserInfoTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()

    @Test
    fun personalDataShowsTheCourierFromTheBackend() {
        val backend = driver.backend
        backend.addCarrier("Other", "ES")
        backend.addUser("+34600000001", "secret1", backend.addCarrier("Rapid", "ES").id, "Ana Ruiz", "ana@example.com")
        driver.start()
        // The manifest names no version; the account header shows the installed one.
        val app = driver.activity.application
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0"
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Deliveries")

        driver.click("Account")
        driver.waitFor("Personal data")
        driver.click("Personal data")
        val shown = driver.waitFor("ana@example.com")
        assertEquals("personalDataFragment", driver.destination())
        assertTrue(shown.toString(), "Ana Ruiz" in shown && "Rapid" in shown && shown.any { "600000001" in it })
    }
}
