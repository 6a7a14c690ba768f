/*
 * Retries delivery creation from a flow's error path: it ignores the collector and error it is
 * given and passes its stored location code, mode and delivery to createDelivery.
 */
package app.delivery.locationflow

import scanning.Analytics
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationViewModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo
import kotlinx.coroutines.flow.FlowCollector

class DeliveryFallbackLambda(
    private val viewModel: LocationIdentificationViewModel,
    private val locationCode: String?,
    private val mode: Analytics?,
    private val delivery: TransactionInfo.Delivery
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {

    /**
     * mode must be non-null here, because the !! throws NullPointerException before createDelivery
     * is reached.
     */
    override suspend operator fun invoke(collector: FlowCollector<Any?>, error: Throwable?) {
        // Submits the delivery again with the refresh flag set.
        viewModel.createDelivery(locationCode, mode!!, delivery, true)
    }
}
