package com.gardato.qa.android.presentation.features.environments

import app.environment.EnvironmentConfig as Env
import app.environments.LocalEnvironments
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.bluetooth.mapper.CancelUrlResolver
import app.environments.repository.RemoteConfigTask
import holders.ValueHolder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.Environment
import state.ListAction
import state.ListState

@HiltViewModel
class EnvironmentsViewModel
@Inject
constructor(
    internal val itemsSource: RemoteConfigTask,
    internal val environmentsSource: RemoteConfigTask,
    private val selectedValueHolder: ValueHolder,
    private val cancelUrlResolver: CancelUrlResolver,
    private val storedValueHolder: ValueHolder,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val mutableState = MutableStateFlow(ListState<Env>(emptyList()))
    val state: StateFlow<ListState<Env>> = mutableState.asStateFlow()

    internal val actions = Channel<ListAction.UiAction>(Channel.BUFFERED)
    val actionFlow: Flow<ListAction.UiAction> = actions.receiveAsFlow()

    init {
        // Loading runs once per view model instance on the injected dispatcher and stops when
        // viewModelScope is cancelled.
        viewModelScope.launch(ioDispatcher) {
            combineAndCollect()
        }
    }

    internal suspend fun combineAndCollect() {
        // Each source is called once, when its flow is collected.
        val accountFlow = flow { emit(itemsSource()) }
        val envFlow = flow { emit(environmentsSource()) }
        val pairs = combine(accountFlow, envFlow) { items, environment -> items to environment }
        // The block given to onStart resets the list to empty. The environments result (the
        // current environment) becomes Env.activeEnv, and the items reach the state.
        pairs.onStart {
            mutableState.value = ListState(emptyList())
        }.collect { (itemsResult, environment) ->
            // The screen reads it as Compose state, so it is written on the main thread: a write
            // from this one did not reach the screen.
            withContext(Dispatchers.Main) { Env.activeEnv = (environment as Environment).let { Env(it.name, it.url) } }
            mutableState.value = ListState(itemsResult as List<Env>)
        }
    }

    fun dispatchAction(action: ListAction) {
        viewModelScope.launch(ioDispatcher) {
            // The buffered channel delivers each UiAction to a single collector of actionFlow, and
            // send suspends only when the buffer is full.
            if (action is ListAction.UiAction) {
                actions.send(action)
            }
            // A chosen environment is stored where the network layer reads it; then the list reloads.
            if (action is ListAction.Select<*>) {
                (environmentsSource.target as LocalEnvironments).store.save((action.item as Env).mapToDomainModel())
                combineAndCollect()
            }
        }
    }

}
