package com.gardato.pro.presentation.features.delivery.addressee.phone

import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import app.AppDriver
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.DeliveryNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfoUiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J17: the courier types the recipient's phone; a short or invalid number shows its error, a valid
 * one creates the delivery for it and the app goes on to open the box. The parcel screen that
 * leads here is not joined yet: the test navigates with the arguments it would pass.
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
        driver.start()
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Ana")
        val navController = driver.activity.findNavController(2131362377)
        // Stands in for the parcel screen's navigation (ParcelIdentification passes these arguments).
        navController.navigate(R.id.deliveryPhoneFragment, bundleOf("deliveryArgs" to
            DeliveryNavArgsUiModel(location.id, "AB12CD", "Calle Mayor 1", trackingCode = "TRK002")))
        driver.waitFor("Enter the recipient's phone number")
        assertEquals("deliveryPhoneFragment", driver.destination())

        driver.type(0, "612")
        driver.waitFor("612 is not a valid phone number.")
        driver.type(0, "+34123456789")
        driver.waitFor("+34123456789 is not a valid phone number.")
        driver.click("Deliver")
        assertTrue(backend.deliveries.isEmpty())

        (navController.graph.findNode(R.id.openLockFragment) as FragmentNavigator.Destination)
            .setClassName("androidx.fragment.app.Fragment")
        driver.type(0, "+34633333333")
        driver.idle(500)
        assertTrue(driver.texts().none { "not a valid phone number" in it })
        driver.click("Deliver")
        val end = System.currentTimeMillis() + 10_000
        while (driver.destination() != "openLockFragment" && System.currentTimeMillis() < end) driver.idle(100)
        assertEquals("openLockFragment", driver.destination())

        val delivery = backend.deliveries.values.single()
        assertEquals(listOf("TRK002", "+34633333333", location.id), listOf(delivery.tracking, delivery.recipientPhone, delivery.locationId))
        @Suppress("DEPRECATION")
        val args = navController.currentBackStackEntry!!.arguments!!.getParcelable<DeliveryCreatedNavArgsUiModel>("deliveryCreatedArgs")!!
        val transaction = args.transactionInfoUiModel as TransactionInfoUiModel.Delivery
        assertEquals(listOf(delivery.id.toString(), 4), listOf(transaction.transactionId, transaction.boxInfo?.number))
    }
}
