/*
 * Submits a delivery through the view model's navigator and routes the result. The delivery
 * parameters come from the optional delivery info, the label reference and the view model's
 * arguments. An error banner is switched into its starting mode for the duration of the request. A
 * success is tracked and navigated to, a failure is tracked and handled, and a thrown exception
 * emits an idle action and is logged.
 */
package delivery.navigation

import analytics.UiEvent
import app.gardato.retrieval.Failure
import app.gardato.retrieval.SuccessResult
import app.model.RequestDeliveryDomainModel
import app.transaction.DeliveryParams
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo
import com.gardato.pro.presentation.features.delivery.muticollection.MultiCollectionViewModel
import flows.FlowBuilders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import mapper.DeliveryMapper
import state.ContentState
import state.ErrorState
import state.IdleAction
import state.RequestState

class StartTransactionLambda(
    private val viewModel: MultiCollectionViewModel,
    private val retryEnabled: Boolean,
    private val durationMillis: Long,
    private val delivery: TransactionInfo.Delivery?,
    private val reference: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        FlowBuilders.fromSuspend {
            // This is set inside the flow body, so it only happens once the flow is collected and
            // before the request is sent.
            viewModel.requestState = RequestState(
                wasRequestSuccessful = true,
                loopAsync = retryEnabled,
                requestDuration = durationMillis
            )
            val args = viewModel.multiRetrievalArgs
            val params = DeliveryParams(
                delivery = RequestDeliveryDomainModel(
                    accessToken = args.accessToken,
                    trackingId = delivery?.trackingId.orEmpty(),
                    recipient = DeliveryMapper.mapRecipient(checkNotNull(delivery?.recipient)),
                    labelCode = reference,
                    locationId = delivery?.locationId?.toIntOrNull(),
                    locationCode = args.location.code,
                    locationBelongsToUser = retryEnabled,
                    packageSize = delivery?.packageSize?.let { DeliveryMapper.mapPackageSize(it) },
                    timestamp = durationMillis
                )
            )
            viewModel.navigator.deliver(params)
        }.onStart {
            // Only a ContentState whose helpers are already an ErrorState is switched to the
            // starting variant; other helpers are left untouched.
            if ((viewModel.mutableUiState.value as ContentState).helpers is ErrorState) {
                viewModel.updateState(ErrorState(isStarting = true))
            }
        }.onCompletion {
            // onCompletion also runs after an exception or cancellation, so the starting flag is
            // cleared on every outcome.
            if ((viewModel.mutableUiState.value as ContentState).helpers is ErrorState) {
                viewModel.updateState(ErrorState(isStarting = false))
            }
        }.catch { throwable ->
            viewModel.emitEvent(IdleAction)
            viewModel.eventLogger.log(throwable)
        }.collect { result ->
            when (result) {
                is SuccessResult -> {
                    viewModel.trackTransaction(
                        UiEvent.TRANSACTION_CREATED,
                        result.transactionInfo.label,
                        result.transactionInfo.errorCode?.toString()
                    )
                    // This requires a post-transaction that holds a transaction, otherwise
                    // checkNotNull throws outside the catch.
                    viewModel.navigateDeliveryCreated(
                        checkNotNull(viewModel.multiRetrievalArgs.postTransaction?.transaction),
                        reference,
                        result.transactionInfo
                    )
                }

                is Failure -> {
                    // This has the same precondition as the success branch, so the later !! access
                    // only runs once the check has passed.
                    viewModel.trackFailure(
                        checkNotNull(viewModel.multiRetrievalArgs.postTransaction?.transaction),
                        result.reason
                    )
                    viewModel.handleUnsuccessfulTransaction(
                        viewModel.multiRetrievalArgs.postTransaction!!.transaction!!,
                        reference,
                        result.reason
                    )
                }

                else -> {}
            }
        }
    }
}
