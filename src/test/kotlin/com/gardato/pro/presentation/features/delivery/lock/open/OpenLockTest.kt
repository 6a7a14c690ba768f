package com.gardato.pro.presentation.features.delivery.lock.open

import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.AppDriver
import app.gardato.retrieval.BoxSize
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.models.BleInfoUiModel
import com.gardato.pro.presentation.features.delivery.models.BoxInfoUiModel
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfoUiModel
import com.gardato.pro.presentation.features.home.models.LastDeliveryNavArgsUiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Delivery

/**
 * J19: a created delivery opens its box by keypad: the screen names the box and the recipient,
 * shows the box's code when asked, and "Finish" goes home with the delivery as the last one.
 * A cancel answered "No" stays on the box. J24: a box that didn't open asks for another; a request
 * that times out offers to try again, and the new box is asked about by its number. Until the
 * recipient screens reach it, the test opens the screen with the arguments the delivery creation
 * hands it.
 */
@RunWith(RobolectricTestRunner::class)
class OpenLockTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()

    private fun openLock(): Pair<Delivery, Int> {
        val backend = driver.backend
        val courier = backend.addUser("+34600000001", "secret1", backend.addCarrier("Rapid", "ES").id, "Ana")
        val location = backend.addLocation("AB12CD", "Calle Mayor 1", "28013", "Madrid")
        repeat(2) { backend.addBox(location.id, it + 1) }
        backend.addDelivery(courier.id, location.id, "Eva", "TRK0")
        val delivery = backend.addDelivery(courier.id, location.id, "Luis", "TRK1")
        val number = backend.boxes.getValue(delivery.boxId).number
        driver.start()
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Ana")
        val box = BoxInfoUiModel(number, BoxSize.M, delivery.openingCode, BleInfoUiModel(false, null))
        val args = DeliveryCreatedNavArgsUiModel(location.id, "AB12CD", "AB12CD", "Calle Mayor 1", "Luis",
            TransactionInfoUiModel.Delivery(delivery.id.toString(), box))
        driver.activity.findNavController(2131362377).navigate(R.id.openLockFragment, bundleOf("deliveryCreatedArgs" to args, "retries" to 0))
        driver.waitFor("Box $number")
        assertEquals("openLockFragment", driver.destination())
        return delivery to number
    }

    @Test
    fun showsTheCodeAndFinishes() {
        val (delivery, number) = openLock()
        assertEquals(2, number)
        driver.waitFor("Parcel for Luis")
        assertTrue(driver.texts().none { delivery.openingCode in it })

        driver.click("Cancel delivery")
        driver.waitFor("Do you want to cancel this delivery?")
        driver.click("No")
        driver.idle()
        assertEquals("openLockFragment", driver.destination())

        driver.click("Show code")
        driver.waitFor("Code ${delivery.openingCode}")
        driver.click("Finish")
        driver.waitFor("Ana")
        assertEquals("homeFragment", driver.destination())
        val last = driver.activity.findNavController(2131362377).currentBackStackEntry?.arguments
            ?.getParcelable("lastDelivery", LastDeliveryNavArgsUiModel::class.java)
        assertEquals(listOf("AB12CD", "Calle Mayor 1", true, "Luis"), listOf(last?.locationCode, last?.address, last?.inBox, last?.addresseeName))
    }

    @Test
    fun aBoxThatDidNotOpenIsTriedAgainInAnotherBox() {
        val (delivery, number) = openLock()
        val box = driver.backend.boxes.getValue(delivery.boxId)
        driver.backend.addBox(delivery.locationId, 3)
        box.timesOut = true
        driver.click("I have a problem")
        driver.waitFor("What's wrong?")
        driver.click("The box didn't open")
        driver.waitFor("Communication error")
        assertEquals(number, driver.backend.boxes.getValue(delivery.boxId).number)

        box.timesOut = false
        driver.click("Retry")
        driver.waitFor("Did box 3 open?")
        driver.click("Yes")
        driver.waitFor("Box 3")
        assertEquals(listOf(3, 1), listOf(driver.backend.boxes.getValue(delivery.boxId).number, delivery.retries))
        assertEquals("openLockFragment", driver.destination())
    }
}
