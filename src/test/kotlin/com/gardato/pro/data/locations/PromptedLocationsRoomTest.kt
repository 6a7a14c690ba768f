/*
 * Inserts three prompted addresses into the Room database and reads them back. It checks that the
 * newest comes first and that a repeated address keeps a single row holding its latest values.
 */
package com.gardato.pro.data.locations

import androidx.room.Room
import com.gardato.pro.data.features.locations.models.PromptedLocationEntity
import com.gardato.pro.data.features.locations.sources.room.LocationsDataBase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDateTime

/** J10's prompted addresses, kept in the app's Room database (the hand-written LocationsDataBase_Impl). */
@RunWith(RobolectricTestRunner::class)
class PromptedLocationsRoomTest {

    @Test
    fun storesPromptedAddressesNewestFirstAndReplacesARepeatedAddress() = runBlocking {
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), LocationsDataBase::class.java, "database-locations")
            .build()
        val dao = db.getPromptedLocationDao()
        val start = LocalDateTime.of(2026, 1, 5, 9, 0)
        dao.insertPromptedLocation(PromptedLocationEntity("Calle Mayor 1, Madrid", "12", start))
        dao.insertPromptedLocation(PromptedLocationEntity("Gran Via 20, Madrid", null, start.plusMinutes(1)))
        // This repeats the first address with a later time and another id. The stored list then
        // holds one row for it, carrying this insert's values.
        dao.insertPromptedLocation(PromptedLocationEntity("Calle Mayor 1, Madrid", "15", start.plusMinutes(2)))

        val stored = db.getPromptedLocationDao().getPromptedLocations()
        // Newest first: the replaced row's timestamp is start plus two minutes, ahead of the other
        // address at start plus one minute.
        assertEquals(listOf("Calle Mayor 1, Madrid", "Gran Via 20, Madrid"), stored.map { it.address })
        assertEquals(listOf("15", null), stored.map { it.locationId })
        // The kept timestamp is the later one, showing the first row was replaced rather than
        // kept.
        assertEquals(start.plusMinutes(2), stored[0].timestamp)
    }
}
