package app.presentation.auth

import android.view.View
import com.gardato.pro.presentation.R
import com.gardato.pro.presentation.features.auth.LoginFragment
import com.gardato.pro.presentation.features.password.models.NavigationFlow
import navigation.performActionIfAvailable

class LoginClickListener(
    private val fragment: LoginFragment,
    private val mode:Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Mode 0 opens forgot password. Any other mode, not only 1, starts the set-password flow
        // with RESET_PASSWORD and no account info.
        when(mode) {
            0 -> {
                performActionIfAvailable(th.b_2.q(fragment), u2.a_2(R.id.action_loginFragment_to_forgotPasswordFragment))
            }
            else -> {
                performActionIfAvailable(
                    th.b_2.q(fragment),
                    LoginToSetPasswordAction(NavigationFlow.RESET_PASSWORD, null)
                )
            }
        }
    }
}
