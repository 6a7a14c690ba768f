package com.gardato.pro.presentation.features.user

import app.AppDriver
import com.google.firebase.analytics.FirebaseAnalytics
import di.AppComponentImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * #11: the screens report through both analytics clients the app starts (Firebase Analytics and
 * Amplitude, stand-ins here): Account's screen view, and the event of opening the personal data.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()

    @Test
    fun accountReportsItsScreenAndTheOpenedProfile() {
        val backend = driver.backend
        backend.addUser("+34600000001", "secret1", backend.addCarrier("Rapid", "ES").id, "Ana Ruiz", "ana@example.com")
        driver.start()
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Deliveries")
        driver.click("Account")
        driver.waitFor("Personal data")
        driver.click("Personal data")
        driver.waitFor("ana@example.com")

        val app = driver.activity.application
        val firebase = FirebaseAnalytics.getInstance(app).events
        val options = firebase.filter { it.first == "screen_view" }.map { it.second.getString("screen_name") }
        assertTrue(options.toString(), "options" in options && "user_info" in options)
        assertEquals("AccountFragment", firebase.first { it.second.getString("screen_name") == "options" }.second.getString("screen_class"))
        val amplitude = AppComponentImpl.from(app).eventTracker.events
        assertTrue(amplitude.toString(), "screen_view" to mapOf("screen_name" to "options", "screen_class" to "AccountFragment") in amplitude)
        // Opening the profile is tracked once by each client, after Account's screen view.
        assertEquals(1, firebase.count { it.first == "openProfile" })
        assertEquals(1, amplitude.count { it.first == "openProfile" })
        assertTrue(amplitude.indexOfFirst { it.first == "openProfile" } > amplitude.indexOfFirst { it.second["screen_name"] == "options" })
    }
}
