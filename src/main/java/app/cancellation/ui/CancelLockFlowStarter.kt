/*
 * Runs the cancellation flow by combining the single-message cancel collector with a
 * TypeformService over the same view model, then collecting the combined flow into an
 * EventCollector bound to that view model.
 */
package app.cancellation.ui

import com.gardato.pro.presentation.features.delivery.lock.open.cancellation.CancellationViewModel
import coroutines.LambdaFlow
import app.delivery.navigation.EventCollector
import flow.CombinedFlow
import app.delivery2.TypeformService

class CancelLockFlowStarter(
    private val viewModel: CancellationViewModel,
) {
    suspend fun start() {
        val flow =
            CombinedFlow(
                LambdaFlow(CancelLockCollector(viewModel)::collect),
                TypeformService(viewModel, null, 3),
            )
        flow.collect(EventCollector(viewModel, 12))
    }
}
