/*
 * Drives the login form: the three change handlers write their fields into one StateFlow, and
 * login() takes a snapshot of it, sets isLoading, and calls the repository on the injected
 * dispatcher. It then clears the loading flag, stores any error code, and emits a LoginEvent on a
 * buffered channel.
 */
package com.gardato.auth.presentation.features.login

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import login.LoginEvent
import login.LoginUiState
import navigation.AppNavigator
import repository.AuthRepository
import viewmodel.BaseViewModel

class LoginViewModel(
    private val repository: AuthRepository,
    private val dispatcher: CoroutineDispatcher,
    private val navigator: AppNavigator,
) : BaseViewModel() {
    private val state =
        MutableStateFlow(
            LoginUiState(),
        )

    val uiState: StateFlow<LoginUiState> = state.asStateFlow()

    private val events = Channel<Any>(Channel.BUFFERED)

    val eventFlow = events.receiveAsFlow()

    /**
     * Non-digits are dropped, so "+44 " is stored as "44" and login never adds a second "+".
     */
    fun onPrefixChanged(prefix: String) = state.update { it.copy(prefix = prefix.filter(Char::isDigit)) }

    fun onPhoneChanged(phone: String) = state.update { it.copy(phone = phone) }

    fun onPasswordChanged(password: String) = state.update { it.copy(password = password) }

    /**
     * Logs in with "+prefix" and the typed number (the number alone when no prefix is set) and
     * sends [LoginEvent.Success] or [LoginEvent.Failure] with the backend's error code.
     */
    fun login() {
        // A single snapshot means the phone and password come from the same state even if the user
        // keeps typing while the request runs.
        val current = state.value
        // While a request is running, further calls return here, so repeated taps cannot start
        // parallel logins.
        if (current.isLoading) return
        // For example, prefix "44" and phone " 7700 " give "+447700", while an empty prefix gives
        // "7700".
        val phone = if (current.prefix.isEmpty()) current.phone.trim() else "+${current.prefix}${current.phone.trim()}"
        state.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch(dispatcher) {
            val event = try {
                repository.login(phone, current.password)
                LoginEvent.Success
            } catch (e: Exception) {
                LoginEvent.Failure(repository.errorCode(e))
            }
            // The error is set only on failure, so a successful login resets it to null.
            state.update { it.copy(isLoading = false, error = (event as? LoginEvent.Failure)?.code) }
            // State is updated before the event is sent, so a collector that reacts to the event
            // already sees isLoading as false.
            events.send(event)
        }
    }
}
