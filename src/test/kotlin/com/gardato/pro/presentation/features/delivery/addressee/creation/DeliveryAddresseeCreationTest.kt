package com.gardato.pro.presentation.features.delivery.addressee.creation

import androidx.navigation.findNavController
import app.AppDriver
import com.google.zxing.BarcodeFormat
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
 * J18: a recipient the location doesn't know: from the name search the courier adds the person
 * searched for, types their phone and the delivery is created for that name and phone (not bound
 * to the location's users); the app goes on to open the box, which shows the name. The test comes from home through the location's QR code and the
 * parcel's barcode.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryAddresseeCreationTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()

    @Test
    fun addingAPersonCreatesTheDeliveryForTheirPhone() {
        val backend = driver.backend
        backend.addUser("+34600000001", "secret1", backend.addCarrier("Rapid", "ES").id, "Ana")
        val location = backend.addLocation("AB12CD", "Calle Mayor 1", "28013", "Madrid")
        backend.addBox(location.id, 5, size = "S")
        backend.addRecipient(location.id, "Maria Lopez", "+34611111111")
        backend.addRecipient(location.id, "Mario Ruiz", "+34622222222")
        driver.scanLocation("AB12CD")
        val navController = driver.activity.findNavController(2131362377)
        StandInCamera.show("PKG0000000003", BarcodeFormat.CODE_128)
        driver.waitFor("Calle Mayor 1")
        driver.type(0, "Luis")
        driver.idle(500)
        driver.click("Add person")
        driver.waitFor("Enter the recipient's phone number")
        assertEquals("deliveryAddresseeCreationFragment", driver.destination())

        driver.click("Deliver")
        driver.waitFor("Enter a phone number.")
        assertTrue(backend.deliveries.isEmpty())

        driver.type(0, "+34644444444")
        driver.click("Deliver")
        driver.waitForDestination("openLockFragment")
        driver.waitFor("Parcel for Luis")

        val delivery = backend.deliveries.values.single()
        assertEquals(listOf("PKG0000000003", "Luis", "+34644444444", location.id),
            listOf(delivery.tracking, delivery.recipientName, delivery.recipientPhone, delivery.locationId))
        @Suppress("DEPRECATION")
        val args = navController.currentBackStackEntry!!.arguments!!.getParcelable<DeliveryCreatedNavArgsUiModel>("deliveryCreatedArgs")!!
        val transaction = args.transactionInfoUiModel as TransactionInfoUiModel.Delivery
        assertEquals(listOf(delivery.id.toString(), 5), listOf(transaction.transactionId, transaction.boxInfo?.number))
        assertEquals(listOf(location.id, "AB12CD", "Calle Mayor 1"), listOf(args.locationId, args.locationCode, args.address))
    }
}
