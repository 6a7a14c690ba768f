package locationsdata

import com.gardato.pro.data.features.locations.models.LocationEntity
import com.gardato.pro.data.features.locations.models.PromptedLocationEntity
import com.squareup.moshi.Moshi
import database.LocationDao
import database.PromptedLocationDao
import java.time.LocalDateTime

/**
 * Local side of the location repository: the Room tables of cached locations and prompted
 * addresses. The component sets the fields after construction; [selector] is the component's
 * constructor tag and picks nothing here.
 */
class LocationsLocalDataSource(selector: Int) {
    lateinit var moshi: Moshi
    lateinit var promptedLocationsDao: PromptedLocationDao
    lateinit var locationsDao: LocationDao

    /** The cached location, or null when none is cached or [isExpired] says its update time is too old. */
    suspend fun loadLocation(locationId: Int, isExpired: (LocalDateTime) -> Boolean): LocationEntity? =
        locationsDao.getLocation(locationId)?.takeUnless { isExpired(it.updatedAt) }

    suspend fun cacheLocation(location: LocationEntity) {
        locationsDao.insertLocation(location)
    }

    suspend fun loadPromptedLocations(): List<PromptedLocationEntity> =
        promptedLocationsDao.getPromptedLocations()
}
