/*
 * Ends the loading state for a flow of Unit values by setting loading to false on the view model.
 * The collector and cause are ignored, so a null cause behaves the same way.
 */
package app.delivery.locationflow

import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationViewModel
import kotlinx.coroutines.flow.FlowCollector

class StopLoadingLambda(
    private val viewModel: LocationIdentificationViewModel
) : suspend (FlowCollector<Unit?>, Throwable?) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Unit?>, cause: Throwable?) {
        viewModel.setLoading(false)
    }
}
