package com.gardato.qa.android.presentation.features.environments

import Gh.Z_2
import Gh.x_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.bluetooth.mapper.CancelUrlResolver
import app.environments.repository.RemoteConfigTask
import app.environments.repository.ValueHolder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import state.ListAction
import state.ListState

@HiltViewModel
class EnvironmentsViewModel
@Inject
constructor(
    private val itemsSource: RemoteConfigTask,
    private val environmentsSource: RemoteConfigTask,
    private val selectedValueHolder: ValueHolder,
    private val cancelUrlResolver: CancelUrlResolver,
    private val storedValueHolder: ValueHolder,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val mutableState = MutableStateFlow(ListState<Env>(emptyList()))
    val state: StateFlow<ListState<Env>> = mutableState.asStateFlow()

    private val actions = Channel<ListAction.UiAction>(Channel.BUFFERED)
    val actionFlow: Flow<ListAction.UiAction> = actions.receiveAsFlow()

    init {
        // Loading runs once per view model instance on the injected dispatcher and stops when
        // viewModelScope is cancelled.
        viewModelScope.launch(ioDispatcher) {
            combineAndCollect()
        }
    }

    private suspend fun combineAndCollect() {
        // Each source is called once, when its flow is collected.
        val accountFlow = flow { emit(itemsSource()) }
        val envFlow = flow { emit(environmentsSource()) }
        val pairs = Z_2(accountFlow, envFlow) { items, environment -> items to environment }
        // The block given to x_2 resets the list to empty. The environments result is discarded;
        // only the items reach the state.
        x_2(pairs) {
            mutableState.value = ListState(emptyList())
        }.collect { (itemsResult, _) ->
            mutableState.value = ListState(itemsResult)
        }
    }

    fun dispatchAction(action: ListAction) {
        viewModelScope.launch(ioDispatcher) {
            // Actions that are not UiAction are dropped. The buffered channel delivers each action
            // to a single collector of actionFlow, and send suspends only when the buffer is full.
            if (action is ListAction.UiAction) {
                actions.send(action)
            }
        }
    }

}
