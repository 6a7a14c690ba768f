package com.gardato.qa.android.presentation.features.environments

import app.AppDriver
import androidx.navigation.findNavController
import com.gardato.pro.R
import di.AppComponentImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend

/**
 * J37: the QA environments screen lists the current environment; a custom one (name and host) is
 * stored, and the app then logs in against that backend.
 */
@RunWith(RobolectricTestRunner::class)
class EnvironmentsTest {
    private val driver = AppDriver()
    private val other = StubBackend.start()

    @After fun stop() {
        driver.stop()
        other.stop()
    }

    @Test
    fun aCustomEnvironmentIsWhereTheAppThenLogsIn() {
        other.addUser("+34600000009", "secret9", other.addCarrier("Rapid", "ES").id, "Berta")
        driver.start()
        driver.waitFor("Log in")
        // Nothing in the app's sources opens the QA screens: the test goes to the graph's destination.
        driver.activity.findNavController(2131362377).navigate(R.id.environmentsFragment)
        driver.idle()
        assertEquals("environmentsFragment", driver.destination())
        driver.waitFor(driver.backend.baseUrl)

        driver.clickIcon(0)
        driver.waitFor("Custom environment")
        driver.type(0, "LOCAL")
        // Without a host the dialog's OK stays off.
        assertFalse(driver.enabled("OK"))
        driver.type(1, other.baseUrl)
        driver.click("OK")
        driver.waitFor(other.baseUrl)
        assertEquals(other.baseUrl, AppComponentImpl.from(driver.activity).environmentRepositoryProvider.get().current().url)

        driver.activity.onBackPressedDispatcher.onBackPressed()
        driver.idle()
        driver.logIn("34", "600000009", "secret9")
        driver.waitFor("Berta")
    }
}
