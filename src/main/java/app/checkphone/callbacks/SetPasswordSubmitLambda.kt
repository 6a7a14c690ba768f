/*
 * Function0 for the set-password fragment with three forms chosen by __appAliasForm. Form 0
 * submits the entered code and returns Unit. Form 1 returns the fragment's arguments Bundle or
 * throws IllegalStateException when there is none. Any other value returns the fragment itself.
 */
package app.checkphone.callbacks

import analytics.EventKey
import analytics.UiEvent
import androidx.lifecycle.viewModelScope
import com.gardato.pro.presentation.features.password.SetPasswordFragment
import com.gardato.pro.presentation.features.password.models.NavigationFlow
import kotlinx.coroutines.launch

class SetPasswordSubmitLambda(
    private val fragment: SetPasswordFragment,
    private val __appAliasForm: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (__appAliasForm) {
        0 -> {
            // The input is disabled before the request is launched, so the code cannot be changed
            // while it is being submitted.
            fragment.baseBinding.editText
                .let { it.isEnabled = false }

            fragment.run {
                when (navigationViewModel.navigationFlow) {
                    NavigationFlow.SIGN_UP -> analytics.trackEvent(
                        event = UiEvent.CONFIRM_SIGNUP_PASSWORD,
                        params = emptyMap()
                    )
                    NavigationFlow.RESET_PASSWORD -> analytics.trackEvent(
                        event = UiEvent.SET_NEW_PASSWORD,
                        params = mapOf(
                            EventKey.SCREEN to "new_password"
                        )
                    )
                }
            }

            fragment.viewModel
                .let {
                    val flow =
                        fragment.navigationViewModel.navigationFlow == NavigationFlow.SIGN_UP

                    // copy replaces only the verification code with the field's text and keeps the
                    // rest of the account info held by the navigation view model.
                    val accountInfo = fragment.navigationViewModel.setupAccountInfoModel.copy(
                        verificationCode = fragment.baseBinding.editText.text.toString()
                    )

                    // The work runs in the view model's scope on its dispatcher, so it is not tied
                    // to the fragment's view. invoke returns Unit without waiting for it.
                    it.viewModelScope.launch(it.dispatcher) { CombinedFlow(flow, it, accountInfo)(this) }
                }

            Unit
        }
        1 -> fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
        else -> fragment
    }
}
