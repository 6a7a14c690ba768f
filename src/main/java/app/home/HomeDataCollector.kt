package app.home

import app.auth.flow.DeliveriesRemoteSource
import app.gardato.retrieval.Delivery
import com.gardato.pro.presentation.features.home.cancel.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The cancellation of one listed delivery, for the cancel screen: the stream starts with "not
 * cancelled yet" and gets each cancel's outcome (true once the backend cancelled it, or the
 * failure).
 */
class HomeDataCollector(private val source: DeliveriesRemoteSource) {

    private val cancelled = MutableStateFlow<LoadState<Boolean>>(LoadState.Success(false))

    fun collectCancelledDeliveryInfo(): Flow<LoadState<Boolean>> = cancelled

    suspend fun loadCancelDelivery(delivery: Delivery) {
        cancelled.value = try {
            source.cancelDelivery(delivery)
            LoadState.Success(true)
        } catch (exception: Exception) {
            LoadState.Failure(exception)
        }
    }
}
