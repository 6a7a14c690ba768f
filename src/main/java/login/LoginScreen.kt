/*
 * Renders the phone-and-password login form from a LoginViewModel's uiState and reports each login
 * outcome to the caller. Each field writes back through its view-model callback, and the next
 * uiState emission redraws the form. The button calls login, whose result arrives two ways: as
 * state changes (isLoading, error) and as a one-off event on eventFlow. The composable collects
 * those events while the same view model instance is shown and turns Success and Failure into the
 * two callbacks. A non-null isLoading from the host overrides the state's own flag, both for
 * disabling the fields and for swapping the button for a spinner.
 */
package login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.compose.viewModel
import api.error.ErrorCode
import com.gardato.auth.presentation.features.login.LoginViewModel
import com.gardato.pro.R

/**
 * The phone-and-password form of [viewModel]: country prefix, number, password, the login button
 * (a spinner while the request runs, or while [isLoading] says so when the host sets it) and the
 * last error. A login's outcome goes to [onLoginSuccess] or [onLoginError]. The view model is kept
 * by the hosting fragment and made by the activity's view-model factory.
 */
@Composable
fun LoginScreen(
    isLoading: Boolean? = null,
    onLoginSuccess: () -> Unit = {},
    onLoginError: (ErrorCode) -> Unit = {},
    viewModel: LoginViewModel = viewModel(factory = (LocalContext.current as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory),
) {
    // Collecting as state recomposes the form on each new LoginUiState. The fields are controlled,
    // so a typed character shows only after the view model puts it back into the state.
    val state by viewModel.uiState.collectAsState()
    // Keyed on the view model, so the collector restarts only when a different instance is passed
    // in, not on every recomposition. Without this effect, Success and Failure events would reach
    // neither callback.
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                is LoginEvent.Success -> onLoginSuccess()
                is LoginEvent.Failure -> onLoginError(event.code)
            }
        }
    }
    // The host value wins when set: isLoading = false keeps the form enabled even while
    // state.isLoading is true. A null isLoading falls back to the state.
    val loading = isLoading ?: state.isLoading
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The prefix field is 96dp wide and shows a fixed "+" before the digits, so the state
            // holds the prefix without it.
            OutlinedTextField(
                value = state.prefix,
                onValueChange = viewModel::onPrefixChanged,
                modifier = Modifier.width(96.dp).testTag("TestTagLoginPrefix"),
                enabled = !loading,
                label = { Text(stringResource(R.string.phone_prefix_label)) },
                prefix = { Text("+") },
                singleLine = true,
            )
            Spacer(Modifier.width(8.dp))
            // weight(1f) gives the phone field all the row width left after the prefix field and
            // the 8dp spacer.
            OutlinedTextField(
                value = state.phone,
                onValueChange = viewModel::onPhoneChanged,
                modifier = Modifier.weight(1f).testTag("TestTagLoginPhone"),
                enabled = !loading,
                label = { Text(stringResource(R.string.phone_number_label)) },
                singleLine = true,
            )
        }
        OutlinedTextField(
            value = state.password,
            onValueChange = viewModel::onPasswordChanged,
            modifier = Modifier.fillMaxWidth().testTag("TestTagLoginPassword"),
            enabled = !loading,
            label = { Text(stringResource(R.string.login_password_label)) },
            visualTransformation = PasswordVisualTransformation(),
            singleLine = true,
        )
        // Only USER_BLOCKED gets its own message; every other code, UNKNOWN included, shows the
        // general login error. A null error shows no text at all.
        state.error?.let { error ->
            Text(
                stringResource(if (error == ErrorCode.USER_BLOCKED) R.string.error_phone_blocked else R.string.general_login_error),
                Modifier.padding(top = 8.dp).testTag("TestTagLoginError"),
                color = MaterialTheme.colorScheme.error,
            )
        }
        Spacer(Modifier.height(16.dp))
        // While loading, the button is replaced rather than disabled, so login cannot be tapped
        // again until loading ends.
        if (loading) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).testTag("TestTagLoginLoading"))
        } else {
            // Enabled only when both phone and password are non-empty. The prefix is not checked
            // here, so an empty prefix still lets login run.
            Button(
                onClick = viewModel::login,
                modifier = Modifier.fillMaxWidth().testTag("TestTagLoginButton"),
                enabled = state.phone.isNotEmpty() && state.password.isNotEmpty(),
            ) {
                Text(stringResource(R.string.login_button))
            }
        }
    }
}
