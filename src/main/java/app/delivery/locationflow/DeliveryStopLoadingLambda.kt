/*
 * Ends the loading state for a delivery flow by setting loading to false on the view model. It
 * ignores both the collector and the cause, so a null cause is handled the same way.
 */
package app.delivery.locationflow

import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationViewModel
import kotlinx.coroutines.flow.FlowCollector

class DeliveryStopLoadingLambda(
    private val viewModel: LocationIdentificationViewModel
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        viewModel.setLoading(false)
    }
}
