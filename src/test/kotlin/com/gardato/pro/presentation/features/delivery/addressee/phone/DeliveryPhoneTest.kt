package com.gardato.pro.presentation.features.delivery.addressee.phone

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import domain.CountryRepository
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog
import androidx.navigation.findNavController
import app.AppDriver
import com.google.zxing.BarcodeFormat
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfoUiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.camera.StandInCamera

/**
 * J17: the courier types the recipient's phone; a short or invalid number shows its error, a
 * national number is taken once its country is picked, and a valid one creates the delivery for it and the app goes on to open the box. The test comes from home
 * through the location's QR code and the parcel's barcode.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryPhoneTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()

    @Test
    fun aValidPhoneCreatesTheDeliveryForThatRecipient() {
        val backend = driver.backend
        backend.addUser("+34600000001", "secret1", backend.addCarrier("Rapid", "ES").id, "Ana")
        val location = backend.addLocation("AB12CD", "Calle Mayor 1", "28013", "Madrid")
        backend.addBox(location.id, 4, size = "S")
        backend.addRecipient(location.id, "Maria Lopez", "+34611111111")
        backend.addRecipient(location.id, "Jorge Sanz", "+34633333333")
        driver.scanLocation("AB12CD")
        val navController = driver.activity.findNavController(2131362377)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("delivery_addressee_by_phone" to true))
        StandInCamera.show("PKG0000000002", BarcodeFormat.CODE_128)
        driver.waitFor("Enter the recipient's phone number")
        assertEquals("deliveryPhoneFragment", driver.destination())

        driver.type(0, "612")
        driver.waitFor("612 is not a valid phone number.")
        driver.type(0, "+34123456789")
        driver.waitFor("+34123456789 is not a valid phone number.")
        driver.click("Deliver")
        assertTrue(backend.deliveries.isEmpty())

        // A national number needs its country: the device's region does not take it, Spain does.
        driver.type(0, "633333333")
        driver.waitFor("633333333 is not a valid phone number.")
        driver.click("Prefix")
        scrollCountryPickerTo("ES")
        driver.click("Spain (+34)")
        driver.waitFor("+34")
        driver.type(0, "6333333x3")
        driver.waitFor("6333333x3 is not a valid phone number.")
        driver.type(0, "633333333")
        driver.idle(500)
        assertTrue(driver.texts().none { "not a valid phone number" in it })
        driver.click("Deliver")
        driver.waitForDestination("openLockFragment")

        val delivery = backend.deliveries.values.single()
        assertEquals(listOf("PKG0000000002", "+34633333333", location.id), listOf(delivery.tracking, delivery.recipientPhone, delivery.locationId))
        @Suppress("DEPRECATION")
        val args = navController.currentBackStackEntry!!.arguments!!.getParcelable<DeliveryCreatedNavArgsUiModel>("deliveryCreatedArgs")!!
        val transaction = args.transactionInfoUiModel as TransactionInfoUiModel.Delivery
        assertEquals(listOf(delivery.id.toString(), 4), listOf(transaction.transactionId, transaction.boxInfo?.number))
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
