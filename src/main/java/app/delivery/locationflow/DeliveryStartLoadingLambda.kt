/*
 * Starts the loading state when a delivery flow begins: it clears the view model's transient state
 * first, then sets loading to true, and never uses the collector.
 */
package app.delivery.locationflow

import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationViewModel
import kotlinx.coroutines.flow.FlowCollector

class DeliveryStartLoadingLambda(
    private val viewModel: LocationIdentificationViewModel
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        viewModel.clearTransientState()
        viewModel.setLoading(true)
    }
}
