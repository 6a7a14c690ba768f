/*
 * Click handler for the login screen that picks its destination by mode. Mode 0 opens the
 * forgot-password screen through a bare action id, and any other mode enters the set-password
 * graph in the reset-password flow. Both route through performActionIfAvailable with the
 * fragment's NavController.
 */
package app.presentation.auth

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.util6.CommonHelpers.Companion.performActionIfAvailable
import com.gardato.pro.R
import com.gardato.pro.presentation.features.auth.LoginFragment
import com.gardato.pro.presentation.features.password.models.NavigationFlow

class LoginClickListener(
    private val fragment: LoginFragment,
    private val mode:Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when(mode) {
            0 -> {
                performActionIfAvailable(fragment.findNavController(), ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotPasswordFragment))
            }
            else -> {
                // The reset flow carries no setup account info, so setupAccountInfo is null in
                // these directions.
                performActionIfAvailable(
                    fragment.findNavController(),
                    LoginToSetPasswordAction(NavigationFlow.RESET_PASSWORD, null)
                )
            }
        }
    }
}
