/*
 * Holds the offline screen's state and one-off events. Both mutable holders are internal, so code
 * in the same module can push values, while uiState and events give everyone else read-only views.
 */
package com.gardato.pro.presentation.features.offline

import app.environments.repository.RemoteConfigTask
import app.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class OfflineViewModel(
    internal val repository: RemoteConfigTask,
    private val ioDispatcher : CoroutineDispatcher
) : BaseViewModel() {

    /** Starts as OfflineFailureEvent; a reload (ReloadAppLambda) moves it on. */
    internal val mutableUiState = MutableStateFlow<OfflineUiState>(OfflineFailureEvent)
    val uiState: StateFlow<OfflineUiState> = mutableUiState.asStateFlow()

    /**
     * A buffered channel lets sends go through without suspending until its buffer fills;
     * receiveAsFlow hands each event to just one collector.
     */
    internal val mutableEvents = Channel<OfflineEvent>(Channel.BUFFERED)
    val events = mutableEvents.receiveAsFlow()

}
