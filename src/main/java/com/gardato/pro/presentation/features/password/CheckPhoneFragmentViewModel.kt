/*
 * Holds the phone-check screen's state: a loading and error holder in state, one-shot errorState
 * and eventState events, and a checkPhoneUseCaseImpl built over the stored phone number
 * preference. sendCode wraps the repository call, toggling loading around it and posting either
 * directions to the verify screen or the raised exception. showError turns an exception into a
 * message resource chosen by its error code and posts it on state, which is where the fragment
 * displays it.
 */
package com.gardato.pro.presentation.features.password

import androidx.navigation.NavDirections
import api.error.ErrorCode
import app.account.SetupAccountRepository as PhoneCheckService
import app.common.ErrorMapper
import app.common.PhoneNumberProvider
import app.api.AuthApi as CoroutineLauncher
import app.environments.data.FontsProvider
import app.state.StateFlowHolder as EventDispatcher
import app.livedata.LiveEvent
import androidx.core.os.bundleOf
import app.lifecycle.ErrorReporter2
import app.phone.CheckPhoneUseCaseImpl
import app.phone.PhoneNumberPreference
import app.storage.storage
import app.ui.base.BaseViewModel
import com.gardato.common.domain.exceptions.NetworkException
import com.gardato.pro.R
import com.gardato.pro.presentation.features.password.models.NavigationFlow
import com.gardato.pro.presentation.features.password.models.SetupAccountInfoModel
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher

class CheckPhoneFragmentViewModel(
    internal val phoneRepository: PhoneCheckService,
    authRepository: CoroutineLauncher,
    private val dispatcher: CoroutineDispatcher,
    phoneNumberProvider: PhoneNumberProvider,
    errorMapper: ErrorMapper,
    private val stateReporter: ErrorReporter2
) : BaseViewModel() {

    private val _state = EventDispatcher(FontsProvider(stateReporter), 0)
    /**
     * Exposed as the same object, not a read-only view, so callers can post to it too.
     */
    val state = _state

    private val _errorState = LiveEvent<Throwable>()
    val errorState: LiveEvent<Throwable> = _errorState

    private val _eventState = LiveEvent<NavDirections>()
    val eventState: LiveEvent<NavDirections> = _eventState

    private val phoneNumberPreference = PhoneNumberPreference(phoneNumberProvider)

    /**
     * The use case gets the preference's storage together with the error mapper and the same
     * dispatcher this view model holds.
     */
    val checkPhoneUseCaseImpl = CheckPhoneUseCaseImpl(
        phoneNumberPreference.storage,
        errorMapper,
        dispatcher
    )

    fun showError(error: Throwable) {
        // Only a NetworkException carries an error code; any other error gives null and falls to
        // the generic message. For example, USER_NOT_FOUND maps to error_phone_not_found, just as
        // PHONE_UNREGISTERED does.
        val messageRes = when ((error as? NetworkException)?.cbCode) {
            ErrorCode.PHONE_UNREGISTERED, ErrorCode.USER_NOT_FOUND -> R.string.error_phone_not_found
            ErrorCode.INVALID_PHONE -> R.string.error_phone_invalid
            ErrorCode.USER_BLOCKED -> R.string.error_phone_blocked
            else -> R.string.error_generic_title
        }
        _state.postError(ErrorMapper.errorOf(messageRes, cause = error))
    }

    /**
     * Sends the SMS code to the phone in [accountInfo] (resetting the password needs it
     * registered) and goes on to the code screen with it; a failure is logged and goes to
     * errorState.
     */
    suspend fun sendCode(accountInfo: SetupAccountInfoModel, flow: NavigationFlow) {
        // Loading is set before the call and cleared in finally, so the button comes back after
        // success, failure and cancellation alike.
        _state.setLoading(true)
        try {
            // The phone number must be set, since a null throws NullPointerException, which is
            // caught below and posted to errorState. isSignUp is true only for SIGN_UP; every
            // other flow sends false.
            phoneRepository.sendCode(accountInfo.phoneNumber!!, isSignUp = flow == NavigationFlow.SIGN_UP)
            _eventState.postValue(object : NavDirections {
                override val actionId = R.id.action_checkPhoneFragment_to_verifyPhoneFragment
                // These keys match the names the verify screen reads from its args, navigationFlow
                // and setupAccountInfoModel.
                override val arguments = bundleOf("navigationFlow" to flow, "setupAccountInfoModel" to accountInfo)
            })
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not reported as an error; this catch must stay
            // above the general Exception catch, which would otherwise swallow it.
            throw e
        } catch (e: Exception) {
            stateReporter.log(e)
            _errorState.postValue(e)
        } finally {
            _state.setLoading(false)
        }
    }
}
