package com.gardato.pro.presentation.features.user

import app.AppDriver
import di.AppComponentImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * #11: the screens report through both analytics clients the app starts (Firebase Analytics and
 * Amplitude, the latter a stand-in here): Account's screen view, and the event of opening the personal data.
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

        // Firebase Analytics is the served SDK (inert here: the app has no google_app_id); Amplitude
        // is the stand-in, which keeps what it was handed.
        val events = AppComponentImpl.from(driver.activity.application).eventTracker.events
        val screens = events.filter { it.first == "screen_view" }.map { it.second }
        assertTrue(events.toString(), mapOf("screen_name" to "options", "screen_class" to "AccountFragment") in screens)
        assertTrue(events.toString(), mapOf("screen_name" to "user_info", "screen_class" to "UserInfoFragment") in screens)
        // Opening the profile is tracked once, after Account's screen view.
        assertEquals(1, events.count { it.first == "openProfile" })
        assertTrue(events.indexOfFirst { it.first == "openProfile" } > events.indexOfFirst { it.second["screen_name"] == "options" })
    }
}
