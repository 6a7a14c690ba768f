package com.gardato.pro.presentation.features.password

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import app.AppDriver
import com.gardato.pro.R
import domain.CountryRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J4: from the login screen, "Forgot your password?" -> phone (an empty one is refused) -> SMS
 * code (a wrong one is refused) -> new password -> back to the login screen, which logs in with it.
 */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()

    @Test
    fun aCourierResetsThePasswordWithTheSmsCodeAndLogsInWithIt() {
        val backend = driver.backend
        backend.addUser("+34600000001", "secret1", backend.addCarrier("Rapid", "ES").id, "Ana")
        driver.start()
        driver.click("Forgot your password?")
        assertEquals("checkPhoneFragment_signUp", driver.destination())

        driver.click("Continue")
        driver.waitFor("The phone number is not valid.")
        driver.click("OK")
        assertEquals("checkPhoneFragment_signUp", driver.destination())

        driver.click("Prefix")
        scrollCountryPickerTo("ES")
        driver.click("Spain (+34)")
        driver.type(0, "600000001")
        driver.click("Continue")
        driver.waitFor("Enter the code we sent to +34600000001")
        // The code screen asks for a new code as it opens; the last one sent counts.
        driver.idle(1000)
        val code = backend.smsCode("+34600000001")!!
        assertEquals(6, code.length)

        // Six digits submit the code at once: a wrong one is refused and the screen stays.
        driver.type(0, if (code == "000000") "111111" else "000000")
        driver.waitFor("Something went wrong")
        driver.click("OK")
        assertEquals("verifyPhoneFragment_signUp", driver.destination())

        driver.type(0, code)
        driver.click("Continue")
        driver.waitFor("Choose a new password for your account.")
        driver.type(0, "secret9")
        driver.click("Save")
        driver.waitFor("Forgot your password?")
        assertEquals("loginFragment", driver.destination())
        // The reset screens and the first login screen are gone from the back stack.
        val navController = driver.activity.findNavController(2131362377)
        assertTrue(runCatching { navController.getBackStackEntry(R.id.setPasswordNavGraph) }.isFailure)
        assertNotEquals(R.id.loginFragment, navController.previousBackStackEntry?.destination?.id)

        driver.logIn("34", "600000001", "secret9")
        driver.waitFor("Ana")
        assertEquals("homeFragment", driver.destination())
    }

    /** Scrolls the country picker (a dialog of its own; the list starts with its cancel row) to [region]. */
    private fun scrollCountryPickerTo(region: String) {
        val index = runBlocking { CountryRepository()() }.indexOfFirst { it.code == region }
        fun views(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<ViewRootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(index + 1)
        driver.idle()
    }
}
