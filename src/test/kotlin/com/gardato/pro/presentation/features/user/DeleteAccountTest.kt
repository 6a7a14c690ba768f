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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J35: from home, Account, Personal data, Delete account and confirm: the backend deletes the
 * courier (DELETE users/me) and the app is back on the login screen with no tokens. The other
 * courier stays.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()

    @Test
    fun aCourierDeletesTheirAccount() {
        val backend = driver.backend
        val carrier = backend.addCarrier("Rapid", "ES").id
        val other = backend.addUser("+34600000002", "secret2", carrier, "Luis")
        val courier = backend.addUser("+34600000001", "secret1", carrier, "Ana")
        driver.start()
        // The manifest names no version; the account header shows the installed one.
        val app = driver.activity.application
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Deliveries")
        driver.click("Account")
        driver.waitFor("Personal data")
        driver.click("Personal data")
        driver.waitFor("Delete account")
        // The delete-account button (bottomPanel), below the change-carrier option.
        (driver.fragment() as UserInfoFragment).binding.bottomPanel.performClick()
        driver.idle()
        assertEquals("deleteAccountFragment", driver.destination())
        // The screen keeps its own words (the logout dialog's are about logging out).
        assertTrue(driver.texts().containsAll(listOf("Delete account", "Your account and its data will be deleted. This can't be undone.", "Delete")))
        // The toolbar's navigation button goes back to personal data.
        driver.fragment().requireView().findViewById<Toolbar>(R.id.deleteAccountToolbar)!!.children.first { it is ImageButton }.performClick()
        driver.idle()
        assertEquals("personalDataFragment", driver.destination())
        (driver.fragment() as UserInfoFragment).binding.bottomPanel.performClick()
        driver.idle()
        driver.click("Delete")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        driver.waitForDestination("loginFragment")
        assertEquals(listOf(other.id), backend.users.keys.toList())
        assertEquals(0, backend.sessions.count { it.userId == courier.id })
        assertNull(AppComponentImpl.from(driver.activity).secureStorageProvider.get().get("ACCESS_TOKEN"))
    }
}
