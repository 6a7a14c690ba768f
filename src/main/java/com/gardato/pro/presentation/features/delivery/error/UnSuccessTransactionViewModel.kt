package com.gardato.pro.presentation.features.delivery.error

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
     * The initial state reads navArgs, so the arguments must already be in the SavedStateHandle
     * when this view model is built, or construction throws.
     */
    private val stateFlow = MutableStateFlow(buildInitialState())
    val uiState = stateFlow.asStateFlow()

    private val navigationEvent = LiveEvent<FailureReason>()
    val navigationLiveData = navigationEvent

    private val eventChannel = Channel<UnSuccessTransactionEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * This is read from the handle on each access and is not cached. A missing entry makes
     * requireNotNull throw.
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
        // The time is taken at the click and passed home as the last delivery's timestamp.
        val currentTimeMillis = System.currentTimeMillis()
        val shippingInfo = navArgs.shippingInfoUiModel
        if (shippingInfo != null) {
            if (shippingInfo.isMultiCollectionNonDelivery()) {
                // The non-null assertion relies on isMultiCollectionNonDelivery() being true only
                // when multiCollection is set. Its onboarding is not shown again.
                val multiRetrieval = shippingInfo.multiCollection!!.copy(showOnBoarding = false)
                val carrier = navArgs.shippingInfoUiModel?.carrierInfo
                eventsSource.postValue(GoToMultiRetrievalEvent(carrier, multiRetrieval))
            } else {
                // With shipping info but no multi-retrieval, the reason goes to the fragment,
                // which routes to the origin section.
                navigationEvent.value = navArgs.reason
            }
        } else if (navArgs.reason == FailureReason.COURIER_BLOCKED) {
            // A blocked courier with no shipping info runs the logout use case and posts no
            // navigation event.
            viewModelScope.launch(coroutineContext) {
                interactor()
            }
        } else {
            // This is null when transactionData is absent, so home then receives no last delivery.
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
            true -> TitleResource(2131952275)
            false -> when (navArgs.reason.ordinal) {
                10 -> TitleResource(2131951667)
                28 -> TitleResource(2131951647)
                18 -> TitleResource(2131951723)
                19 -> TitleResource(2131951985)
                else -> TitleResource(2131951801)
            }
        }

    private fun buildErrorUiState() = ErrorUiState(
        title = when (navArgs.shippingInfoUiModel?.info is TransactionInfo.Retrieval) {
            true -> when (navArgs.reason.ordinal) {
                9 -> 2131951845
                10 -> 2131951779
                17 -> 2131952175
                27 -> 2131952421
                else -> 2131952278
            }

            false -> when (navArgs.reason.ordinal) {
                // Ordinal 9 is not in this group and takes the default title.
                5, 6, 7, 8, 11, 12 -> 2131951804
                10 -> 2131951779
                17 -> 2131952175
                18 -> 2131951724
                19 -> 2131952273
                28 -> 2131952440
                else -> 2131951659
            }
        },
        title2ndTransaction = when (navArgs.shippingInfoUiModel?.info is TransactionInfo.Retrieval) {
            true -> when (navArgs.reason.ordinal) {
                9 -> 2131951846
                10 -> 2131951780
                17 -> 2131952171
                20 -> 2131951808
                27 -> 2131952422
                else -> 2131951711
            }

            // Ordinals 0 to 30 are all listed. A higher ordinal throws during construction,
            // because this runs from the initial state.
            false -> when (navArgs.reason.ordinal) {
                0 -> 2131951835
                1 -> 2131951803
                2 -> 2131952226
                3, 4, 22, 23, 24, 25, 26, 27, 29, 30 -> 2131952245
                5, 6, 7, 8, 9, 11, 12 -> 2131952357
                10 -> 2131951780
                13 -> 2131951710
                14 -> 2131951664
                15 -> 2131952390
                16 -> 2131951662
                17 -> 2131952171
                18 -> 2131951722
                19 -> 2131951986
                20 -> 2131951808
                21 -> 2131951665
                28 -> 2131952441
                else -> throw NoWhenBranchMatchedException()
            }
        },
        description = navArgs.transactionData?.errorMessage,
    )

}
