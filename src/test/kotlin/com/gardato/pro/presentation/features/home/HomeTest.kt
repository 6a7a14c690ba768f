package com.gardato.pro.presentation.features.home

import androidx.lifecycle.ViewModelProvider
import app.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J7: Home lists the courier's deliveries in pages of 10, with the user's name, and refreshes;
 * J36: it sends the device language to the backend.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()

    @Test
    fun homeShowsTheDeliveriesInPagesOfTenAndRefreshes() {
        val backend = driver.backend
        val courier = backend.addUser("+34600000001", "secret1", backend.addCarrier("Rapid", "ES").id, "Ana")
        val location = backend.addLocation("AB12CD", "Calle Mayor 1", "28013", "Madrid")
        repeat(12) { backend.addBox(location.id, it + 1) }
        (1..12).forEach { backend.addDelivery(courier.id, location.id, "Luis $it", "TRK$it") }
        driver.start()
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Ana")
        // Newest first: the first page holds deliveries 12 down to 3.
        driver.waitFor("Luis 12")
        val viewModel = ViewModelProvider(driver.fragment())[HomeViewModel::class.java]
        // J36: opening home synced the device language (Robolectric's default locale is en-US).
        assertEquals("EN", courier.language)
        assertEquals(10, viewModel.uiStateFlow.value.deliveries.size)
        viewModel.loadPage(false)
        driver.idle(1000)
        assertEquals(12, viewModel.uiStateFlow.value.deliveries.size)
        viewModel.refresh()
        driver.idle(1000)
        assertEquals(10, viewModel.uiStateFlow.value.deliveries.size)
    }
}
