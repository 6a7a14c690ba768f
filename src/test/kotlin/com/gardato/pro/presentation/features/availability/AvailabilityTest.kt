/*
 * Drives the availability check from home against the stub backend, feeding Places autocomplete
 * suggestions through Autocomplete.knownPlaces. pickAddress launches the autocomplete activity
 * itself from the intent the app started, picks the suggestion and hands its result back to the
 * app's activity. The test checks the sizes shown for each address, goes back to the list of
 * earlier addresses, and finally reads the prompted locations the app stored in its local
 * database.
 */
package com.gardato.pro.presentation.features.availability

import android.widget.EditText
import android.widget.ListView
import app.AppDriver
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import di.AppComponentImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J10: from home, check box availability near addresses picked in the Places autocomplete; the
 * addresses asked for are stored as prompted and listed, and an address with no location says so.
 */
@RunWith(RobolectricTestRunner::class)
class AvailabilityTest {
    private val driver = AppDriver()

    @After fun stop() {
        // knownPlaces lives on the Autocomplete class rather than on one test, so it is cleared to
        // keep suggestions from reaching the next test.
        Autocomplete.knownPlaces.clear()
        driver.stop()
    }

    /** Opens the autocomplete from the screen, types [typed] and picks the one suggestion. */
    private fun pickAddress(typed: String) {
        driver.click("Address")
        // The app starts the search for a result; Robolectric only records that intent, so the
        // test builds the activity from it.
        val started = shadowOf(driver.activity).nextStartedActivityForResult
        val controller = Robolectric.buildActivity(AutocompleteActivity::class.java, started.intent).setup()
        val search = controller.get()
        fun views(v: android.view.View): List<android.view.View> =
            listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val all = views(search.window.decorView)
        all.filterIsInstance<EditText>().single().setText(typed)
        val list = all.filterIsInstance<ListView>().single()
        // The typed text must leave exactly one suggestion; for example "Gran" matches only "Gran
        // Via" of the three known places.
        assertEquals(1, list.adapter.count)
        list.performItemClick(null, 0, 0)
        // Delivers the search activity's result code and intent to the app, as the system would
        // when the search activity finishes.
        shadowOf(driver.activity).receiveResult(started.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        // The picked search screen has finished; its window goes.
        controller.pause().stop().destroy()
        // Gives the app time to handle the picked place and load availability.
        driver.idle(1000)
    }

    @Test
    fun availabilityNearPickedAddressesAndStoredAsPrompted() {
        val backend = driver.backend
        backend.addUser("+34600000001", "secret1", backend.addCarrier("Rapid", "ES").id, "Ana")
        // Mayor gets boxes of sizes M, M and S, so its result lists M and S. Gran Via has only L,
        // which is why M must be absent there.
        val mayor = backend.addLocation("AB12CD", "Calle Mayor 1", "28013", "Madrid")
        backend.addBox(mayor.id, 1, "M")
        backend.addBox(mayor.id, 2, "M")
        backend.addBox(mayor.id, 3, "S")
        val granVia = backend.addLocation("EF34GH", "Gran Via 2", "28014", "Madrid")
        backend.addBox(granVia.id, 1, "L")
        // "Plaza del Sol 9" matches no backend location, which produces "Not available" and a
        // stored row with a null location id.
        Autocomplete.knownPlaces += listOf(Place("Mayor", "Calle Mayor 1"), Place("Gran Via", "Gran Via 2"),
            Place("Sol", "Plaza del Sol 9"))
        driver.start()
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Ana")
        driver.click("Check availability")
        driver.waitFor("Check availability")
        // The new screen shows the same "Check availability" text as the home button, so the
        // destination is checked as well.
        assertEquals("availabilityFragment", driver.destination())

        pickAddress("Mayor")
        driver.waitFor("Available sizes")
        val mayorTexts = driver.texts()
        // The collected texts are the failure message, so a miss shows everything that was on
        // screen.
        assertTrue(mayorTexts.toString(), listOf("Calle Mayor 1", "M", "S", "now", "100%").all { it in mayorTexts })
        driver.activity.onBackPressedDispatcher.onBackPressed()
        driver.idle()
        assertEquals("availabilityFragment", driver.destination())

        pickAddress("Gran")
        val granViaTexts = driver.waitFor("Available sizes")
        assertTrue(granViaTexts.toString(), listOf("Gran Via 2", "L", "100%").all { it in granViaTexts } && "M" !in granViaTexts)
        driver.activity.onBackPressedDispatcher.onBackPressed()
        driver.idle(1000)
        // Both addresses are listed as asked for before, and the list opens one again.
        driver.waitFor("Gran Via 2")
        val listed = driver.waitFor("Calle Mayor 1")
        // The list screen, not a result, must be showing, so no "Available sizes" text may be
        // present.
        assertTrue(listed.toString(), "Available sizes" !in listed)
        driver.click("Calle Mayor 1")
        driver.waitFor("Available sizes")
        driver.activity.onBackPressedDispatcher.onBackPressed()
        driver.idle()

        // No location at this address.
        pickAddress("Sol")
        driver.waitFor("Not available")

        val dao = AppComponentImpl.from(driver.activity).locationsDataBaseProvider.get().getPromptedLocationDao()
        // Rows are keyed by address; location ids are stored as strings, hence the toString() on
        // the expected ids.
        val prompted = runBlocking { dao.getPromptedLocations() }.associate { it.address to it.locationId }
        assertEquals(mapOf("Calle Mayor 1" to mayor.id.toString(), "Gran Via 2" to granVia.id.toString(),
            "Plaza del Sol 9" to null), prompted)
    }
}
