/*
 * One focus listener class serves five input fields: __appAliasForm picks the branch, and
 * additionalDebugField holds the object that branch casts to and acts on. Branches 0, 3 and the
 * default send analytics events for the password, email and name fields. Branch 1 refreshes a
 * ResendCodeController from its own state, and branch 2 copies focus into a
 * PasswordFieldController. If the number and the object's type disagree, a ClassCastException is
 * thrown on the first focus change.
 */
package app.checkphone.callbacks

import android.view.View
import analytics.EventKey
import analytics.UiEvent
import com.gardato.pro.presentation.features.auth.SignUpEmailFragment
import com.gardato.pro.presentation.features.auth.SignUpNameFragment
import com.gardato.pro.presentation.features.password.SetPasswordFragment
import com.gardato.pro.presentation.features.password.models.NavigationFlow
import inputfield.PasswordFieldController
import inputfield.ResendCodeController

class FocusChangeListener(
    private val additionalDebugField: Any,
    private val __appAliasForm: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Any value outside 0 to 3 falls to the SignUpNameFragment branch.
        when (__appAliasForm) {
            0 -> {
                val fragment = additionalDebugField as SetPasswordFragment
                val analytics = fragment.analytics
                analytics.trackEvent(
                    event = UiEvent.EDIT_PASSWORD,
                    params = mapOf(
                        EventKey.SCREEN to when (fragment.navigationViewModel.navigationFlow) {
                            NavigationFlow.SIGN_UP -> "signup_password"
                            NavigationFlow.RESET_PASSWORD -> "new_password"
                        }
                    )
                )
            }
            1 -> {
                val controller = additionalDebugField as ResendCodeController
                // Re-applies the controller's current state, on gaining and on losing focus alike.
                controller.update(controller.currentState())
            }
            2 -> {
                val controller = additionalDebugField as PasswordFieldController
                controller.hasFocus = hasFocus
                controller.refresh()
                // Losing focus hides a revealed password and the hint. Gaining focus leaves both
                // as they were.
                if (!hasFocus) {
                    controller.setRevealed(false)
                    controller.showHint = false
                }
            }
            3 -> {
                (additionalDebugField as SignUpEmailFragment).analytics
                    .trackEvent(
                        event = UiEvent.EDIT_EMAIL,
                        params = emptyMap()
                    )
            }
            else -> {
                val fragment = additionalDebugField as SignUpNameFragment
                // Only focus gain is tracked here, unlike branches 0 and 3, which fire on every
                // change.
                if (hasFocus) {
                    fragment.analytics
                        .trackEvent(
                            event = UiEvent.EDIT_NAME,
                            params = emptyMap()
                        )
                }
            }
        }
    }
}
