/*
 * Wraps a platform measurement client so its suspend calls can be used as Guava ListenableFuture
 * results. Each supported method starts an async block on Dispatchers.Default, calls the client
 * there and converts the Deferred into a future. Deletion and web registration throw at once
 * instead of returning a future. The file-level suppression lets this file call non-public helpers
 * such as the imported asListenableFuture.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package measurement3

import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager as PlatformMeasurementManager
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
import android.net.Uri
import android.view.InputEvent
import androidx.privacysandbox.ads.adservices.java.internal.asListenableFuture
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Every forwarding method reads this client; the wrapper keeps no other state.
 */
class MeasurementManager(
    val client: PlatformMeasurementManager
) {
    fun deleteRecords(deletionRequest: DeletionRequest): ListenableFuture<Unit> {
        // Unsupported here; always throws.
        throw NullPointerException()
    }

    fun getMeasurementApiStatus(): ListenableFuture<Int> {
        // Each call builds a fresh scope, and the method returns without waiting for the client.
        return CoroutineScope(Dispatchers.Default).async {
            // The future completes with the status Int that the client returns.
            client.getMeasurementApiStatus()
        }.asListenableFuture()
    }

    fun registerSource(
        attributionSource: Uri,
        event: InputEvent?
    ): ListenableFuture<Unit> {
        // A null event is passed through to the client unchanged.
        return CoroutineScope(Dispatchers.Default).async {
            client.registerSource(attributionSource, event)
        }.asListenableFuture()
    }

    fun registerTrigger(trigger: Uri): ListenableFuture<Unit> {
        return CoroutineScope(Dispatchers.Default).async {
            // Errors from the client reach the caller through the future, not as a throw from this
            // method.
            client.registerTrigger(trigger)
        }.asListenableFuture()
    }

    fun registerWebSource(request: WebSourceRegistrationRequest): ListenableFuture<Unit> {
        // Unsupported here; always throws.
        throw NullPointerException()
    }

    fun registerWebTrigger(request: WebTriggerRegistrationRequest): ListenableFuture<Unit> {
        // Unsupported here; always throws.
        throw NullPointerException()
    }
}
