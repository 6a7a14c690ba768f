package com.gardato.pro.presentation.features.password


import com.gardato.pro.R
import androidx.navigation.ActionOnlyNavDirections
import app.account.SetupAccountRepository as CancelUrlResolver
import app.checkphone.callbacks.ActionToCarrierCountry
import app.common.ErrorMapper
import app.environments.data.FontsProvider
import app.state.StateFlowHolder as EventDispatcher
import app.lifecycle.ErrorReporter2
import app.ui.base.BaseViewModel
import com.gardato.pro.presentation.features.password.models.NavigationFlow
import com.gardato.pro.presentation.features.password.models.SetupAccountInfoModel
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher

/**
 * dispatcher is public because SetPasswordFragment launches setPassword on it.
 */
class SetPasswordFragmentViewModel(
    val setupRepository: CancelUrlResolver,
    val dispatcher: CoroutineDispatcher,
    private val stateReporter: ErrorReporter2
) : BaseViewModel() {

    private val _state = EventDispatcher(FontsProvider(stateReporter), 0)
    val state = _state

    /**
     * Resetting the password saves it with the phone and SMS code in [accountInfo] and goes back
     * to the login screen; signing up saves nothing yet and takes [accountInfo] on to the carrier
     * country step. A failure is logged and shown as the generic message.
     */
    suspend fun setPassword(accountInfo: SetupAccountInfoModel, flow: NavigationFlow) {
        _state.setLoading(true)
        try {
            if (flow != NavigationFlow.SIGN_UP) {
                setupRepository.updateAccountInfo(
                    accountInfo.phoneNumber!!,
                    accountInfo.verificationCode!!,
                    accountInfo.password!!
                )
            }
            _state.postState(Unit)
            navigate(
                if (flow == NavigationFlow.SIGN_UP) ActionToCarrierCountry(accountInfo)
                else ActionOnlyNavDirections(R.id.action_signUpPasswordFragment_to_signUpPrivacyPolicyFragment)
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            stateReporter.log(e)
            _state.postError(ErrorMapper.errorOf(R.string.error_generic_title, cause = e))
        } finally {
            _state.setLoading(false)
        }
    }
}
