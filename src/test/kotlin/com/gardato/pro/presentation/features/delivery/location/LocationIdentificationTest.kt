package com.gardato.pro.presentation.features.delivery.location

import android.Manifest
import androidx.lifecycle.ViewModelProvider
import app.AppDriver
import app.delivery.locationflow.ToParcelIdentification
import app.delivery.locationflow.ToParcelIdentificationAction
import di.AppComponentImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.camera.StandInCamera

/**
 * J13 and J14: from home's new-delivery button, the courier identifies the location by scanning
 * its QR code or by typing its code; the backend looks it up by label code, the app caches it in
 * Room and goes on to the parcel identification. An unknown code is an error.
 */
@RunWith(RobolectricTestRunner::class)
class LocationIdentificationTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()

    /**
     * Returns the app component so the tests can reach the Room database. Both tests add their
     * locations before calling it.
     */
    private fun openScanner(): AppComponentImpl {
        val backend = driver.backend
        backend.addUser("+34600000001", "secret1", backend.addCarrier("Rapid", "ES").id, "Ana")
        driver.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Ana")
        driver.click("ORDER")
        driver.waitFor("Scan the QR code on the locker.")
        assertEquals("locationIdentificationQrScannerFragment", driver.destination())
        return AppComponentImpl.from(driver.activity)
    }

    /**
     * Resolves the view model through the fragment on screen at the time of the call, so it is
     * called only after the screen under test is shown.
     */
    private fun viewModel() = ViewModelProvider(driver.fragment())[LocationIdentificationViewModel::class.java]

    /**
     * The DAO call is wrapped in runBlocking and returns null for a location that was never
     * cached.
     */
    private fun cached(component: AppComponentImpl, locationId: Int) =
        runBlocking { component.locationsDataBaseProvider.get().getLocationDao().getLocation(locationId) }

    @Test
    fun scanningTheLocationQrLooksItUpAndGoesOnToTheParcel() {
        val first = driver.backend.addLocation("AB12CD", "Calle Mayor 1", "28013", "Madrid")
        val second = driver.backend.addLocation("XY34ZW", "Gran Via 2", "28014", "Madrid")
        val component = openScanner()
        val viewModel = viewModel()

        // An unknown code shows its error on the scanner, which goes on reading.
        assertEquals("ZZ99ZZ", StandInCamera.show("ZZ99ZZ"))
        driver.waitFor("Some values are not valid.")
        assertTrue(viewModel.uiStateFlow.value.codeError)
        // A null navigation means the unknown code led nowhere.
        assertNull(viewModel.navigation.value)

        assertEquals("XY34ZW", StandInCamera.show("XY34ZW"))
        // Gives the lookup and the caching time to finish before the view model is read.
        driver.idle(1000)
        assertFalse(viewModel.uiStateFlow.value.codeError)
        val delivery = (viewModel.navigation.value as ToParcelIdentification).delivery
        assertEquals(listOf(second.id, "XY34ZW", "Gran Via 2"), listOf(delivery.locationId, delivery.locationCode, delivery.address))
        assertEquals("XY34ZW", cached(component, second.id)?.code)
        // Only the looked-up location is cached. The one never scanned is absent.
        assertNull(cached(component, first.id))
    }

    @Test
    fun typingTheLocationCodeLooksItUpAndGoesOnToTheParcel() {
        val first = driver.backend.addLocation("AB12CD", "Calle Mayor 1", "28013", "Madrid")
        driver.backend.addLocation("XY34ZW", "Gran Via 2", "28014", "Madrid")
        val component = openScanner()
        driver.click("Enter code")
        driver.waitFor("Identify the location")
        // "Enter code" moves to another fragment, so viewModel() is called only after this, to get
        // that screen's view model.
        assertEquals("locationIdentificationControlLetterFragment", driver.destination())
        val viewModel = viewModel()

        driver.type(0, "ZZ99ZZ")
        driver.click("Check code")
        driver.waitFor("Some values are not valid.")
        assertNull(viewModel.navigation.value)

        driver.type(0, "AB12CD")
        driver.click("Check code")
        driver.idle(1000)
        // The typed path emits ToParcelIdentificationAction, whereas the scanner path above emits
        // ToParcelIdentification.
        val delivery = (viewModel.navigation.value as ToParcelIdentificationAction).delivery
        assertEquals(listOf(first.id, "AB12CD", "Calle Mayor 1"), listOf(delivery.locationId, delivery.locationCode, delivery.address))
        assertNotNull(cached(component, first.id))
        // Beyond setting the navigation value, the app actually reaches the parcel screen.
        driver.waitFor("Scan the barcode on the parcel's label.")
        assertEquals("parcelIdentificationFragment", driver.destination())
    }
}
