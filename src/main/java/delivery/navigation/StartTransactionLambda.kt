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

/**
 * Starts one delivery transaction and routes its single result to the view model's success or
 * failure handling.
 */
class StartTransactionLambda(
    private val viewModel: MultiCollectionViewModel,
    private val retryEnabled: Boolean,
    private val durationMillis: Long,
    private val delivery: TransactionInfo.Delivery?,
    private val reference: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        FlowBuilders.fromSuspend {
            // Set before the request so the request reads as started while the navigator call
            // runs.
            viewModel.requestState = RequestState(
                isStarted = true,
                retryEnabled = retryEnabled,
                durationMillis = durationMillis
            )
            val args = viewModel.multiRetrievalArgs
            val params = DeliveryParams(
                requestArgs = RequestDeliveryDomainModel(
                    accessToken = args.accessToken,
                    trackingId = delivery?.trackingId.orEmpty(),
                    recipient = DeliveryMapper.mapRecipient(checkNotNull(delivery?.recipient)),
                    reference = reference,
                    locationId = delivery?.locationId?.toIntOrNull(),
                    locationCode = args.location.code,
                    markAsNotified = retryEnabled,
                    packageSize = delivery?.packageSize?.let { DeliveryMapper.mapPackageSize(it) },
                    deliveryId = durationMillis
                )
            )
            viewModel.navigator.execute(params)
        }.onStart {
            // Only an existing error state is marked as starting; the cast requires a ContentState
            // UI state.
            if ((viewModel.mutableUiState.value as ContentState).state is ErrorState) {
                viewModel.updateState(ErrorState(isStarting = true))
            }
        }.onCompletion {
            // Runs after success or failure alike, clearing the starting flag set in onStart.
            if ((viewModel.mutableUiState.value as ContentState).state is ErrorState) {
                viewModel.updateState(ErrorState(isStarting = false))
            }
        }.catch { throwable ->
            viewModel.emitEvent(IdleAction)
            viewModel.eventLogger.log(throwable)
        }.collect { result ->
            when (result) {
                is SuccessResult -> {
                    MultiCollectionViewModel.openBoxDeeplink(
                        viewModel,
                        UiEvent.TRANSACTION_CREATED,
                        result.transactionInfo.label,
                        result.transactionInfo.errorCode?.toString()
                    )
                    // Exceptions here are downstream of catch, so a missing transaction propagates
                    // out of invoke.
                    MultiCollectionViewModel.navigateDeliveryCreated(
                        viewModel,
                        checkNotNull(viewModel.multiRetrievalArgs.transaction?.transaction),
                        reference,
                        result.transactionInfo
                    )
                }

                is Failure<*> -> {
                    MultiCollectionViewModel.handleFailure(
                        viewModel,
                        checkNotNull(viewModel.multiRetrievalArgs.transaction?.transaction),
                        result.reason
                    )
                    MultiCollectionViewModel.handleUnsuccessfulTransaction(
                        viewModel.multiRetrievalArgs.transaction!!.transaction,
                        viewModel,
                        reference,
                        result.reason
                    )
                }

                else -> {}
            }
        }
    }
}
