/*
 * The courier login screen. It binds the layout, wires the submit and footer buttons to
 * LoginClickListener with codes 0 and 1, and hosts LoginComposable in a ComposeView, passing the
 * fragment in. onAuthLoginSuccess and onAuthLoginError receive the login result. Success moves to
 * the home destination through performActionIfAvailable, and a blocked-user error opens
 * BlockedUserDialog.
 */
package com.gardato.pro.presentation.features.auth


import com.gardato.pro.R
import analytics.ScreenName
import android.os.Bundle
import android.view.View
import app.presentation.auth.LoginComposable
import com.gardato.pro.presentation.common.base.BaseFragment
import app.presentation.auth.LoginCouriersBindingFunction
import app.presentation.auth.LoginClickListener
import api.error.ErrorCode
import androidx.navigation.fragment.findNavController
import app.presentation.auth.LoginToHomeAction
import app.util6.CommonHelpers.Companion.performActionIfAvailable
import com.gardato.pro.presentation.features.auth.blocked.BlockedUserDialog
import app.binding.ViewBindingDelegate
import ui.binding.ScrollFormBinding as FragmentLoginCouriersBinding

class LoginFragment : BaseFragment() {

    override val layoutRes: Int get() = R.layout.fragment_login_couriers
    override val screenName: String? get() {
        ScreenName.ONBOARDING_LOCKERS
        return "login"
    }

    val binding: FragmentLoginCouriersBinding by ViewBindingDelegate(this, LoginCouriersBindingFunction.BINDER)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.submitButton.setOnClickListener(LoginClickListener(this, 0))

        binding.footerButton.setOnClickListener(LoginClickListener(this, 1))

        binding.composeView.setContent {
            LoginComposable(this)
        }
    }

    /**
     * Navigation goes through performActionIfAvailable with a LoginToHomeAction built from null.
     */
    fun onAuthLoginSuccess() = performActionIfAvailable(findNavController(), LoginToHomeAction(null))

    /** A blocked courier gets the blocked-user dialog; other errors show on the login screen. */
    fun onAuthLoginError(code: ErrorCode) {
        // The dialog is added to the parent fragment manager and tagged with its simple class
        // name.
        if (code == ErrorCode.USER_BLOCKED) BlockedUserDialog().show(parentFragmentManager, BlockedUserDialog::class.simpleName)
    }
}
