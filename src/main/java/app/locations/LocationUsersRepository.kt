/*
 * Serves a location and its user lists, using the local source when its stored copy is recent and
 * the remote source otherwise. Each remote result is written to the local source before it is
 * returned. Location documents are returned through convertDocument. User pages are read from
 * cached JSON, rebuilt as data models and then mapped to domain models. Errors from the code,
 * token and user-page fetches pass through mapHttpException before they are rethrown.
 */
package app.locations

import app.auth.flow.DeliveriesRemoteSource
import app.domain.model.LocationDomainModel
import app.domain.model.LocationUserInfoDomainModel
import app.domain.model.PromptedLocationDomainModel
import app.ui.ComposeUtils.mapHttpException
import com.gardato.pro.data.features.locations.models.LocationUsersDaoModel
import java.io.IOException
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import location.LocationUserInfoDataModel
import location.LocationUsersDataModel
import locationsdata.LocationsLocalDataSource

class LocationUsersRepository(
    val localSource: LocationsLocalDataSource,
    private val remoteSource: DeliveriesRemoteSource
) {

    suspend fun getLocationUsers(locationId: Int, forceRefresh: Boolean): Any =
        if (forceRefresh) {
            fetchLocationInfo(locationId)
        } else {
            localSource.loadLocation(locationId) {
                // The predicate receives the stored timestamp and is true once more than five
                // whole minutes have passed; a copy stored 6 minutes ago gives 6 > 5. A null from
                // loadLocation falls back to a remote fetch.
                ChronoUnit.MINUTES.between(it, LocalDateTime.now()) > 5L
            }?.convertDocument() ?: fetchLocationInfo(locationId)
        }

    suspend fun fetchUsersByToken(token: String): LocationDomainModel = try {
        val location = remoteSource.getLocationByCode(token)
        // The raw remote model is cached first, and only the returned value is converted.
        localSource.cacheLocation(location)
        location.convertDocument()
    } catch (e: Throwable) {
        throw mapHttpException(e)
    }

    suspend fun fetchUsersByName(deliveryPoint: String): Any = try {
        val location = remoteSource.getLocationByToken(deliveryPoint)
        localSource.cacheLocation(location)
        location.convertDocument()
    } catch (e: Throwable) {
        throw mapHttpException(e)
    }

    @Throws(IOException::class)
    suspend fun getCachedLocationUsers(
        locationId: Int,
        name: String,
        page: Int,
        pageSize: Int
    ): List<LocationUserInfoDomainModel> {
        // The cached page is stored as JSON under a key built from the query parameters
        val key = localSource.buildUsersCacheKey(locationId, page, pageSize, name)
        val json = localSource.storage.getString(key)
        // A missing key leaves cached null, which forces a remote fetch; Moshi's fromJson can also
        // throw on malformed JSON.
        val cached = json?.let {
            localSource.moshi.adapter(LocationUsersDaoModel::class.java).fromJson(it)
        }?.let { model ->
            LocationUsersDataModel(
                model.next,
                model.previous,
                model.count,
                model.results.map { LocationUserInfoDataModel(it.name, it.phone, it.isActive) },
                model.date
            )
        }
        // MINUTES.between truncates, so a page stored 5 minutes 59 seconds ago counts as 5 and is
        // reused; at 6 minutes it is fetched again.
        return (
                if (cached != null &&
                    ChronoUnit.MINUTES.between(cached.date, LocalDateTime.now()) <= 5
                ) cached
                else fetchCachedUsers(locationId, name, page, pageSize)
                ).results.map {
            LocationUserInfoDomainModel(it.name, it.phone, it.isActive)
        }
    }

    suspend fun getCachedLocations(): List<PromptedLocationDomainModel> =
        localSource.loadPromptedLocations().map {
            PromptedLocationDomainModel(it.address, it.locationId)
        }

    /**
     * This call has no mapHttpException wrapper, so its failures reach getLocationUsers unchanged.
     */
    private suspend fun fetchLocationInfo(locationId: Int): Any = remoteSource.getLocation(locationId)
        .also {
            localSource.cacheLocation(it)
        }
        .convertDocument()

    private suspend fun fetchCachedUsers(
        locationId: Int,
        name: String,
        page: Int,
        pageSize: Int
    ): LocationUsersDataModel = try {
        remoteSource.getLocationUsers(locationId, name, page, pageSize).also {
            // Passes the same four query values that getCachedLocationUsers uses to build its
            // lookup key.
            localSource.cacheLocationUsers(locationId, name, page, pageSize, it)
        }
    } catch (e: Throwable) {
        throw mapHttpException(e)
    }

}
