/*
 * Holds the state and one-shot answers of the deeplink other-package screen. The address read from
 * the SavedStateHandle at construction fixes the UI state. onAccepted and onRejected push
 * DeeplinkEvent values into a buffered channel that the screen reads through events, each event
 * reaching a single collector. loadCoordinates suspends, so the caller must run it from its own
 * coroutine.
 */
package com.gardato.pro.presentation.features.delivery.deeplink.location

import androidx.lifecycle.SavedStateHandle
import app.ui.base.BaseViewModel
import app.deeplink.DeeplinkDeliveryOtherPackageUiState
import app.deeplink.DeeplinkEvent
import app.transaction.LocationCacheUseCase as GetCoordinatesByAddressUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import logging.Logger

class DeeplinkDeliveryOtherPackageViewModel(
    private val getCoordinatesByAddressUseCase: GetCoordinatesByAddressUseCase,
    private val dispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    val uiStateFlow: StateFlow<DeeplinkDeliveryOtherPackageUiState>

    init {
        // requireNotNull throws IllegalArgumentException when "address" is absent or null, so
        // construction fails without it.
        val address = requireNotNull(savedStateHandle.get<String>("address"))
        // No reference to the mutable flow is kept, so uiStateFlow keeps this initial state.
        uiStateFlow = MutableStateFlow(DeeplinkDeliveryOtherPackageUiState(address)).asStateFlow()
    }

    private val eventChannel = Channel<DeeplinkEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /** The courier's answer: deliver at the reused location or not. */
    fun onAccepted() {
        // trySend does not suspend; the event waits in the channel buffer until the screen
        // collects events.
        eventChannel.trySend(DeeplinkEvent.Accepted)
    }

    fun onRejected() {
        eventChannel.trySend(DeeplinkEvent.Rejected)
    }

    // Failures are only logged.
    suspend fun loadCoordinates() {
        try {
            getCoordinatesByAddressUseCase.execute()
        } catch (e: Throwable) {
            Logger.logError()
        }
    }
}
