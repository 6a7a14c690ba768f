/*
 * Emits one OperationStartResponse chosen by two switches: shouldResolveLocation picks between
 * using locationCode as given and resolving a code from locationCode or scannedCode, and location
 * availability picks the alternate or plain endpoint of each pair.
 */
package app.delivery.location

import operation.OperationStartResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<OperationStartResponse>.resolveLocationFlow(
    shouldResolveLocation: Boolean,
    repository: LocationRepository,
    locationCode: String?,
    accessToken: String,
    address: String?,
    scannedCode: String?
) {
    val accountId = if (!shouldResolveLocation) {
        // Pick the endpoint by the location's availability
        val isOtaAvailable = repository.isLocationAvailable(locationCode!!)
        // isLocationAvailable turns any exception into false, so a failed check selects
        // fetchPrimary.
        if (isOtaAvailable) {
            repository.api.fetchSecondary(accessToken)
        } else {
            repository.api.fetchPrimary(accessToken)
        }
    } else {
        // Store the code, resolve the location and pick the endpoint by its availability
        repository.storage.setAccessToken(accountId = address!!)
        val resolvedLocationCode = repository.resolveLocation(
            accessToken, locationCode, scannedCode
        )

        val isOtaAvailable = repository.isLocationAvailable(resolvedLocationCode)
        if (isOtaAvailable) {
            repository.api.fetchWithParamsAlt(address, accessToken)
        } else {
            repository.api.fetchWithParams(address, accessToken)
        }
    }

    emit(accountId)
}
