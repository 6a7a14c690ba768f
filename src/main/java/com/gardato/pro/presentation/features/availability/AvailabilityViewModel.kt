/*
 * Holds the availability screen's state and turns its actions into state changes, back events and
 * analytics. onAction either updates uiState directly, sends NavigateBack, or runs a suspend call
 * through launchRequest and writes its result into uiState. The exposed state mirrors uiState,
 * first loading the perimeter and prompted locations when collection starts.
 */
package com.gardato.pro.presentation.features.availability

import analytics.AvailabilityAnalytics
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import config.RemoteConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import home.HomeRepository
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import location.PromptedLocationUseCase
import perimeter.PerimeterRepository
import app.ui.state.AddressSelected
import state.AvailabilityAction
import app.ui.state.AvailabilityUiState
import state.BackClicked
import state.CloseEvent
import app.ui.state.ListItemImpression
import app.ui.state.ListItemSelected
import state.NavigateBack
import state.RefreshPerimeter

@HiltViewModel
internal class AvailabilityViewModel @Inject constructor(
    val repository: PerimeterRepository,
    val preferences: RemoteConfigRepository,
    val availabilityUseCase: PromptedLocationUseCase,
    val availabilityAnalytics: AvailabilityAnalytics,
    val dispatcher: CoroutineDispatcher,
    private val session: HomeRepository
) : BaseViewModel() {

    /**
     * Every action writes here, and state only mirrors it, so updates made before anyone collects
     * are kept.
     */
    internal val uiState = MutableStateFlow(AvailabilityUiState())

    val state: StateFlow<AvailabilityUiState> = uiState
        .onStart {
            uiState.update { it.copy(perimeter = repository.getPerimeter(), locations = availabilityUseCase.promptedLocations()) }
        }
        .stateIn(
            scope = viewModelScope + dispatcher,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = AvailabilityUiState()
        )

    /**
     * BUFFERED lets send return without a collector, and the event waits until the screen collects
     * it.
     */
    internal val eventChannel = Channel<NavigateBack>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector, so a back navigation is not replayed.
     */
    val events = eventChannel.receiveAsFlow()

    fun onAction(action: AvailabilityAction) {
        when {
            action is BackClicked -> viewModelScope.launch(dispatcher) {
                eventChannel.send(NavigateBack)
            }
            action is RefreshPerimeter -> launchRequest(
                onSuccess = { perimeter -> uiState.update { it.copy(perimeter = perimeter) } },
                request = { repository.refreshPerimeter() },
                showLoading = true
            )
            action == CloseEvent -> uiState.update {
                it.copy(showDetail = false)
            }
            // Shows no loading and drops the result; the impression is tracked only if
            // getAvailability returns without throwing.
            action is ListItemImpression -> launchRequest(
                onSuccess = { _ -> availabilityAnalytics.trackImpression(action.data) },
                request = { availabilityUseCase.getAvailability(action.data) },
                showLoading = false
            )
            // The pair is built in order, so promptedLocations is read after selectLocation
            // finishes, and the detail and refreshed list land in one update.
            action is AddressSelected -> launchRequest(
                onSuccess = { (detail, locations) -> uiState.update { it.copy(selectedAddress = action.data, detail = detail, locations = locations, showDetail = true) } },
                request = { availabilityUseCase.selectLocation(action.data, isAddress = true) to availabilityUseCase.promptedLocations() },
                showLoading = true
            )
            // Like AddressSelected but with isAddress = false: nothing new is stored, so the list
            // stays. Both open the detail only once selectLocation completes.
            action is ListItemSelected -> launchRequest(
                onSuccess = { detail -> uiState.update { it.copy(selectedAddress = action.data, detail = detail, showDetail = true) } },
                request = { availabilityUseCase.selectLocation(action.data, isAddress = false) },
                showLoading = true
            )
        }
    }

    // Runs the request on the dispatcher, toggling the loading flag when asked, then hands the result on.
    private fun <T> launchRequest(
        onSuccess: (T) -> Unit,
        request: suspend () -> T,
        showLoading: Boolean
    ) {
        viewModelScope.launch(dispatcher) {
            if (showLoading) uiState.update { it.copy(isLoading = true) }
            val result = try {
                request()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (showLoading) uiState.update { it.copy(isLoading = false) }
                return@launch
            }
            if (showLoading) uiState.update { it.copy(isLoading = false) }
            onSuccess(result)
        }
    }
}
