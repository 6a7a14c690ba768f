/*
 * Turns the view model's loading flag on; the collector-only shape fits a flow's onStart block.
 */
package app.delivery.locationflow

import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationViewModel
import kotlinx.coroutines.flow.FlowCollector

class LoadingStartSuspendLambda(
    private val viewModel: LocationIdentificationViewModel
) {

    suspend operator fun invoke(flowCollector: FlowCollector<*>) {
        viewModel.setLoading(true)
    }
}
