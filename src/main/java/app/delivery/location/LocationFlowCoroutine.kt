/*
 * Builds a v_2 from otaUpdater.runWithErrorMapping over a ConnectionFlowLambda and a
 * ViewModelErrorHandler for the repository and location code; the device must also be an
 * OtaUpdater or the cast throws.
 */
package app.delivery.location

import Gh.v_2
import app.delivery.locationflow.ViewModelErrorHandler
import app.io.chunks.ConnectionFlowLambda
import app.io.chunks.Lock1Device
import app.io.chunks.OtaUpdater
import operation.OperationStartResponse

suspend fun OperationStartResponse.createLocationFlow(
    device: Lock1Device,
    repository: LocationRepository,
    locationCode: String
): v_2 {
    val otaUpdater = device as OtaUpdater
    return v_2(
        otaUpdater.runWithErrorMapping(ConnectionFlowLambda(otaUpdater, this, null)),
        ViewModelErrorHandler(repository, locationCode, null)
    )
}
