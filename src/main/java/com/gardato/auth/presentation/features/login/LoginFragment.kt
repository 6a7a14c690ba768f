/*
 * A Hilt entry-point fragment whose only content is LoginScreen wrapped in ProvideResourceLocals;
 * it keeps no state of its own.
 */
package com.gardato.auth.presentation.features.login

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import com.gardato.common.android.presentation.fragments.BaseComposeFragment
import login.LoginScreen
import ui.ProvideResourceLocals

@AndroidEntryPoint
class LoginFragment : BaseComposeFragment() {

    @Composable
    override fun Content() = ProvideResourceLocals {
        LoginScreen()
    }
}
