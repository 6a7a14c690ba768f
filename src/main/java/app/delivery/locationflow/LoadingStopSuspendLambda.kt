/*
 * Turns the loading flag off when a flow ends; the throwable, null on normal completion, is
 * ignored either way.
 */
package app.delivery.locationflow

import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationViewModel
import kotlinx.coroutines.flow.FlowCollector

class LoadingStopSuspendLambda(
    private val viewModel: LocationIdentificationViewModel
) {

    suspend operator fun invoke(flowCollector: FlowCollector<*>, throwable: Throwable?) {
        viewModel.setLoading(false)
    }
}
