/*
 * Backs the verification screen: uiState holds isValid and isLoading, and a buffered channel
 * carries error message resources to the fragment as one-shot events. onCodeChanged derives
 * validity from the code's length. verifyPhone asks setupRepository to check the number and code,
 * then navigates to the password screen on success. On failure it logs the error and sends a
 * message resource chosen by getErrorMessageRes. setupRepository and dispatcher are public because
 * the fragment calls them directly.
 */
package com.gardato.pro.presentation.features.password


import com.gardato.pro.R
import api.error.ErrorCode
import app.account.SetupAccountRepository as CancelUrlResolver
import app.checkphone.callbacks.ActionVerifyPhoneFragmentToSetPasswordFragment
import app.api.AuthApi as CoroutineLauncher
import app.lifecycle.ErrorReporter2
import app.ui.base.BaseViewModel
import com.gardato.common.domain.exceptions.NetworkException
import com.gardato.pro.presentation.features.password.models.NavigationFlow
import com.gardato.pro.presentation.features.password.models.SetupAccountInfoModel
import com.gardato.pro.presentation.features.password.models.VerifyPhoneUiState
import kotlin.coroutines.cancellation.CancellationException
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
     * Both flags start false.
     */
    private val uiStateMutable = MutableStateFlow(VerifyPhoneUiState(false, false))
    val uiState: StateFlow<VerifyPhoneUiState> = uiStateMutable.asStateFlow()

    /**
     * With BUFFERED capacity, send suspends only when the buffer is full, and messages sent while
     * nobody collects wait for the next collector.
     */
    private val eventChannel = Channel<Int>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Null or any unlisted code maps to the generic message; INVALID_CODE, which verifyPhone
     * throws for a refused code, is not listed, so it shows error_generic_title.
     */
    fun getErrorMessageRes(error: ErrorCode?): Int = when (error) {
        ErrorCode.INVALID_PHONE -> R.string.error_phone_invalid
        ErrorCode.USER_BLOCKED -> R.string.error_phone_blocked
        ErrorCode.PHONE_ALREADY_REGISTERED -> R.string.error_user_exists
        ErrorCode.PHONE_UNREGISTERED, ErrorCode.USER_NOT_FOUND -> R.string.error_phone_not_registered
        else -> R.string.error_generic_title
    }

    // The code is complete once it has six digits, as SmsVerificationCodeViewModel counts it
    fun onCodeChanged(code: String) = uiStateMutable.update {
        // Length counts characters, not digits, so "12345" gives false and "123456" gives true.
        it.copy(isValid = code.length == 6)
    }

    /**
     * Checks the code in [accountInfo] with the backend and goes on to the new password with it; a
     * refused code counts as INVALID_CODE. A failure is logged and its message sent on eventFlow.
     */
    suspend fun verifyPhone(accountInfo: SetupAccountInfoModel, flow: NavigationFlow) {
        // isLoading is set here and cleared in finally, whatever the outcome.
        uiStateMutable.update { it.copy(isLoading = true) }
        try {
            // Both number and code must be set; a null throws NullPointerException, which is
            // handled like any other failure and, having no error code, shows the generic message.
            if (!setupRepository.verifyCode(accountInfo.phoneNumber!!, accountInfo.verificationCode!!)) {
                // A false answer becomes a NetworkException with status 400 and an empty message,
                // so it takes the same path as a server error.
                throw NetworkException(400, ErrorCode.INVALID_CODE, "")
            }
            navigate(ActionVerifyPhoneFragmentToSetPasswordFragment(flow, accountInfo))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            stateReporter.log(e)
            // A non-NetworkException gives a null code and the generic message; send suspends here
            // only if the channel buffer is full.
            eventChannel.send(getErrorMessageRes((e as? NetworkException)?.cbCode))
        } finally {
            uiStateMutable.update { it.copy(isLoading = false) }
        }
    }
}
