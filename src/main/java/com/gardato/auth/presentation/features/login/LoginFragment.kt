package com.gardato.auth.presentation.features.login

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import ui.ProvideResourceLocals

/**
 * Hilt entry point; the Hilt_LoginFragment base performs the injection.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    @Composable
    override fun Content() = ProvideResourceLocals {
        LoginScreen()
    }
}
