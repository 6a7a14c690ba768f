@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")
package app.checkphone.callbacks

import analytics.UiEvent
import androidx.navigation.NavDirections
import params.AnalyticsParams
import androidx.navigation.fragment.NavHostFragment
import app.util6.CommonHelpers
import com.gardato.pro.presentation.features.password.VerifyPhoneFragment

/** Handles navigation and verification code input for [VerifyPhoneFragment]. */
class VerifyPhoneCodeHandler(
    val fragment: VerifyPhoneFragment,
    val caseIndex: Int
) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        // caseIndex selects the callback. Case 0 navigates with a NavDirections, case 1 records a
        // typed code, and any other value records the code and submits it.
        when (caseIndex) {
            0 -> {
                CommonHelpers.performActionIfAvailable(NavHostFragment.findNavController(fragment), p1 as NavDirections)
            }
            1 -> {
                fragment.viewModel.onCodeChanged(p1 as String)
                // The flag makes analytics fire only on the first change while it is false. Only
                // flows with ordinal 0 or 1 are tracked.
                if (!fragment.autoFillHandled) {
                    fragment.autoFillHandled = true
                    when (fragment.args.navigationFlow.ordinal) {
                        0 -> fragment.analytics.trackEvent(UiEvent.EDIT_SMS_CODE, AnalyticsParams.DEFAULT)
                        1 -> fragment.analytics.trackEvent(UiEvent.EDIT_PASSWORD_RECOVER_PASSWORD, AnalyticsParams.DEFAULT)
                    }
                }
            }
            else -> {
                fragment.viewModel.onCodeChanged(p1 as String)
                fragment.submitCode(true)
            }
        }
    }
}
