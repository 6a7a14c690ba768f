package com.gardato.auth.presentation.features.login

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import login.LoginUiState
import navigation.AppNavigator
import repository.AuthRepository
import viewmodel.BaseViewModel

class LoginViewModel(
    private val repository: AuthRepository,
    private val dispatcher: CoroutineDispatcher,
    private val navigator: AppNavigator,
) : BaseViewModel() {
    /**
     * Only this class writes the state; screens read it through uiState.
     */
    private val state =
        MutableStateFlow(
            LoginUiState(),
        )

    val uiState: StateFlow<LoginUiState> = state.asStateFlow()

    /**
     * Buffered one-shot events; each reaches a single collector.
     */
    private val events = Channel<Any>(Channel.BUFFERED)

    val eventFlow = events.receiveAsFlow()
}
