package com.gardato.pro.presentation.features.user

import android.content.DialogInterface
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import app.AppDriver
import com.gardato.pro.R
import di.AppComponentImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J6: from home, Account (whose toolbar goes back home), log out and confirm a dialog that speaks of
 * logging out: the app is back on the login screen with no tokens, and the logout worker has revoked
 * the session at the backend.
 */
@RunWith(RobolectricTestRunner::class)
class LogOutTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()

    @Test
    fun aCourierLogsOutFromTheAccountScreen() {
        val carrier = driver.backend.addCarrier("Rapid", "ES").id
        driver.backend.addUser("+34600000001", "secret1", carrier, "Ana")
        driver.backend.addUser("+34600000002", "secret2", carrier, "Luis")
        driver.start()
        // The manifest names no version; the account header shows the installed one.
        val app = driver.activity.application
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Ana")
        assertEquals(1, driver.backend.sessions.size)

        driver.click("Account")
        driver.waitFor("Version 1.0")
        assertEquals("navigation_account", driver.destination())
        // The toolbar's navigation button goes back home.
        driver.fragment().requireView().findViewById<Toolbar>(R.id.toolbar)!!.children.first { it is ImageButton }.performClick()
        driver.idle()
        assertEquals("homeFragment", driver.destination())
        driver.click("Account")
        driver.waitFor("Version 1.0")
        driver.click("Log out")
        // The dialog speaks of logging out: its title and button read as Account's "Log out".
        val shown = driver.texts()
        assertEquals(shown.toString(), listOf(3, true, false),
            listOf(shown.count { it == "Log out" }, "Are you sure you want to log out?" in shown, shown.any { "elete" in it }))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val end = System.currentTimeMillis() + 10_000
        while ((driver.destination() != "loginFragment" || driver.backend.sessions.isNotEmpty()) &&
            System.currentTimeMillis() < end) driver.idle(100)
        assertEquals("loginFragment", driver.destination())
        assertEquals(0, driver.backend.sessions.size)
        assertNull(AppComponentImpl.from(driver.activity).secureStorageProvider.get().get("ACCESS_TOKEN"))

        // Another courier logging in next sees their own name, not the one logged out.
        driver.logIn("34", "600000002", "secret2")
        driver.waitFor("Luis")
        assertEquals(1, driver.backend.sessions.size)
    }
}
