/*
 * Seeds a courier whose e-mail notifications are off, so the two switches start in different
 * states, then opens Notifications and finds the switches by walking the view tree. Each switch is
 * tapped, and the test polls the stub backend's User object until the saved value shows there,
 * before checking both flags and both switches together. The two private helpers serve only this
 * flow.
 */
package com.gardato.pro.presentation.features.user

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import app.AppDriver
import com.gardato.pro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J32: from home, Account, Notifications shows the courier's push and e-mail preferences from the
 * backend, and each toggle is saved there (PATCH users/me).
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()

    @Test
    fun theTogglesShowAndSaveThePreferences() {
        val backend = driver.backend
        val courier = backend.addUser("+34600000001", "secret1", backend.addCarrier("Rapid", "ES").id, "Ana")
        // User starts with both flags true; turning this one off gives the starting pair true,
        // false, which the assertion below expects.
        courier.emailNotifications = false
        driver.start()
        // The manifest names no version; the account header shows the installed one.
        val app = driver.activity.application
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Deliveries")
        driver.click("Account")
        driver.waitFor("Notifications")
        driver.click("Notifications")
        driver.idle(1000)
        assertEquals("notificationsFragment", driver.destination())
        // Destructuring takes the first two switches in tree order, so the test expects push to
        // come before e-mail in the layout.
        val (push, email) = switches(driver.fragment().requireView())
        assertEquals(listOf(true, false), listOf(push.isChecked, email.isChecked))

        email.performClick()
        // Saving reaches the stub only through the app's request, so the test polls the User
        // object instead of asserting right after the click.
        waitUntil { courier.emailNotifications }
        push.performClick()
        waitUntil { !courier.pushNotifications }
        assertEquals(listOf(false, true), listOf(courier.pushNotifications, courier.emailNotifications))
        // Checking the switches as well shows the screen kept what was toggled, after both saves.
        assertEquals(listOf(false, true), listOf(push.isChecked, email.isChecked))
        // The toolbar's navigation button goes back to the account screen.
        driver.fragment().requireView().findViewById<Toolbar>(R.id.notificationsToolbar)!!.children.first { it is ImageButton }.performClick()
        driver.idle()
        assertEquals("navigation_account", driver.destination())
    }

    /**
     * Polls every 100 ms for up to 10 s; on timeout it returns without failing, leaving the
     * assertions that follow to report the problem.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) driver.idle(100)
    }

    /**
     * Depth-first: a SwitchCompat is returned alone, its own children not searched; a ViewGroup
     * contributes its children's switches in child index order; any other view none. For rows
     * [text, switchA] and [switchB] the result is [switchA, switchB].
     */
    private fun switches(view: View): List<SwitchCompat> = when (view) {
        is SwitchCompat -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { switches(view.getChildAt(it)) }
        else -> emptyList()
    }
}
