package com.gardato.pro.presentation.features.password

import api.error.ErrorCode
import app.account.SetupAccountRepository as CancelUrlResolver
import app.api.AuthApi as CoroutineLauncher
import app.lifecycle.ErrorReporter2
import app.ui.base.BaseViewModel
import com.gardato.pro.presentation.features.password.models.VerifyPhoneUiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class VerifyPhoneFragmentViewModel(
    val setupRepository: CancelUrlResolver,
    private val smsRepository: CoroutineLauncher,
    val dispatcher: CoroutineDispatcher,
    private val stateReporter: ErrorReporter2
) : BaseViewModel() {

    /**
     * Both flags start false until a code is entered.
     */
    private val uiStateMutable = MutableStateFlow(VerifyPhoneUiState(false, false))
    val uiState: StateFlow<VerifyPhoneUiState> = uiStateMutable.asStateFlow()

    /**
     * A buffered channel holds events until they are collected, and receiveAsFlow hands each event
     * to a single collector.
     */
    private val eventChannel = Channel<Int>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * A null or unlisted code falls back to the generic message.
     */
    fun getErrorMessageRes(error: ErrorCode?): Int = when (error) {
        ErrorCode.INVALID_PHONE -> 2131952302
        ErrorCode.USER_BLOCKED -> 2131952092
        ErrorCode.PHONE_ALREADY_REGISTERED -> 2131952304
        ErrorCode.PHONE_UNREGISTERED, ErrorCode.USER_NOT_FOUND -> 2131951742
        else -> 2131952300
    }

    // The code is complete once it has four digits
    fun onCodeChanged(code: String) = uiStateMutable.update {
        // Only the length is compared, and the characters themselves are not checked.
        it.copy(isValid = code.length == 4)
    }
}
