package data

import app.auth.flow.DeliveriesRemoteSource
import app.domain.model.LocationDomainModel
import app.domain.model.PromptedLocationDomainModel
import app.locations.convertDocument
import app.ui.ComposeUtils.mapHttpException
import locationsdata.LocationsLocalDataSource

/**
 * The locations of the location screens: looks a location up on the backend by the code on its
 * label (QR code or control letters) and caches it in Room, and reads the locations cached on the
 * device. Failures come back as the app's network exceptions.
 */
class NetworkClient(
    private val remoteSource: DeliveriesRemoteSource,
    private val localSource: LocationsLocalDataSource,
) {
    suspend fun fetchLocation(labelCode: String): LocationDomainModel = try {
        val location = remoteSource.getLocationByToken(labelCode)
        localSource.cacheLocation(location)
        location.convertDocument()
    } catch (e: Throwable) {
        throw mapHttpException(e)
    }

    suspend fun getCachedLocations(): List<PromptedLocationDomainModel> =
        localSource.loadPromptedLocations().map { PromptedLocationDomainModel(it.address, it.locationId) }
}
