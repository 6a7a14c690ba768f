/*
 * Wraps calls on the session's primary service and its remote config for the incident, carrier and
 * door flows. Each service call prefixes the access token with "Bearer " and maps the reply into
 * domain models. isAccessAllowed needs a LocationParams and passes only when two remote config
 * lists both admit it.
 */
package app.transaction

import app.util6.CommonHelpers
import app.model.CarrierDomainModel
import app.model.DoorDeviceDomainModel
import app.model.DoorDomainModel
import app.model.DoorsLocationDomainModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import model.AccessTokenParams
import org.json.JSONArray
import kotlin.reflect.KClass

class IncidentUseCase(val store: SessionManager) :
    CommonHelpers() {

    /**
     * Reports the incident under its access token and id, sending only the issue's name as the
     * request body.
     */
    suspend operator fun invoke(params: IncidentParams) {
        store.primary.reportCollectionIncident(
            "Bearer " + params.incident.accessToken, params.incident.gardatoId,
            com.gardato.pro.data.features.deliveries.models.RequestIncidentApiModel(params.incident.issue.name)
        )
    }

    /** The carrier that a partner deep link's access token belongs to. */
    suspend fun getDeliveryByAccessToken(params: AccessTokenParams): CarrierDomainModel =
        store.primary.getCarrier("Bearer " + params.accessToken).let { CarrierDomainModel(it.id, it.name) }

    /** The location with doors where the recipient with this phone (or phone hash) is registered. */
    suspend fun getLockerByMobilePhone(accessToken: String, recipientPhone: String): DoorsLocationDomainModel =
        store.primary.getDoors("Bearer $accessToken", recipientPhone).let { l ->
            DoorsLocationDomainModel(l.id, l.locationCode, l.status, l.address, ArrayList(l.doors.map { d ->
                DoorDomainModel(d.id, d.description, d.picture, d.isInstalled,
                    ArrayList(d.devices.map { DoorDeviceDomainModel(it.id, it.model, it.sku, it.macAddress) }), d.pairedAt)
            }))
        }

    /** A remote config value holding a JSON list; an unset or malformed value is an empty list. */
    private fun FirebaseRemoteConfig.getList(key: String, clazz: KClass<*>): List<String> = runCatching {
        JSONArray(getString(key)).let { a -> List(a.length()) { a.getString(it) } }
    }.getOrDefault(emptyList())

    suspend fun isAccessAllowed(params: Any?): Boolean {
        // Any argument other than a LocationParams makes this cast throw, so callers must pass
        // one.
        params as LocationParams
        val remoteConfig = store.remoteConfig

        val accessLocationsEnabled = remoteConfig.getList("access_locations_enabled", String::class)
        val accessCarriersEnabled = remoteConfig.getList("access_carriers_enabled", String::class)

        val locationCode = params.locationCode
        // An "ALL" entry enables every location; otherwise the code must match an entry exactly,
        // and an empty list enables none.
        val enabledLocations = accessLocationsEnabled.any { it == "ALL" } || accessLocationsEnabled.contains(locationCode)

        val companyId = params.companyId.toString()
        // The company id is compared as its decimal string, so 12 matches the entry "12".
        val enabledCarriers = accessCarriersEnabled.any { it == "ALL" } || accessCarriersEnabled.contains(companyId)

        // Both checks must pass: with locations ["ALL"] and carriers ["12"], company 12 is allowed
        // at any location but company 7 is denied.
        return enabledLocations && enabledCarriers
    }
}
