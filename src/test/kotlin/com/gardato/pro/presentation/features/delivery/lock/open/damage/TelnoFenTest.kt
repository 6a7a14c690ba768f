package com.gardato.pro.presentation.features.delivery.lock.open.damage

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.AppDriver
import app.gardato.retrieval.BoxSize
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.models.BleInfoUiModel
import com.gardato.pro.presentation.features.delivery.models.BoxInfoUiModel
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfoUiModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J22: where remote config lists the location, the auto-fix sheet offers to report the box
 * damaged; the camera app takes the photo, the survey page (its address filled in for the user,
 * transaction and box) asks why, and its close sends the photo with the reason as a box incident;
 * the opening then moves on to another box. Without a photo the survey's close fails with an
 * error and nothing is sent. The test opens the box screen as the delivery creation would.
 */
@RunWith(RobolectricTestRunner::class)
class TelnoFenTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()

    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    /** Takes a photo through the camera app (null: the courier cancels it) and closes the survey with [reason]. */
    private fun photoAndSurvey(photo: ByteArray?, reason: String): String {
        driver.click("Take a photo")
        driver.idle()
        val request = shadowOf(driver.activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.action)
        @Suppress("DEPRECATION")
        val output = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val file = File(driver.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!)
        if (photo != null) file.writeBytes(photo)
        shadowOf(driver.activity).receiveResult(request, if (photo != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, Intent())
        driver.idle(500)
        val web = webView(driver.activity.window.decorView)!!
        val url = shadowOf(web).lastLoadedUrl
        val close = Uri.parse("https://survey.example/typeform/close?reason=" + Uri.encode(reason))
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = close
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        driver.idle(500)
        return url
    }

    @Test
    fun reportsTheDamagedBoxWithItsPhoto() {
        val backend = driver.backend
        val courier = backend.addUser("+34600000001", "secret1", backend.addCarrier("Rapid", "ES").id, "Ana")
        val location = backend.addLocation("AB12CD", "Calle Mayor 1", "28013", "Madrid")
        repeat(2) { backend.addBox(location.id, it + 1) }
        val delivery = backend.addDelivery(courier.id, location.id, "Luis", "TRK1")
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "delivery_report_box_damaged_locations" to "[\"ZZ99ZZ\", \"AB12CD\"]",
            "typeform_box_damaged" to "https://survey.example/damage?user=\${USER_ID}&tx=\${TRANSACTION_ID}&box=\${BOX_CODE}"))
        driver.start()
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Ana")
        val box = BoxInfoUiModel(1, BoxSize.M, delivery.openingCode, BleInfoUiModel(false, null))
        driver.activity.findNavController(2131362377).navigate(R.id.openLockFragment, bundleOf("retries" to 0,
            "deliveryCreatedArgs" to DeliveryCreatedNavArgsUiModel(location.id, "AB12CD", "AB12CD", "Calle Mayor 1", "Luis",
                TransactionInfoUiModel.Delivery(delivery.id.toString(), box))))
        driver.waitFor("Box 1")
        driver.click("I have a problem")
        driver.waitFor("Report a damaged box")
        driver.click("Report a damaged box")
        driver.waitFor("Take a photo")
        assertEquals("boxDamagedFragment", driver.destination())

        // No photo: the survey is asked, but its close fails and sends nothing.
        val url = photoAndSurvey(null, "Broken door")
        assertEquals("https://survey.example/damage?user=${courier.id}&tx=${delivery.id}&box=${delivery.openingCode}", url)
        driver.waitFor("The report could not be sent. Please try again.")
        assertTrue(delivery.incidents.isEmpty())

        val photo = byteArrayOf(1, 2, 3, 4, 5)
        photoAndSurvey(photo, "Broken door")
        driver.waitFor("Box 2")
        assertEquals("openLockFragment", driver.destination())
        assertEquals(listOf("Broken door"), delivery.incidents)
        assertArrayEquals(photo, delivery.incidentImages.single())
    }
}
