/*
 * Fetches the pending collections for the location in the view model's arguments and either shows
 * them or hands off to the transaction flow. The request runs inside a flow that is retried up to
 * twice on any exception. On final failure it starts the pending transaction if one exists, or
 * emits a reset.
 */
package delivery.navigation

import app.model.RequestPendingCollectionDomainModel
import com.gardato.pro.presentation.features.delivery.muticollection.MultiCollectionViewModel
import flows.FlowBuilders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retry
import state.IdleState
import state.ResetAction

/**
 * Loads pending collections for the current location and shows them; with none, the delivery
 * that follows starts.
 */
class LoadRetrievalFlowLambda(
    private val viewModel: MultiCollectionViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        FlowBuilders.fromSuspend {
            viewModel.analyticsTracker.store.getPendingCollections(
                RequestPendingCollectionDomainModel(
                    accessToken = viewModel.multiRetrievalArgs.accessToken,
                    locationId = viewModel.multiRetrievalArgs.location.id
                )
            )
        }.retry(
            2L
        ).onStart {
            // This runs once before the first attempt, not per retry, because retry sits upstream
            // of it.
            viewModel.updateState(IdleState)
        }.catch {
            // On failure, fall back to the pending transaction if there is one
            if (viewModel.multiRetrievalArgs.postTransaction != null) {
                viewModel.startTransaction()
            } else {
                viewModel.emitEvent(ResetAction)
            }
        }.collect { pendingCollections ->
            if (pendingCollections.count == 0 && viewModel.multiRetrievalArgs.postTransaction != null) {
                viewModel.startTransaction()
            } else {
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(data = pendingCollections)
            }
        }
    }
}
