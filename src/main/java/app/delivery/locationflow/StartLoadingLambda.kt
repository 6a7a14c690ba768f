/*
 * Starts the loading state for a flow of Unit values: it clears the view model's transient state
 * before setting loading to true, and never uses the collector.
 */
package app.delivery.locationflow

import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationViewModel
import kotlinx.coroutines.flow.FlowCollector

class StartLoadingLambda(
    private val viewModel: LocationIdentificationViewModel
) : suspend (FlowCollector<Unit?>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Unit?>) {
        viewModel.clearTransientState()
        viewModel.setLoading(true)
    }
}
