package app.delivery.location

import app.gardato.common.CompositeHandler
import app.gardato.common.DeliveryGateway
import app.holder.TaggedHolder
import app.model.RequestLocationInfoByCodeDomainModel
import app.util6.CommonHelpers

class LocationRepository(
    val api: CompositeHandler,
    val storage: TaggedHolder,
    val cache: DeliveryGateway
) : CommonHelpers() {

    suspend fun resolveLocation(accessToken: String, locationCode: String?, scannedCode: String?): String {
        // At least one code is required. If both are null, this throws IllegalArgumentException
        // before any lookup.
        require(locationCode != null || scannedCode != null)
        // With a location code, look the location up by it
        return if (locationCode != null) {
            val info = storage.fetchLocations(requestModel = RequestLocationInfoByCodeDomainModel(accessToken, locationCode))
            info.code
        } else {
            // Without a location code, use the scanned code as the actual location code
            scannedCode!!
        }
    }

    /**
     * Any exception from the check counts as unavailable. Callers then take the non-OTA endpoint
     * instead of failing.
     */
    suspend fun isLocationAvailable(locationCode: String): Boolean {
        return try {
            cache.isOtaEnabled(locationCode)
        } catch (exception: Throwable) {
            false
        }
    }
}
