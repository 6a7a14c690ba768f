/*
 * Builds the state for the unsuccessful-transaction screen and decides where Continue leads. Every
 * input comes from navigation arguments read from the SavedStateHandle. The title, error texts and
 * action icon are chosen once, at construction. The choice depends on whether the shipment is a
 * retrieval and on the ordinals of the failure reason and the action. onContinueClick then does
 * one of three things: it posts a navigation event, sets the failure reason on navigationEvent, or
 * launches the logout use case for a blocked courier.
 */
package com.gardato.pro.presentation.features.delivery.error


import com.gardato.pro.R
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo
import com.gardato.pro.presentation.features.home.models.LastDeliveryNavArgsUiModel
import app.delivery.unsuccess.UnSuccessTransactionToHomeAction as GoToHomeEvent
import app.delivery.unsuccess.UnSuccessTransactionToMultiCollectionAction as GoToMultiRetrievalEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.livedata.LiveEvent
import app.gardato.retrieval.FailureReason
import app.session.flow.LogOutUseCase
import state.ErrorUiState
import state.LoadingState
import state.ReasonIcon
import state.ReasonIconCourier
import state.ReasonIconRetrieval
import state.ReasonStatusIcon
import state.TitleResource
import app.ui4.UiState

class UnSuccessTransactionViewModel(
    private val interactor: LogOutUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val coroutineContext: CoroutineDispatcher,
) : BaseViewModel() {

    /**
     * This is computed once, when the view model is created, so the navigation arguments must
     * already be in savedStateHandle. Later changes to those arguments do not update the state.
     */
    private val stateFlow = MutableStateFlow(buildInitialState())
    val uiState = stateFlow.asStateFlow()

    private val navigationEvent = LiveEvent<FailureReason>()
    val navigationLiveData = navigationEvent

    /**
     * receiveAsFlow hands each buffered event to only one collector.
     */
    private val eventChannel = Channel<UnSuccessTransactionEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * This is read again on each access, and requireNotNull throws IllegalArgumentException when
     * the key holds no value.
     */
    val navArgs: UnSuccessTransactionNavArgsUiModel
        get() = requireNotNull(
            savedStateHandle.get<UnSuccessTransactionNavArgsUiModel>("unSuccessTransactionArgs"),
        )

    init {
        viewModelScope.launch(coroutineContext) {
            uiState.collect { }
        }
    }

    fun onContinueClick() {
        // The time is taken before branching and is used only as the timestamp of the
        // last-delivery model built for the home path.
        val currentTimeMillis = System.currentTimeMillis()
        val shippingInfo = navArgs.shippingInfoUiModel
        // There are three paths. A shipment with shipping info goes to multi-collection or reports
        // the reason. Without shipping info, a COURIER_BLOCKED reason logs out and any other
        // reason returns home.
        if (shippingInfo != null) {
            if (shippingInfo.isMultiCollectionNonDelivery()) {
                // The non-null assertion relies on isMultiCollectionNonDelivery() being true only
                // when multiCollection is set. Its onboarding is not shown again.
                val multiRetrieval = shippingInfo.multiCollection!!.copy(showOnBoarding = false)
                val carrier = navArgs.shippingInfoUiModel?.carrierInfo
                eventsSource.postValue(GoToMultiRetrievalEvent(carrier, multiRetrieval))
            } else {
                navigationEvent.value = navArgs.reason
            }
        } else if (navArgs.reason == FailureReason.COURIER_BLOCKED) {
            // Only the logout use case runs here, and no navigation event is posted on this path.
            viewModelScope.launch(coroutineContext) {
                interactor()
            }
        } else {
            // When transactionData is null, the home event carries null instead of a last-delivery
            // model.
            val lastDelivery = navArgs.transactionData?.let { data ->
                LastDeliveryNavArgsUiModel(
                    data.locationId,
                    data.locationCode,
                    data.address,
                    currentTimeMillis,
                    false,
                    data.addresseeName,
                )
            }
            eventsSource.postValue(GoToHomeEvent(lastDelivery))
        }
    }

    private fun buildInitialState(): UiState = UiState(
        titleRes = setTitle(),
        errorState = buildErrorUiState(),
        action = when (navArgs.action.ordinal) {
            0 -> ReasonIconRetrieval
            1 -> ReasonIconCourier
            2 -> ReasonStatusIcon
            3 -> ReasonIcon
            4 -> LoadingState
            else -> throw NoWhenBranchMatchedException()
        },
        loading = false,
    )

    // Branches below are keyed by the FailureReason ordinal.
    private fun setTitle() =
        when (navArgs.shippingInfoUiModel?.info is TransactionInfo.Retrieval) {
            true -> TitleResource(R.string.unsuccess_title_retrieval)
            false -> when (navArgs.reason.ordinal) {
                10 -> TitleResource(R.string.unsuccess_title_cancelled)
                28 -> TitleResource(R.string.unsuccess_title_carrier_integration_only)
                18 -> TitleResource(R.string.unsuccess_title_carrier_blocked)
                19 -> TitleResource(R.string.unsuccess_title_high_demand)
                else -> TitleResource(R.string.unsuccess_title_default)
            }
        }

    /**
     * A null shippingInfoUiModel counts as non-retrieval, because the is check fails on null. For
     * example, ordinal 6 gives the box-issue title in the non-retrieval branch but the retrieval
     * default title in the retrieval branch.
     */
    private fun buildErrorUiState() = ErrorUiState(
        title = when (navArgs.shippingInfoUiModel?.info is TransactionInfo.Retrieval) {
            true -> when (navArgs.reason.ordinal) {
                9 -> R.string.unsuccess_retrieval_title_box_empty
                10 -> R.string.unsuccess_error_title_cancelled
                17 -> R.string.unsuccess_error_title_courier_blocked
                27 -> R.string.unsuccess_retrieval_error_title_invalid_locker
                else -> R.string.unsuccess_retrieval_error_title_default
            }

            false -> when (navArgs.reason.ordinal) {
                5, 6, 7, 8, 11, 12 -> R.string.unsuccess_error_title_box_issue
                10 -> R.string.unsuccess_error_title_cancelled
                17 -> R.string.unsuccess_error_title_courier_blocked
                18 -> R.string.unsuccess_error_title_carrier_blocked
                19 -> R.string.unsuccess_error_title_high_demand
                28 -> R.string.unsuccess_error_title_integration_only
                else -> R.string.unsuccess_error_title_default
            }
        },
        title2ndTransaction = when (navArgs.shippingInfoUiModel?.info is TransactionInfo.Retrieval) {
            // In the retrieval branch, only ordinals 9, 10, 17, 20 and 27 have their own message.
            // Every other reason, including 28, gets the retrieval default.
            true -> when (navArgs.reason.ordinal) {
                9 -> R.string.unsuccess_retrieval_message_box_empty
                10 -> R.string.unsuccess_message_cancelled
                17 -> R.string.unsuccess_message_courier_blocked
                20 -> R.string.unsuccess_message_open_tries_exceeded
                27 -> R.string.unsuccess_retrieval_message_invalid_locker
                else -> R.string.unsuccess_retrieval_message_default
            }

            // Non-retrieval messages cover every ordinal from 0 to 30, and several share a text;
            // for example, 9 gives the box-problem message. Ordinals above 30 throw
            // NoWhenBranchMatchedException.
            false -> when (navArgs.reason.ordinal) {
                0 -> R.string.unsuccess_message_duplicated_tracking
                1 -> R.string.unsuccess_message_invalid_credentials
                2 -> R.string.unsuccess_message_permission_denied
                3, 4, 22, 23, 24, 25, 26, 27, 29, 30 -> R.string.unsuccess_message_invalid_data
                5, 6, 7, 8, 9, 11, 12 -> R.string.unsuccess_message_box_problem
                10 -> R.string.unsuccess_message_cancelled
                13 -> R.string.unsuccess_message_other_incident
                14 -> R.string.unsuccess_message_box_not_available
                15 -> R.string.unsuccess_message_user_auto_creation_forbidden
                16 -> R.string.unsuccess_message_user_blocked
                17 -> R.string.unsuccess_message_courier_blocked
                18 -> R.string.unsuccess_message_carrier_blocked
                19 -> R.string.unsuccess_message_high_demand
                20 -> R.string.unsuccess_message_open_tries_exceeded
                21 -> R.string.unsuccess_message_box_not_empty
                28 -> R.string.unsuccess_message_integration_only
                else -> throw NoWhenBranchMatchedException()
            }
        },
        description = navArgs.transactionData?.errorMessage,
    )

}
