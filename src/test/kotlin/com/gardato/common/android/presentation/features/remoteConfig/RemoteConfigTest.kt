package com.gardato.common.android.presentation.features.remoteConfig

import app.AppDriver
import androidx.navigation.findNavController
import com.gardato.pro.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J37: the QA remote config screen lists the remote values; a value set on this device replaces
 * the remote one, and the app reads it (home then offers the invitation, J11).
 */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()

    @Test
    fun aValueSetOnTheDeviceIsWhatTheAppReads() {
        driver.backend.addUser("+34600000001", "secret1", driver.backend.addCarrier("Rapid", "ES").id, "Ana")
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("user_invitation_enabled" to false, "search_addressee_results_count" to 5))
        driver.start()
        driver.waitFor("Log in")
        // Nothing in the app's sources opens the QA screens: the test goes to the graph's destination.
        driver.activity.findNavController(2131362377).navigate(R.id.remoteConfigFragment)
        driver.idle()
        assertEquals("remoteConfigFragment", driver.destination())
        driver.waitFor("search_addressee_results_count")

        driver.click("user_invitation_enabled")
        driver.waitFor("Edit user_invitation_enabled")
        driver.type(0, "true")
        driver.click("OK")
        val texts = driver.waitFor("true")
        assertEquals("true", texts[texts.indexOf("user_invitation_enabled") + 1])

        driver.activity.onBackPressedDispatcher.onBackPressed()
        driver.idle()
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Ana")
        driver.waitFor("Invite")
    }
}
