package locationsdata

import com.gardato.pro.data.features.locations.models.LocationEntity
import com.gardato.pro.data.features.locations.models.LocationUserInfoDaoModel
import com.gardato.pro.data.features.locations.models.LocationUsersDaoModel
import com.gardato.pro.data.features.locations.sources.room.LocationsDataBase
import com.gardato.pro.data.features.locations.models.PromptedLocationEntity
import com.squareup.moshi.Moshi
import database.LocationDao
import database.PromptedLocationDao
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import location.LocationUsersDataModel
import storage.SecureStorage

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

    /** The secure storage where pages of a location's users are kept as JSON, under [buildUsersCacheKey]. */
    lateinit var storage: SecureStorage

    /** The database of the two tables, which the log-out empties through [dao]. */
    lateinit var database: LocationsDataBase

    fun buildUsersCacheKey(locationId: Int, page: Int, pageSize: Int, name: String): String =
        "LOCATION_USERS_${locationId}_${page}_${pageSize}_$name"

    fun cacheLocationUsers(locationId: Int, name: String, page: Int, pageSize: Int, users: LocationUsersDataModel) {
        val model = LocationUsersDaoModel(users.next, users.previous, users.count,
            users.results.map { LocationUserInfoDaoModel(it.name, it.phone, it.isActive) }, users.date)
        storage.put(buildUsersCacheKey(locationId, page, pageSize, name) to moshi.adapter(LocationUsersDaoModel::class.java).toJson(model))
    }

    /** The cached tables as a whole: [delete] empties them, a blocking call to make on [dispatcher]. */
    val dao: LocationsLocalDataSource get() = this

    val dispatcher get() = Dispatchers.IO

    fun delete() = database.clearAllTables()
}
