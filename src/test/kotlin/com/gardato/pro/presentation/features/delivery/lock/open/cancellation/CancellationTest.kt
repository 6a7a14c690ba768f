package com.gardato.pro.presentation.features.delivery.lock.open.cancellation

import android.content.Intent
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Delivery
import stubs.backend.Status

/**
 * J23 (with J19's box-opened question and J25's outcome): cancelling the opening asks whether the
 * box opened once its code was shown, then the cancellation screen offers the survey link for the
 * reason; "Try to open it again" goes back to the box, "Cancel the delivery" cancels it on the
 * backend and ends on the failure screen. The test opens the box screen as the delivery creation
 * would, until the recipient screens reach it.
 */
@RunWith(RobolectricTestRunner::class)
class CancellationTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()

    @Test
    fun cancelsWithTheSurveyAndEndsOnTheFailureScreen() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("typeform_cancel_transaction_v2" to
            "https://survey.example/cancel?id=\${ID_TRANSACTION}&source=\${SOURCE}&mode=\${OPEN_MODE}"))
        val delivery = openBoxOfNewDelivery(boxes = 2)
        val number = driver.backend.boxes.getValue(delivery.boxId).number

        // Code not shown yet: no question, straight to the cancellation screen; trying again comes back.
        driver.click("Cancel delivery")
        driver.click("Yes")
        driver.waitFor("Tell us why")
        assertEquals("cancellationFragment", driver.destination())
        driver.click("Try to open it again")
        driver.waitFor("Box $number")
        assertEquals("openLockFragment", driver.destination())
        assertEquals(Status.ACTIVE, delivery.status)

        driver.click("Show code")
        driver.click("Cancel delivery")
        driver.click("Yes")
        driver.waitFor("Did box $number open?")
        driver.click("Yes")
        driver.click("Tell us why")
        val survey = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, survey.action)
        assertEquals("https://survey.example/cancel?id=${delivery.id}&source=flow-openlock-cancel&mode=keypad", survey.dataString)

        driver.click("Cancel the delivery")
        driver.waitFor("The delivery could not be completed")
        assertEquals("unSuccessTransactionFragment", driver.destination())
        assertEquals(Status.CANCELLED, delivery.status)
        driver.click("Understood")
        driver.waitFor("Ana")
        assertEquals("homeFragment", driver.destination())
    }

    /** With the backend out of reach, "Cancel the delivery" still ends on the failure screen. */
    @Test
    fun cancellingOfflineStillEndsOnTheFailureScreen() {
        val delivery = openBoxOfNewDelivery(boxes = 1)
        driver.click("Cancel delivery")
        driver.click("Yes")
        driver.waitFor("Tell us why")

        driver.backend.stop()
        driver.click("Cancel the delivery")
        driver.waitFor("The delivery could not be completed")
        assertEquals("unSuccessTransactionFragment", driver.destination())
        assertEquals(Status.ACTIVE, delivery.status)
    }

    /** Logs a courier in and opens the box of a new delivery at a location with [boxes] boxes, as the delivery creation would. */
    private fun openBoxOfNewDelivery(boxes: Int): Delivery {
        val backend = driver.backend
        val courier = backend.addUser("+34600000001", "secret1", backend.addCarrier("Rapid", "ES").id, "Ana")
        val location = backend.addLocation("AB12CD", "Calle Mayor 1", "28013", "Madrid")
        repeat(boxes) { backend.addBox(location.id, it + 1) }
        val delivery = backend.addDelivery(courier.id, location.id, "Luis", "TRK1")
        val number = backend.boxes.getValue(delivery.boxId).number
        driver.start()
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Ana")
        val box = BoxInfoUiModel(number, BoxSize.M, delivery.openingCode, BleInfoUiModel(false, null))
        driver.activity.findNavController(2131362377).navigate(R.id.openLockFragment, bundleOf("retries" to 0,
            "deliveryCreatedArgs" to DeliveryCreatedNavArgsUiModel(location.id, "AB12CD", "AB12CD", "Calle Mayor 1", "Luis",
                TransactionInfoUiModel.Delivery(delivery.id.toString(), box))))
        driver.waitFor("Box $number")
        return delivery
    }
}
