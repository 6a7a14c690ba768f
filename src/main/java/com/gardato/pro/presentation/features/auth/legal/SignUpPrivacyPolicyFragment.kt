package com.gardato.pro.presentation.features.auth.legal

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardato.pro.R
import com.gardato.pro.presentation.common.base.BaseComposeFragment
import com.gardato.pro.presentation.common.compose.StyledTextContent
import theme.AppTheme

class SignUpPrivacyPolicyFragment : BaseComposeFragment() {
    override val screenName get() = "signup_privacy"

    @Composable
    override fun renderContent() {
        AppTheme {
            // Only the body is the sign-up privacy policy text. The header uses the
            // access-conditions title string.
            StyledTextContent(
                header = stringResource(R.string.access_privacy_policy_access_conditions_title),
                content = stringResource(R.string.sign_up_access_privacy_policy_text)
            )
        }
    }
}
