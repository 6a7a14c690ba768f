package connection

import android.os.Bundle
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * Joins two connections into one: [listener] hears onConnected once both succeeded (with the
 * connection hint gathered from them), [failureListener] the first failure once both answered.
 * Fields are read and written under [lock].
 */
class ConnectionAggregator(
    @JvmField val listener: ConnectionCallbacks,
    @JvmField val failureListener: OnConnectionFailedListener,
) {
    @JvmField val lock: Lock = ReentrantLock()
    @JvmField var connectionHint: Bundle? = null
    @JvmField var primaryResult: ConnectionResult? = null
    @JvmField var secondaryResult: ConnectionResult? = null
    @JvmField var suspended: Boolean = false

    companion object {
        /** Reports the joined result once both results are in. Called under the lock. */
        @JvmStatic
        fun updateState(aggregator: ConnectionAggregator) {
            val primary = aggregator.primaryResult ?: return
            val secondary = aggregator.secondaryResult ?: return
            if (primary.isSuccess && secondary.isSuccess) {
                aggregator.listener.onConnected(aggregator.connectionHint)
            } else {
                aggregator.failureListener.onConnectionFailed(if (primary.isSuccess) secondary else primary)
            }
        }

        /** Both connections must answer again after a suspension, which the listener hears. */
        @JvmStatic
        fun notifySuspended(aggregator: ConnectionAggregator, cause: Int) {
            aggregator.primaryResult = null
            aggregator.secondaryResult = null
            aggregator.listener.onConnectionSuspended(cause)
        }
    }
}
