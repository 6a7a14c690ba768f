package com.gardato.pro.presentation.features.delivery.parcel

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.navigation.findNavController
import app.AppDriver
import com.gardato.pro.presentation.features.delivery.models.DeliveryNavArgsUiModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.zxing.BarcodeFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.camera.StandInCamera
import java.io.File

/**
 * J15: after the location's QR code, the courier scans the parcel's barcode; a location's code
 * scanned there is refused, and a parcel's code goes on to the addressee by name, or by phone when
 * remote config turns delivery_addressee_by_phone on. The label's picture is taken by the camera app
 * into a file of the app's own; a cancelled picture leaves the screen scanning, a taken one goes on to
 * the addressee, and the delivery is created with the picture in place of the tracking.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ParcelIdentificationTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()

    private fun shownDelivery(): DeliveryNavArgsUiModel {
        val entry = driver.activity.findNavController(2131362377).currentBackStackEntry!!
        @Suppress("DEPRECATION")
        return entry.arguments!!.getParcelable("deliveryArgs")!!
    }

    private fun openParcelScreen(): Int {
        val backend = driver.backend
        backend.addUser("+34600000001", "secret1", backend.addCarrier("Rapid", "ES").id, "Ana")
        val location = backend.addLocation("AB12CD", "Calle Mayor 1", "28013", "Madrid")
        driver.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Ana")
        driver.click("ORDER")
        driver.waitFor("Scan the QR code on the locker.")
        StandInCamera.show("AB12CD")
        driver.waitFor("Scan the barcode on the parcel's label.")
        assertEquals("parcelIdentificationFragment", driver.destination())
        return location.id
    }

    @Test
    fun scanningTheParcelBarcodeGoesOnToTheAddressee() {
        val locationId = openParcelScreen()

        // A location's code is not a parcel's.
        assertEquals("AB12CD", StandInCamera.show("AB12CD", BarcodeFormat.CODE_128))
        driver.waitFor("This code identifies a location, not a parcel.")
        assertEquals("parcelIdentificationFragment", driver.destination())
        driver.click("Scan again")
        driver.idle()

        StandInCamera.show("PKG0001234567", BarcodeFormat.CODE_128)
        driver.idle(1000)
        assertEquals("deliveryAddresseeNameFragment", driver.destination())
        val first = shownDelivery()
        assertEquals(listOf(locationId, "AB12CD", "PKG0001234567"), listOf(first.locationId, first.locationCode, first.trackingCode))

        driver.activity.onBackPressedDispatcher.onBackPressed()
        driver.waitFor("Scan the barcode on the parcel's label.")
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("delivery_addressee_by_phone" to true))
        StandInCamera.show("PKG0009876543", BarcodeFormat.CODE_128)
        driver.idle(1000)
        assertEquals("deliveryPhoneFragment", driver.destination())
        assertEquals("PKG0009876543", shownDelivery().trackingCode)
    }

    @Test
    fun theLabelPictureIsTakenIntoTheAppsFileAndATakenOneGoesOnToTheDeliveryCreated() {
        val locationId = openParcelScreen()
        driver.click("Take a picture of the label")
        driver.idle()
        // The camera app is handed a file of the app's Pictures folder through the file provider.
        val request = shadowOf(driver.activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.action)
        @Suppress("DEPRECATION")
        val output = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals(listOf("com.gardato.pro.fileprovider", "pictures"), listOf(output.authority, output.pathSegments[0]))
        assertTrue(File(driver.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!).exists())

        // Cancelled: no error, and the scanner still reads the parcel's code.
        shadowOf(driver.activity).receiveResult(request, Activity.RESULT_CANCELED, Intent())
        driver.idle()
        assertFalse(driver.texts().contains("Something went wrong. Please try again."))
        StandInCamera.show("PKG0001234567", BarcodeFormat.CODE_128)
        driver.idle(1000)
        assertEquals("PKG0001234567", shownDelivery().trackingCode)

        // Taken: the addressee gets the picture in place of the tracking, and the delivery is created.
        driver.activity.onBackPressedDispatcher.onBackPressed()
        driver.waitFor("Take a picture of the label")
        driver.backend.addBox(locationId, 7, size = "S")
        driver.backend.addRecipient(locationId, "Maria Lopez", "+34611111111")
        driver.click("Take a picture of the label")
        val taken = shadowOf(driver.activity).nextStartedActivityForResult.intent
        @Suppress("DEPRECATION")
        val picture = taken.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        File(driver.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), picture.lastPathSegment!!).outputStream()
            .use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(driver.activity).receiveResult(taken, Activity.RESULT_OK, Intent())
        driver.waitForDestination("deliveryAddresseeNameFragment")
        assertEquals(listOf(null, picture.lastPathSegment), shownDelivery().let { listOf(it.trackingCode, File(it.trackingImageUri!!).name) })
        driver.type(0, "Maria")
        driver.waitFor("Maria Lopez")
        driver.click("Maria Lopez")
        driver.waitForDestination("openLockFragment")
        val delivery = driver.backend.deliveries.values.single()
        assertEquals(listOf("", "Maria Lopez", locationId), listOf(delivery.tracking, delivery.recipientName, delivery.locationId))
    }
}
