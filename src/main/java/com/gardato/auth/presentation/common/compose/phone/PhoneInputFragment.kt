package com.gardato.auth.presentation.common.compose.phone

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import app.checkphone.callbacks.CheckPhoneCallbacks
import com.gardato.common.android.presentation.fragments.BaseComposeFragment
import ui.ProvideResourceLocals

class PhoneInputFragment : BaseComposeFragment() {

    private var initialValue: String? = null

    private var showKeyboard: Boolean = false

    /**
     * Only isEditable is Compose state, so changing it recomposes. initialValue and showKeyboard
     * are plain fields read when Content composes.
     */
    private val isEditable = mutableStateOf(true)

    /**
     * This may stay null. It is passed to PhoneInputScreen as is.
     */
    var phoneInputHandler: CheckPhoneCallbacks? = null

    @Composable
    override fun Content() {

        ProvideResourceLocals {
            PhoneInputScreen(
                initialValue = initialValue,
                isEditable = isEditable.value,
                showKeyboard = showKeyboard,
                handler = phoneInputHandler,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, IS_EDITABLE and SHOW_KEYBOARD default to true and INITIAL_VALUE to
        // null.
        initialValue = arguments?.getString("INITIAL_VALUE", null)
        isEditable.value = arguments?.getBoolean("IS_EDITABLE", true) ?: true
        showKeyboard = arguments?.getBoolean("SHOW_KEYBOARD", true) ?: true
    }
}
