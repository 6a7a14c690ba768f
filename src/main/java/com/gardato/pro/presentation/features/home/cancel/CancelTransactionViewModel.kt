/*
 * Keeps a cancel-delivery screen's state in a flow that starts as Loading. The init block collects
 * repository.collectCancelledDeliveryInfo() on ioDispatcher and turns each Failure into Error and
 * each Success into Received with its data. confirmCancel records an analytics event, sets the
 * state back to Loading, builds a delivery from the saved-state arguments and hands it to
 * useCase.loadCancelDelivery. Within this class, only a new emission from that collector moves the
 * state off Loading.
 */
package com.gardato.pro.presentation.features.home.cancel

import app.home.HomeDataCollector
import app.home.HomeDataCollector as DeliveryRequestHandler
import app.ui.base.BaseViewModel
import com.gardato.pro.presentation.features.home.cancel.models.CancelTransactionSourceArgUiModel
import analytics.EventKey
import analytics.DeliveryResultCode
import analytics.UiEvent
import app.gardato.retrieval.Delivery as RetrievalDelivery
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CancelTransactionViewModel(
    internal val repository: HomeDataCollector,
    internal val useCase: DeliveryRequestHandler,
    private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val mutableUiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    internal val mutableEvents = Channel<CancelTransactionEvent>(Channel.BUFFERED)
    val events = mutableEvents.receiveAsFlow()

    /**
     * Each of these three arguments must be in the SavedStateHandle, or requireNotNull throws
     * IllegalArgumentException while the view model is being built.
     */
    private val gardatoId: String = requireNotNull(savedStateHandle.get<String>("gardatoId"))
    private val hasBoxBeenOpened: Boolean = requireNotNull(savedStateHandle.get<Boolean>("hasBoxBeenOpened"))
    internal val source: CancelTransactionSourceArgUiModel =
        requireNotNull(savedStateHandle.get<CancelTransactionSourceArgUiModel>("source"))

    init {
        viewModelScope.launch(ioDispatcher) {
            repository.collectCancelledDeliveryInfo().collect {
                val uiState = when (it) {
                    is LoadState.Failure -> UiState.Error
                    is LoadState.Success -> UiState.Received(it.data)
                }

                // Each emission replaces the whole state, so the latest result wins, including
                // over a Loading set by confirmCancel.
                mutableUiState.value = uiState
            }
        }
    }

    fun confirmCancel() {
        trackEvent(UiEvent.DELIVERY_CANCEL_CONFIRM)

        // The state is set here on the caller's thread, before the launch, so the screen shows
        // Loading at once while the cancel request runs.
        mutableUiState.value = UiState.Loading
        val delivery = RetrievalDelivery(
            transactionId = gardatoId,
            hasBoxBeenOpened = hasBoxBeenOpened
        )
        viewModelScope.launch(ioDispatcher) {
            useCase.loadCancelDelivery(delivery)
        }
    }

    private fun trackEvent(event: UiEvent) {
        // Sends the event with one parameter, METHOD set to TRASH_BUTTON, whatever event is passed
        // in.
        analytics.trackEvent(
            event = event,
            mapOf(
                EventKey.METHOD to DeliveryResultCode.TRASH_BUTTON
            )
        )
    }
}
