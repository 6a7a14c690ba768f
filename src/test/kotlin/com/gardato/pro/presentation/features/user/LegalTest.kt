/*
 * Drives the whole app under Robolectric through AppDriver: the stub backend is seeded with a
 * carrier and one courier before start, the courier logs in, and the test walks Account to Legal.
 * Each legal entry is checked through the intent Robolectric's shadow application recorded when it
 * was tapped, and the toolbar's up button must then lead back to the account screen. Seeding has
 * to come before start, and logging in before Account can be reached.
 */
package com.gardato.pro.presentation.features.user

import android.content.Intent
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import app.AppDriver
import com.gardato.pro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J33: account -> legal; the terms of use and the privacy statement each open their link.
 */
@RunWith(RobolectricTestRunner::class)
class LegalTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()

    @Test
    fun termsAndPrivacyOpenTheirLinks() {
        driver.backend.addUser("+34600000001", "secret1", driver.backend.addCarrier("Rapid", "ES").id, "Ana")
        driver.start()
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Deliveries")
        driver.click("Account")
        driver.waitFor("Legal")
        driver.click("Legal")
        driver.waitFor("Terms of use")

        val application = shadowOf(driver.activity.application)
        driver.click("Terms of use")
        // nextStartedActivity removes the intent it returns, so the read after the privacy tap
        // gets that newer intent rather than this one again.
        val terms = application.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals("https://gardato.example/terms", terms.dataString)

        driver.click("Privacy statement")
        val privacy = application.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals("https://gardato.example/privacy", privacy.dataString)
        // The toolbar's navigation button goes back to the account screen.
        driver.fragment().requireView().findViewById<Toolbar>(R.id.legalToolbar)!!.children.first { it is ImageButton }.performClick()
        // The back navigation is applied only once the main looper runs, so the destination is
        // read after idling.
        driver.idle()
        assertEquals("navigation_account", driver.destination())
    }
}
