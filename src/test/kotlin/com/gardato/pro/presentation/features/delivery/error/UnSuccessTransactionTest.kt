/*
 * Logs a courier in, then navigates straight to the failure screen twice with the same fixed
 * transaction data and a different reason each time, and reads the texts shown. The first round
 * also presses the exit button and reads the lastDelivery parcelable off home's back-stack entry,
 * to check that the four fields handed to the failure screen come back unchanged. The second round
 * only checks the texts and leaves the app on the failure screen.
 */
package com.gardato.pro.presentation.features.delivery.error

import androidx.navigation.findNavController
import app.AppDriver
import app.gardato.retrieval.DeliveryResolution
import app.gardato.retrieval.FailureReason
import app.home.HomeToUnSuccessTransactionAction
import com.gardato.pro.presentation.features.delivery.error.models.TransactionDataUiModel
import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel
import com.gardato.pro.presentation.features.home.models.LastDeliveryNavArgsUiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J25: a failed delivery ends on the failure screen, whose texts follow the failure reason;
 * "Understood" goes back home with the failed delivery's location as the last delivery.
 * Until the opening screens reach it, the test opens it with home's graph action.
 */
@RunWith(RobolectricTestRunner::class)
class UnSuccessTransactionTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()

    /**
     * The values in data (7, "AB12CD", the address and the name) are the ones the home check later
     * expects in the same order.
     */
    private fun fail(reason: FailureReason) {
        val data = TransactionDataUiModel(7, "AB12CD", "Calle Mayor 1", "Luis")
        driver.activity.findNavController(2131362377).navigate(
            HomeToUnSuccessTransactionAction(UnSuccessTransactionNavArgsUiModel(reason, DeliveryResolution.UNDERSTOOD, data)))
        // Lets the navigation settle before the caller reads the destination.
        driver.idle()
    }

    @Test
    fun showsTheReasonAndGoesBackHome() {
        val backend = driver.backend
        // The carrier is needed here only for its id.
        backend.addUser("+34600000001", "secret1", backend.addCarrier("Rapid", "ES").id, "Ana")
        driver.start()
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Ana")

        fail(FailureReason.BOX_NOT_EMPTY)
        assertEquals("unSuccessTransactionFragment", driver.destination())
        driver.waitFor("There was a problem with the box")
        driver.waitFor("The box could not be used for this delivery.")
        driver.click("Understood")
        driver.waitFor("Ana")
        assertEquals("homeFragment", driver.destination())
        // Reads the argument home received, using the typed getParcelable form that takes the
        // class.
        val last = driver.activity.findNavController(2131362377).currentBackStackEntry?.arguments
            ?.getParcelable("lastDelivery", LastDeliveryNavArgsUiModel::class.java)
        assertEquals(listOf(7, "AB12CD", "Calle Mayor 1", "Luis"), listOf(last?.locationId, last?.locationCode, last?.address, last?.addresseeName))

        // This call starts from home, where "Understood" left the app.
        fail(FailureReason.CARRIER_BLOCKED)
        driver.waitFor("Carrier blocked")
        driver.waitFor("Your carrier can't deliver here")
        driver.waitFor("Your carrier is blocked for this location.")
    }
}
