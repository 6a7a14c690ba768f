package com.gardato.auth.presentation.common.compose.phone

import androidx.compose.runtime.Composable
import app.checkphone.callbacks.CheckPhoneCallbacks
import app.delivery.ui2.DeliveryUiUtils

/**
 * The phone input of [PhoneInputFragment]: starts with [initialValue] (none when null), can be
 * edited only when [isEditable], focuses the field when [showKeyboard], and tells [handler] of each
 * number it hands on.
 */
@Composable
fun PhoneInputScreen(initialValue: String?, isEditable: Boolean, showKeyboard: Boolean, handler: CheckPhoneCallbacks?) {
    DeliveryUiUtils.PhoneInput(
        onPhoneNumberChangeListener = { handler?.onPhoneChanged(it) },
        onDone = { handler?.onDone() },
        initialPhoneNumber = initialValue ?: "",
        enabled = isEditable,
        requestFocus = showKeyboard,
    )
}
