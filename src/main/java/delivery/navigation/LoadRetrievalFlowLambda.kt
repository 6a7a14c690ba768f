package delivery.navigation

import app.model.RequestPendingCollectionDomainModel
import com.gardato.pro.presentation.features.delivery.muticollection.MultiCollectionViewModel
import flows.FlowBuilders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import state.IdleState
import state.ResetAction

/**
 * Loads pending collections for the current location; results are collected but unused, so only
 * failures lead anywhere.
 */
class LoadRetrievalFlowLambda(
    private val viewModel: MultiCollectionViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        Gh.s_2.q(
            FlowBuilders.fromSuspend {
                viewModel.analyticsTracker.store.getPendingCollections(
                    RequestPendingCollectionDomainModel(
                        accessToken = viewModel.multiRetrievalArgs.accessToken,
                        locationId = viewModel.multiRetrievalArgs.location.id
                    )
                )
            },
            2L
        ).onStart {
            // Idle state is set before the request begins, so the screen resets even if it fails
            // at once.
            viewModel.updateState(IdleState)
        }.catch {
            // On failure, fall back to the pending transaction if there is one
            if (viewModel.multiRetrievalArgs.transaction != null) {
                MultiCollectionViewModel.loadTransaction(viewModel, 0L, 3)
            } else {
                viewModel.emitEvent(ResetAction)
            }
        }.collect { pendingCollections ->
        }
    }
}
