package com.gardato.pro.presentation.features.auth.legal

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import com.gardato.pro.R
import com.gardato.pro.presentation.common.base.BaseComposeFragment
import com.gardato.pro.presentation.common.compose.StyledTextContent
import com.gardato.pro.presentation.features.password.models.SetupAccountInfoModel
import nav.signup.SignUpPrivacyToNameArgs
import theme.AppTheme

class SignUpPrivacyPolicyFragment : BaseComposeFragment() {
    override val screenName get() = "signup_privacy"

    @Composable
    override fun renderContent() {
        AppTheme {
            // Only the body is the sign-up privacy policy text. The header uses the
            // access-conditions title string. Accepting is the next step (navigateSignUpNextStep,
            // as the screen's compiled form hands it on).
            Column {
                StyledTextContent(
                    header = stringResource(R.string.access_privacy_policy_access_conditions_title),
                    content = stringResource(R.string.sign_up_access_privacy_policy_text)
                )
                Button(onClick = ::navigateSignUpNextStep) { Text(stringResource(R.string.accept)) }
            }
        }
    }

    /** Accepting the terms starts the account info the sign-up steps fill, on to the name step. */
    fun navigateSignUpNextStep() {
        findNavController().navigate(SignUpPrivacyToNameArgs(SetupAccountInfoModel(tos = true)))
    }
}
