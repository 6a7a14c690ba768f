package com.gardato.pro.presentation.features.offline

import androidx.navigation.findNavController
import app.AppDriver
import com.gardato.pro.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J12: the offline screen's Retry reloads the remote settings. With none to load it stays offline;
 * once they load it hands "offline_result" = true to the screen below and returns there. No screen
 * of the app leads to it, so the test opens it from home's controller.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()

    @Test
    fun retryReturnsOnlyOnceTheSettingsLoad() {
        driver.backend.addUser("+34600000001", "secret1", driver.backend.addCarrier("Rapid", "ES").id, "Ana")
        driver.start()
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Ana")
        val navController = driver.activity.findNavController(2131362377)
        navController.navigate(R.id.offlineFragment)
        driver.waitFor("No connection")

        driver.click("Retry")
        driver.idle(1000)
        driver.waitFor("Retry")
        assertEquals("offlineFragment", driver.destination())

        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("user_invitation_enabled" to false))
        driver.click("Retry")
        driver.waitForDestination("homeFragment")
        assertEquals(true, navController.currentBackStackEntry!!.savedStateHandle.get<Boolean>("offline_result"))
    }
}
