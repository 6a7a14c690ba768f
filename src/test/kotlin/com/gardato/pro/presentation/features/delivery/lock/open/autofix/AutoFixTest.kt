/*
 * Each test builds a location with three boxes and one delivery, logs in, and opens the box screen
 * through openLock, then drives the problem sheet with tryAgain. The backend's Delivery object is
 * read again after each step, because the backend changes its openingCode, retries and status in
 * place, and number() looks up its current box each time. One test walks through a declined cancel
 * and one try; the other makes three tries and checks that a fourth ends the delivery.
 */
package com.gardato.pro.presentation.features.delivery.lock.open.autofix

import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.AppDriver
import app.gardato.retrieval.BoxSize
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.models.BleInfoUiModel
import com.gardato.pro.presentation.features.delivery.models.BoxInfoUiModel
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfoUiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Delivery
import stubs.backend.Status

/**
 * J21 and J24: "I have a problem" opens the auto-fix sheet; trying the box again asks the backend
 * for another try (retries), which moves the parcel to another box with a new code; the other
 * options ask to cancel; too many tries cancel the delivery and end on the failure screen. The
 * test opens the box screen as the delivery creation would, until the recipient screens reach it.
 */
@RunWith(RobolectricTestRunner::class)
class AutoFixTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()

    private fun openLock(): Delivery {
        val backend = driver.backend
        val courier = backend.addUser("+34600000001", "secret1", backend.addCarrier("Rapid", "ES").id, "Ana")
        val location = backend.addLocation("AB12CD", "Calle Mayor 1", "28013", "Madrid")
        // Numbers the boxes 1 to 3 (it + 1), so a try always has another box to move to.
        repeat(3) { backend.addBox(location.id, it + 1) }
        val delivery = backend.addDelivery(courier.id, location.id, "Luis", "TRK1")
        driver.start()
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Ana")
        // BleInfoUiModel(false, null) makes this a keypad box, opened by its code.
        val box = BoxInfoUiModel(number(delivery), BoxSize.M, delivery.openingCode, BleInfoUiModel(false, null))
        driver.activity.findNavController(2131362377).navigate(R.id.openLockFragment, bundleOf("retries" to 0,
            "deliveryCreatedArgs" to DeliveryCreatedNavArgsUiModel(location.id, "AB12CD", "AB12CD", "Calle Mayor 1", "Luis",
                TransactionInfoUiModel.Delivery(delivery.id.toString(), box))))
        // The new delivery takes box 1, which this wait confirms.
        driver.waitFor("Box 1")
        return delivery
    }

    /**
     * The box is looked up on each call, so the result follows the parcel when a try moves it.
     */
    private fun number(delivery: Delivery) = driver.backend.boxes.getValue(delivery.boxId).number

    /**
     * Does not wait for the outcome. Callers wait or idle themselves.
     */
    private fun tryAgain() {
        driver.click("I have a problem")
        driver.waitFor("What's wrong?")
        driver.click("Try to open it again")
    }

    @Test
    fun tryingAgainMovesToAnotherBoxAndOtherIncidentsAskToCancel() {
        val delivery = openLock()
        // Captured before the try, because the backend replaces the code on the same object.
        val firstCode = delivery.openingCode
        driver.click("I have a problem")
        driver.waitFor("What's wrong?")
        assertEquals("autoFixBSDialogFragment", driver.destination())
        driver.click("Other incidents")
        driver.waitFor("Do you want to cancel this delivery?")
        // "No" keeps the courier on the box screen.
        driver.click("No")
        assertEquals("openLockFragment", driver.destination())

        tryAgain()
        driver.waitFor("Box 2")
        // One try moves the parcel from box 1 to box 2 and counts retries as 1.
        assertEquals(listOf(2, 1), listOf(number(delivery), delivery.retries))
        assertNotEquals(firstCode, delivery.openingCode)
        driver.click("Show code")
        driver.waitFor("Code ${delivery.openingCode}")
        // A try keeps the delivery active.
        assertEquals(Status.ACTIVE, delivery.status)
    }

    @Test
    fun tooManyTriesCancelTheDelivery() {
        val delivery = openLock()
        repeat(3) {
            tryAgain()
            // Each try is given time to reach the backend before the next, since tryAgain does not
            // wait.
            driver.idle(500)
        }
        // Three tries are counted without cancelling; the fourth try below is the one that
        // cancels.
        assertEquals(3, delivery.retries)
        tryAgain()
        driver.waitFor("The box could not be opened after several tries.")
        assertEquals("unSuccessTransactionFragment", driver.destination())
        // The cancellation is recorded on the backend, not only shown on screen.
        assertEquals(Status.CANCELLED, delivery.status)
    }
}
