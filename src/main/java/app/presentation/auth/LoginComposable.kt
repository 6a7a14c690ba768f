/*
 * Composes the login screen inside the styled container and routes login success and error back to
 * the fragment's handlers; the loading state is passed as null.
 */
package app.presentation.auth

import androidx.compose.runtime.Composable
import com.gardato.pro.presentation.features.auth.LoginFragment
import app.delivery.ui2.StyledTextContent as AlertDialogContent
import login.LoginScreen

@Composable
fun LoginComposable(fragment: LoginFragment) {
    AlertDialogContent {
        LoginScreen(
            isLoading = null,
            onLoginSuccess = fragment::onAuthLoginSuccess,
            onLoginError = fragment::onAuthLoginError
        )
    }
}
