/*
 * Seeds a carrier and a courier, logs in and opens Support from Account. The e-mail option is
 * judged by the latest toast Robolectric recorded, the FAQ by the intent the shadow application
 * captured when it was tapped, and the toolbar's up button must then lead back to the account
 * screen.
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
import org.robolectric.shadows.ShadowToast

/**
 * J34: support's e-mail option reports that no e-mail app handles it; the FAQ opens as a link.
 */
@RunWith(RobolectricTestRunner::class)
class SupportTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()

    @Test
    fun emailWithoutAnEmailAppShowsTheErrorAndTheFaqOpensItsLink() {
        driver.backend.addUser("+34600000001", "secret1", driver.backend.addCarrier("Rapid", "ES").id, "Ana")
        driver.start()
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Deliveries")
        driver.click("Account")
        driver.waitFor("Support")
        driver.click("Support")
        driver.waitFor("Email us")

        driver.click("Email us")
        // The toast is read straight after the click, with no idle between, so the message is
        // expected to be shown during the click itself.
        assertEquals("No email app is installed.", ShadowToast.getTextOfLatestToast())

        driver.click("Frequently asked questions")
        // nextStartedActivity gives null when nothing was started, so a FAQ tap that opened
        // nothing fails at the action read below.
        val opened = shadowOf(driver.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://help.gardato.example/faq", opened.dataString)
        // The toolbar's navigation button goes back to the account screen.
        driver.fragment().requireView().findViewById<Toolbar>(R.id.supportToolbar)!!.children.first { it is ImageButton }.performClick()
        driver.idle()
        assertEquals("navigation_account", driver.destination())
    }
}
