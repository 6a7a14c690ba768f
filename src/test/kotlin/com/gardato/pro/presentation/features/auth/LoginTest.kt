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

    private fun logIn(prefix: String, phone: String, password: String) {
        driver.type(0, prefix)
        driver.type(1, phone)
        driver.type(2, password)
        driver.click("Log in")
    }

    private fun storage(): SecureStorage = AppComponentImpl.from(driver.activity).secureStorageProvider.get()

    @Test
    fun aWrongPasswordShowsTheErrorAndABlockedCourierGetsTheBlockedDialog() {
        val carrier = driver.backend.addCarrier("Rapid", "ES").id
        driver.backend.addUser("+34600000001", "secret1", carrier, "Ana")
        driver.backend.addUser("+34600000002", "secret2", carrier, "Blocked", blocked = true)
        driver.start()

        logIn("34", "600000001", "wrong")
        driver.waitFor("Could not log in. Please try again.")
        assertEquals("loginFragment", driver.destination())

        logIn("34", "600000002", "secret2")
        driver.waitFor("This account is blocked. Contact support.")
        assertTrue(driver.activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .any { it is com.gardato.pro.presentation.features.auth.blocked.BlockedUserDialog })
        assertEquals(null, storage().get("ACCESS_TOKEN"))
    }
}
