@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package measurement3

import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager as PlatformMeasurementManager
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
import android.net.Uri
import android.view.InputEvent
import androidx.privacysandbox.ads.adservices.java.internal.asListenableFuture as toFuture
import com.google.common.util.concurrent.ListenableFuture as ResultFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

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
        return CoroutineScope(Dispatchers.Default).async {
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
        return CoroutineScope(Dispatchers.Default).async {
            client.registerSource(attributionSource, event)
        }.toFuture()
    }

    fun registerTrigger(trigger: Uri): ResultFuture<Unit> {
        return CoroutineScope(Dispatchers.Default).async {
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
