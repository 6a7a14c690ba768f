/*
 * Drives the app under Robolectric through AppDriver against its stub backend. Each test seeds a
 * carrier and users, starts the app, logs in through the UI, then checks the visible text, the
 * navigation destination and the access token in SecureStorage. The blocked-courier attempt runs
 * in the same session as the wrong-password attempt, so the second login starts from the login
 * screen the first left.
 */
package com.gardato.pro.presentation.features.auth

import app.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.SecureStorage
import di.AppComponentImpl

/**
 * J3: log in with phone and password, from the app's start, against the stub backend.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()

    @Test
    fun aCourierLogsInAndLandsOnHome() {
        driver.backend.addUser("+34600000001", "secret1", driver.backend.addCarrier("Rapid", "ES").id, "Ana")
        driver.start()
        // Prefix and national number are typed separately; "34" plus "600000001" must match the
        // backend user "+34600000001".
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Ana")
        assertEquals("homeFragment", driver.destination())
        assertNotNull(storage().get("ACCESS_TOKEN"))
    }

    /**
     * Reads the storage from the app's component, so it needs driver.activity and works only after
     * driver.start().
     */
    private fun storage(): SecureStorage = AppComponentImpl.from(driver.activity).secureStorageProvider.get()

    @Test
    fun aWrongPasswordShowsTheErrorAndABlockedCourierGetsTheBlockedDialog() {
        val carrier = driver.backend.addCarrier("Rapid", "ES").id
        driver.backend.addUser("+34600000001", "secret1", carrier, "Ana")
        driver.backend.addUser("+34600000002", "secret2", carrier, "Blocked", blocked = true)
        driver.start()

        driver.logIn("34", "600000001", "wrong")
        driver.waitFor("Could not log in. Please try again.")
        assertEquals("loginFragment", driver.destination())

        driver.logIn("34", "600000002", "secret2")
        driver.waitFor("This account is blocked. Contact support.")
        // Only the child fragment managers of the top-level fragments are searched, because that
        // is where the test expects the dialog.
        assertTrue(driver.activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .any { it is com.gardato.pro.presentation.features.auth.blocked.BlockedUserDialog })
        // Storage is shared by both attempts, so null shows that neither the wrong password nor
        // the blocked account stored a token.
        assertEquals(null, storage().get("ACCESS_TOKEN"))
    }
}
