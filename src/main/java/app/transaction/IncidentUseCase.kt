package app.transaction

import app.util6.CommonHelpers
import app.config.RemoteConfig
import app.holder.TaggedHolder

class IncidentUseCase(val store: TaggedHolder) :
    CommonHelpers() {

    suspend operator fun invoke(params: IncidentParams) {
        store.sendBoxStatus(
            params.incident
        )
    }

    /**
     * params must be LocationParams, and any other type throws ClassCastException.
     */
    suspend fun isAccessAllowed(params: Any?): Boolean {
        params as LocationParams
        val remoteConfig = store.remoteConfig as RemoteConfig

        val accessLocationsEnabled = remoteConfig.getList("access_locations_enabled", String::class)
        val accessCarriersEnabled = remoteConfig.getList("access_carriers_enabled", String::class)

        val locationCode = params.locationCode
        // An "ALL" entry enables every location. An empty list enables none. Access needs both
        // location and carrier to pass.
        val enabledLocations = accessLocationsEnabled.any { Ah.j_2.Y(it, "ALL") } || accessLocationsEnabled.contains(locationCode)

        val companyId = params.companyId.toString()
        val enabledCarriers = accessCarriersEnabled.any { Ah.j_2.Y(it, "ALL") } || accessCarriersEnabled.contains(companyId)

        return enabledLocations && enabledCarriers
    }
}
