package com.gardato.pro.presentation.features.delivery.addressee.search

import androidx.navigation.findNavController
import app.AppDriver
import com.google.zxing.BarcodeFormat
import app.gardato.retrieval.DeliveryResolution
import app.gardato.retrieval.FailureReason
import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfoUiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Status
import stubs.camera.StandInCamera

/**
 * J16 and J18: the courier searches the location's recipients by name (4 letters at least) and
 * taps one; the delivery is created for them (POST deliveries) and the app goes on to open the box.
 * The test comes from home through the location's QR code and the parcel's barcode.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryAddresseeNameTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()

    @Test
    fun searchingByNameListsTheRecipientsAndDeliversToTheOneTapped() {
        val backend = driver.backend
        val ana = backend.addUser("+34600000001", "secret1", backend.addCarrier("Rapid", "ES").id, "Ana")
        val location = backend.addLocation("AB12CD", "Calle Mayor 1", "28013", "Madrid")
        backend.addBox(location.id, 3)
        backend.addRecipient(location.id, "Maria Lopez", "+34611111111")
        backend.addRecipient(location.id, "Mario Ruiz", "+34622222222")
        backend.addRecipient(location.id, "Jorge Sanz", "+34633333333")
        driver.scanLocation("AB12CD")
        val navController = driver.activity.findNavController(2131362377)
        StandInCamera.show("PKG0000000001", BarcodeFormat.CODE_128)
        driver.waitFor("Calle Mayor 1")
        assertEquals("deliveryAddresseeNameFragment", driver.destination())

        driver.type(0, "Mar")
        driver.idle(500)
        assertFalse(driver.texts().any { "Maria" in it })

        driver.type(0, "Mari")
        driver.waitFor("Maria Lopez")
        driver.waitFor("Mario Ruiz")
        assertFalse(driver.texts().contains("Jorge Sanz"))

        // A new query starts from the first page again.
        driver.type(0, "Jorge")
        driver.waitFor("Jorge Sanz")
        assertFalse(driver.texts().contains("Maria Lopez"))

        // The app asks for a small box; the location has only a medium one: the failure screen
        // offers the hand delivery.
        driver.click("Jorge Sanz")
        driver.waitForDestination("unSuccessTransactionFragment")
        @Suppress("DEPRECATION")
        val failure = navController.currentBackStackEntry!!.arguments!!
            .getParcelable<UnSuccessTransactionNavArgsUiModel>("unSuccessTransactionArgs")!!
        assertEquals(listOf(FailureReason.BOX_NOT_AVAILABLE, DeliveryResolution.HAND_DELIVERY), listOf(failure.reason, failure.action))
        assertTrue(backend.deliveries.isEmpty())

        navController.popBackStack()
        backend.addBox(location.id, 7, size = "S")
        // A tracking delivered already is refused with a generic error, which the screen's snackbar shows.
        val earlier = backend.addDelivery(ana.id, location.id, "Maria Lopez", "PKG0000000001")
        driver.waitFor("Jorge Sanz")
        driver.click("Jorge Sanz")
        driver.waitFor("Something went wrong")
        earlier.status = Status.CANCELLED
        driver.click("Jorge Sanz")
        driver.waitForDestination("openLockFragment")

        val delivery = backend.deliveries.values.single { it.status != Status.CANCELLED }
        assertEquals(listOf("PKG0000000001", "Jorge Sanz", "+34633333333", location.id),
            listOf(delivery.tracking, delivery.recipientName, delivery.recipientPhone, delivery.locationId))
        @Suppress("DEPRECATION")
        val args = navController.currentBackStackEntry!!.arguments!!.getParcelable<DeliveryCreatedNavArgsUiModel>("deliveryCreatedArgs")!!
        assertEquals(listOf("Jorge Sanz", "Calle Mayor 1", "PKG0000000001"), listOf(args.addresseeName, args.address, args.labelCode))
        val transaction = args.transactionInfoUiModel as TransactionInfoUiModel.Delivery
        assertEquals(delivery.id.toString(), transaction.transactionId)
        assertEquals(7, transaction.boxInfo?.number)
    }

}
