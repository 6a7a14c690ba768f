/*
 * Draws the phone-and-password login form and wires it to LoginViewModel. Each edit or tap in
 * LoginScreen becomes a LoginAction, which the onAction extension hands to the matching view-model
 * method. The screen keeps no state of its own and redraws from the LoginUiState it is given.
 * collectLoginEvents runs alongside it, reading the view model's events and taking the prefix and
 * number from the current state.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import api.error.ErrorCode
import com.gardato.auth.presentation.features.login.LoginViewModel
import com.gardato.pro.R

/** What the login form of the login route reports to the view model. */
sealed interface LoginAction {
    data class PrefixChanged(val prefix: String) : LoginAction
    data class PhoneChanged(val phone: String) : LoginAction
    data class PasswordChanged(val password: String) : LoginAction
    object Login : LoginAction
}

/** Hands each [LoginAction] to the view model method that does it. */
fun LoginViewModel.onAction(action: LoginAction) {
    // There is one branch per action: text changes pass their new value on, and Login carries
    // nothing.
    when (action) {
        is LoginAction.PrefixChanged -> onPrefixChanged(action.prefix)
        is LoginAction.PhoneChanged -> onPhoneChanged(action.phone)
        is LoginAction.PasswordChanged -> onPasswordChanged(action.password)
        LoginAction.Login -> login()
    }
}

/**
 * Calls [onLoginSuccess] with the country prefix and the number of each successful login. A failed
 * login shows through the state's error; the view model sends no event that goes back, so [onBack]
 * is not called from here.
 */
suspend fun collectLoginEvents(
    viewModel: LoginViewModel,
    onLoginSuccess: (String, String) -> Unit,
    @Suppress("UNUSED_PARAMETER") onBack: () -> Unit,
) {
    // Returns only when eventFlow completes or the calling coroutine is cancelled. Failure events
    // are ignored here.
    viewModel.eventFlow.collect { event ->
        if (event is LoginEvent.Success) {
            // The prefix and phone are read from uiState at the moment the event is collected, not
            // carried by the event.
            val state = viewModel.uiState.value
            onLoginSuccess(state.prefix, state.phone)
        }
    }
}

/** The phone-and-password form drawn from [state], reporting through [onAction]. */
@Composable
fun LoginScreen(state: LoginUiState, onAction: (LoginAction) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // All three fields are disabled while isLoading is true, so the inputs cannot change
            // until it turns false.
            OutlinedTextField(
                value = state.prefix,
                onValueChange = { onAction(LoginAction.PrefixChanged(it)) },
                modifier = Modifier.width(96.dp),
                enabled = !state.isLoading,
                label = { Text(stringResource(R.string.phone_prefix_label)) },
                singleLine = true,
            )
            Spacer(Modifier.width(8.dp))
            // weight(1f) gives the number field all the row width left after the 96 dp prefix and
            // the 8 dp spacer.
            OutlinedTextField(
                value = state.phone,
                onValueChange = { onAction(LoginAction.PhoneChanged(it)) },
                modifier = Modifier.weight(1f),
                enabled = !state.isLoading,
                label = { Text(stringResource(R.string.phone_number_label)) },
                singleLine = true,
            )
        }
        // The mask only changes how the password is drawn; state.password still holds the plain
        // text.
        OutlinedTextField(
            value = state.password,
            onValueChange = { onAction(LoginAction.PasswordChanged(it)) },
            modifier = Modifier.fillMaxWidth(),
            enabled = !state.isLoading,
            label = { Text(stringResource(R.string.login_password_label)) },
            visualTransformation = PasswordVisualTransformation(),
            singleLine = true,
        )
        // Shows no text when error is null. USER_BLOCKED gets the blocked-phone message, and any
        // other code gets the general login error.
        state.error?.let { error ->
            Text(
                stringResource(if (error == ErrorCode.USER_BLOCKED) R.string.error_phone_blocked else R.string.general_login_error),
                Modifier.padding(top = 8.dp),
                color = MaterialTheme.colorScheme.error,
            )
        }
        Spacer(Modifier.height(16.dp))
        // While loading, the spinner takes the button's place, so Login cannot be tapped again.
        if (state.isLoading) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        } else {
            // The button is enabled only when phone and password are both non-empty, and the
            // prefix is not checked. For example, an empty prefix with phone "600" and password
            // "x" still enables it.
            Button(
                onClick = { onAction(LoginAction.Login) },
                modifier = Modifier.fillMaxWidth(),
                enabled = state.phone.isNotEmpty() && state.password.isNotEmpty(),
            ) {
                Text(stringResource(R.string.login_button))
            }
        }
    }
}
