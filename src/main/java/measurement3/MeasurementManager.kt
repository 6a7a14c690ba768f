package measurement3

import adservices.DeletionRequest
import adservices.PlatformMeasurementManager
import adservices.WebSourceRegistrationRequest
import adservices.WebTriggerRegistrationRequest
import android.net.Uri
import android.view.InputEvent
import concurrent.ResultFuture
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher
import coroutines.CoroutineScopeFactory
import futures.toFuture

/**
 * Each call builds its own scope on the default dispatcher and runs one client call there. The
 * result comes back through the returned future.
 */
class MeasurementManager(
    val client: PlatformMeasurementManager
) {
    fun deleteRecords(deletionRequest: DeletionRequest): ResultFuture<Unit> {
        // Unsupported here; always throws.
        throw NullPointerException()
    }

    fun getMeasurementApiStatus(): ResultFuture<Int> {
        // A new scope is created per call, so no scope is shared between calls.
        return CoroutineLauncher.async(CoroutineScopeFactory.create(CoroutineDispatchers.DEFAULT)) {
            client.getMeasurementApiStatus()
        }.toFuture()
    }

    /**
     * The event may be null and is passed to the client as is.
     */
    fun registerSource(
        attributionSource: Uri,
        event: InputEvent?
    ): ResultFuture<Unit> {
        return CoroutineLauncher.async(CoroutineScopeFactory.create(CoroutineDispatchers.DEFAULT)) {
            client.registerSource(attributionSource, event)
        }.toFuture()
    }

    fun registerTrigger(trigger: Uri): ResultFuture<Unit> {
        return CoroutineLauncher.async(CoroutineScopeFactory.create(CoroutineDispatchers.DEFAULT)) {
            client.registerTrigger(trigger)
        }.toFuture()
    }

    fun registerWebSource(request: WebSourceRegistrationRequest): ResultFuture<Unit> {
        // Unsupported here; always throws.
        throw NullPointerException()
    }

    fun registerWebTrigger(request: WebTriggerRegistrationRequest): ResultFuture<Unit> {
        // Unsupported here; always throws.
        throw NullPointerException()
    }
}
