package com.gardato.pro.presentation.features.delivery.deeplink.transaction

import android.Manifest
import android.content.Intent
import app.AppDriver
import app.delivery.locationflow.LocationIdentificationQrScannerFragmentArgs
import com.gardato.pro.presentation.features.delivery.models.CarrierUiModel
import com.gardato.pro.presentation.features.delivery.models.PackageSizeUiModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo
import com.gardato.pro.presentation.features.delivery.models.TransactionRecipientUiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.camera.StandInCamera

/**
 * J26: a partner's deep link (gardato://transaction?...) opens the entry screen, which reads its
 * arguments, looks up the carrier of its access token and goes on to the location scanner with
 * the delivery (tracking, recipient phone, dimensions) or the retrieval (gardato id); scanning
 * the location creates the partner's delivery there. A link without a tracking goes back to the
 * partner's callback URL with the error code.
 */
@RunWith(RobolectricTestRunner::class)
class EntryPointTransactionTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()


    private fun scannerArgs() = LocationIdentificationQrScannerFragmentArgs.fromBundle(driver.fragment().requireArguments())

    @Test
    fun partnerLinksGoOnToTheLocationScannerOrBackWithTheirError() {
        val backend = driver.backend
        val carrier = backend.addCarrier("Rapid", "ES")
        backend.addUser("+34600000001", "secret1", carrier.id, "Ana")
        val location = backend.addLocation("AB12CD", "Calle Mayor 1", "28013", "Madrid")
        backend.addBox(location.id, 7)
        driver.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Ana")
        val token = carrier.apiToken

        // No tracking: the partner hears of it at its callback URL, and the entry stays.
        driver.openLink("gardato://transaction?access_token=$token&recipient_phone=%2B34611111111&callback_url=https%3A%2F%2Fpartner.example%2Fcb")
        driver.idle(1000)
        assertEquals("entryPointTransactionFragment", driver.destination())
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://partner.example/cb?error_code=tracking_missing", started.dataString)

        driver.openLink("gardato://transaction?access_token=$token&tracking=TRK-1&recipient_phone=%2B34611111111&dimensions=30x20x10")
        driver.waitForDestination("locationIdentificationQrScannerFragment")
        val delivery = scannerArgs().shippingData!!
        assertEquals(CarrierUiModel(carrier.id, "Rapid"), delivery.carrierInfo)
        val info = delivery.info as TransactionInfo.Delivery
        assertEquals(listOf("TRK-1", token), listOf(info.trackingId, info.accessToken))
        assertEquals(TransactionRecipientUiModel.Phone("+34611111111"), info.recipient)
        assertEquals(PackageSizeUiModel(height = 10, width = 20, length = 30), info.packageSize)
        // A code the backend does not know (WRONG_LABEL_CODE) shows its notice; once it is closed,
        // the right code goes on.
        assertEquals("ZR00QQ", StandInCamera.show("ZR00QQ"))
        driver.waitFor("There is no box available at this location right now.")
        driver.click("OK")
        assertEquals("AB12CD", StandInCamera.show("AB12CD"))
        driver.waitForDestination("openLockFragment")
        val created = backend.deliveries.values.single()
        assertEquals(listOf("TRK-1", carrier.id, location.id), listOf(created.tracking, created.carrierId, created.locationId))

        driver.openLink("gardato://transaction?access_token=$token&gardato_id=G-77")
        driver.idle(1000)
        driver.waitForDestination("locationIdentificationQrScannerFragment")
        assertEquals(TransactionInfo.Retrieval(token, "G-77", null), scannerArgs().shippingData!!.info)
    }
}
