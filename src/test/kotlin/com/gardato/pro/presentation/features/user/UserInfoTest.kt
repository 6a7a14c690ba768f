package com.gardato.pro.presentation.features.user

import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import app.AppDriver
import com.gardato.pro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Deliveries")

        driver.click("Account")
        driver.waitFor("Personal data")
        driver.click("Personal data")
        val shown = driver.waitFor("ana@example.com")
        assertEquals("personalDataFragment", driver.destination())
        assertTrue(shown.toString(), "Ana Ruiz" in shown && "Rapid" in shown && shown.any { "600000001" in it })
        // The toolbar's navigation button goes back to the account screen.
        driver.fragment().requireView().findViewById<Toolbar>(R.id.userInfoToolbar)!!.children.first { it is ImageButton }.performClick()
        driver.idle()
        assertEquals("navigation_account", driver.destination())
    }
}
