/*
 * Loads the news items once, on ioDispatcher, as soon as the view model is created, and puts them
 * in the locations field of a state flow. The state starts as a default LocationUiState, and this
 * class makes no later fetch.
 */
package com.gardato.pro.presentation.features.news

import app.auth.flow.DeliveriesRemoteSource as NewsPreferencesTask
import app.ui.base.BaseViewModel
import app.home.HomeRepositoryHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class NewLocationsViewModel(
    private val locationsRepository: NewsPreferencesTask,
    private val useCase: HomeRepositoryHolder,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    private val mutableUiState = MutableStateFlow(LocationUiState())
    val uiState: StateFlow<LocationUiState> = mutableUiState.asStateFlow()

    private val mutableEvents = Channel<NewLocationsEvent>(Channel.BUFFERED)
    val events = mutableEvents.receiveAsFlow()

    init {
        viewModelScope.launch(ioDispatcher) {
            // Nothing here catches a throw from getNews, so a failure ends this coroutine and
            // leaves uiState at its default.
            val locations = locationsRepository.getNews().items

            // update applies copy atomically, so other LocationUiState fields keep whatever value
            // they hold at that moment.
            mutableUiState.update { state -> state.copy(locations = locations) }
        }

    }


}
