package com.gardato.auth.presentation.features.sms

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import auth.sms.SmsVerificationCodeState

/**
 * The SMS code field: shows the typed code of [state], marked when the code was rejected, and
 * hands every change to [actions].
 */
@Composable
fun SmsCodeInput(actions: SmsVerificationCodeViewModel, state: SmsVerificationCodeState) {
    OutlinedTextField(
        value = state.code,
        onValueChange = actions::onCodeChanged,
        isError = state.codeIsError,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        modifier = Modifier.fillMaxWidth()
    )
}
