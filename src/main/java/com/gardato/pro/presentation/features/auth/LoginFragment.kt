package com.gardato.pro.presentation.features.auth

import analytics.ScreenName
import android.os.Bundle
import android.view.View
import app.presentation.auth.LoginComposable
import com.gardato.pro.presentation.common.base.BaseFragment
import databinding.FragmentLoginCouriersBinding
import app.presentation.auth.LoginClickListener
import util.viewBinding

class LoginFragment : BaseFragment() {

    override fun getLayoutRes(): Int = 2131558471
    override fun getScreenName(): String? {
        ScreenName.ONBOARDING_LOCKERS
        return "login"
    }

    val binding by viewBinding(FragmentLoginCouriersBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Both buttons use the same listener type and differ only in the second argument.
        binding.btnLogin.setOnClickListener(LoginClickListener(this, 0))

        binding.btnGoogle.setOnClickListener(LoginClickListener(this, 1))

        // The Compose content is hosted inside this view-based layout.
        binding.composeView.setContent {
            LoginComposable()
        }
    }
}
