package com.gardato.pro.presentation.features.auth

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.AppDriver
import com.gardato.pro.R
import com.gardato.pro.presentation.features.auth.carrier.SignUpCarrierCountryFragment
import com.gardato.pro.presentation.features.password.models.SetupAccountInfoModel
import domain.CountryRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J5 steps: privacy policy -> name (one name alone is refused) -> e-mail (a malformed one is
 * refused) -> phone -> SMS code -> password -> carrier country -> carrier (too short a name only
 * hints) -> registered, back at the login, where the new courier logs in. No screen of the app
 * leads into the privacy policy, so the test opens it from the login screen's controller.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpStepsTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()

    @Test
    fun aNewCourierGoesThroughTheSignUpStepsToThePassword() {
        driver.backend.addCarrier("Rapid", "ES")
        driver.backend.addCarrier("Swift", "ES")
        val swissline = driver.backend.addCarrier("Swissline", "PT")
        driver.start()
        driver.waitFor("Password")
        driver.activity.findNavController(2131362377).navigate(R.id.signUpPrivacyPolicyFragment)
        driver.waitFor("By creating an account you accept")
        driver.click("Accept")
        assertEquals("signUpNameFragment", driver.destination())

        driver.type(0, "Nora")
        driver.click("Continue")
        assertEquals("signUpNameFragment", driver.destination())
        driver.type(0, "Nora Diaz")
        driver.click("Continue")
        assertEquals("signUpEmailFragment", driver.destination())

        driver.type(0, "nora@example")
        driver.click("Continue")
        assertEquals("signUpEmailFragment", driver.destination())
        driver.type(0, "nora@example.com")
        driver.click("Continue")
        assertEquals("checkPhoneFragment_signUp", driver.destination())

        driver.click("Prefix")
        scrollCountryPickerTo("ES")
        driver.click("Spain (+34)")
        driver.type(0, "600000009")
        driver.click("Continue")
        driver.waitFor("Enter the code we sent to +34600000009")
        driver.idle(1000)
        // Six digits submit the code at once.
        driver.type(0, driver.backend.smsCode("+34600000009")!!)
        driver.waitFor("Create a password for your account.")
        assertEquals("signUpPasswordFragment", driver.destination())
        val info = driver.fragment().requireArguments().getParcelable<SetupAccountInfoModel>("setupAccountInfoModel")!!
        assertEquals(listOf("Nora Diaz", "nora@example.com", "+34600000009", true),
            listOf(info.fullName, info.email, info.phoneNumber, info.tos))

        // The password goes on with the rest to the carrier country step, which lists the countries.
        driver.type(0, "secret9")
        driver.click("Continue")
        driver.idle(1000)
        assertEquals("signUpCarrierCountryFragment", driver.destination())
        val country = driver.fragment() as SignUpCarrierCountryFragment
        assertEquals("secret9", country.requireArguments().getParcelable<SetupAccountInfoModel>("setupAccountInfoModel")!!.password)
        assertTrue(country.adapter.countries.any { it.code == "ES" && it.prefix == "34" })
        // Continue waits for a country.
        assertFalse(country.requireView().findViewById<View>(R.id.button)!!.isEnabled)

        // Portugal (its flag a placeholder) from the country list, then the carrier picker lists
        // that country's carriers only.
        val input = country.requireView().findViewById<AutoCompleteTextView>(R.id.country_input)!!
        input.showDropDown()
        input.listSelection = country.adapter.countries.indexOfFirst { it.code == "PT" }
        driver.idle()
        driver.click("Portugal")
        driver.click("Continue")
        driver.waitFor("Select carrier")
        assertEquals("signUpCarrierFragment", driver.destination())
        driver.type(0, "Sw")
        driver.waitFor("Type at least three letters.")
        driver.type(0, "swi")
        assertTrue(driver.waitFor("Swissline").none { "Swift" in it || "Rapid" in it })
        driver.click("Swissline")
        driver.click("Continue")

        // Registered: back on the login screen, the new courier logs in with the carrier picked.
        driver.waitFor("Forgot your password?")
        assertEquals("loginFragment", driver.destination())
        val user = driver.backend.users.values.single { it.phone.endsWith("600000009") }
        assertEquals(listOf("Nora Diaz", "nora@example.com", swissline.id), listOf(user.name, user.email, user.carrierId))
        driver.logIn("34", "600000009", "secret9")
        assertTrue(driver.waitFor("Nora").contains("Swissline"))
    }

    /** With no carrier matching, "add carrier" opens the form link (remote config) and leaves the sign-up. */
    @Test
    fun aCarrierNotListedOpensTheAddCarrierForm() {
        driver.backend.addCarrier("Rapid", "ES")
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("typeform_add_new_carrier" to "https://forms.example/add-carrier"))
        driver.start()
        driver.waitFor("Password")
        val info = SetupAccountInfoModel("Nora Diaz", "+34600000009", "nora@example.com", "secret9", "123456", "ES", null, true)
        driver.activity.findNavController(2131362377).navigate(R.id.signUpCarrierFragment, bundleOf("setupAccountInfoModel" to info))
        driver.waitFor("Select carrier")
        driver.type(0, "Zeta")
        driver.click("Add my carrier")
        driver.waitFor("Forgot your password?")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "https://forms.example/add-carrier"), listOf(intent.action, intent.dataString))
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
