/*
 * Keeps the SMS code entry state; uiState is derived from it through mapLatest, and when a code
 * reaches six characters while flagged neither error nor valid, the code is sent on eventFlow. The
 * mapping runs only while uiState has subscribers, and it keeps running for five seconds after the
 * last one leaves. On clearing, cancelTimer stops timerJob and sets the countdown to 0 with retry
 * allowed.
 */
package com.gardato.auth.presentation.features.sms

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.plus
import auth.sms.SmsVerificationCodeState
import viewmodel.BaseViewModel

class SmsVerificationCodeViewModel(
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    private val state =
        MutableStateFlow(
            value = SmsVerificationCodeState(),
        )

    val uiState: StateFlow<SmsVerificationCodeState> = state.mapLatest {
        // Only the length is checked: "12345" does not count as complete, while "123456" or any
        // other six characters does.
        val codeIsValid = it.code.length == 6
        // onCodeChanged resets both flags, so each newly typed six-character code triggers one
        // send, and mapLatest abandons an unfinished send once a newer state arrives.
        if (!it.codeIsError && !it.codeIsValid && codeIsValid) {
            handleVerificationCode(it.code)
        }
        return@mapLatest it
    }.stateIn(
        scope = viewModelScope + dispatcher,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = state.value,
    )
    private var timerJob: Job? = null

    private val events = Channel<Any>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    private fun cancelTimer() {
        timerJob?.cancel()
        var value: SmsVerificationCodeState
        // The compare-and-set loop retries until the copy has been applied to the latest value, so
        // concurrent updates are not lost.
        do {
            value = state.value
        } while (!state.compareAndSet(value, value.copy(countDown = 0, canRetry = true)))
    }

    /**
     * The typed code; a changed code is neither rejected nor accepted yet.
     */
    fun onCodeChanged(code: String) {
        state.update { it.copy(code = code, codeIsError = false, codeIsValid = false) }
    }

    /**
     * A complete code goes to the screen on eventFlow, for the screen to submit.
     */
    private suspend fun handleVerificationCode(code: String) {
        events.send(code)
    }

    override fun onCleared() {
        cancelTimer()
    }
}
