package com.gardato.auth.presentation.common.compose.phone

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.fragment.app.viewModels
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
     * This may stay null. It hears the input through numberHandler, which keeps the last number.
     */
    var phoneInputHandler: CheckPhoneCallbacks? = null

    /**
     * The hosting screen's handler of the keys released in the input (by key code); true when it
     * handled the key.
     */
    var translateKeyEvent: ((Int) -> Boolean)? = null

    /** The input's view model (the one PhoneInputScreen's field gets from this fragment). */
    private val viewModel: PhoneInputViewModel by viewModels()

    /**
     * The last number the input handed on, in full (+prefix of the picked country and the
     * national number) when valid, empty when not.
     */
    private var number = ""

    private val numberHandler = object : CheckPhoneCallbacks {
        override fun onPhoneChanged(phone: String) {
            number = if (phone.isEmpty()) "" else viewModel.state.value.let { "+" + it.country?.prefix + it.phoneNumber }
            phoneInputHandler?.onPhoneChanged(phone)
        }

        override fun onDone() {
            phoneInputHandler?.onDone()
        }
    }

    fun getNumber(): String = number

    @Composable
    override fun Content() {

        ProvideResourceLocals {
            Box(Modifier.onKeyEvent { it.type == KeyEventType.KeyUp && translateKeyEvent?.invoke(it.key.nativeKeyCode) == true }) {
            PhoneInputScreen(
                initialValue = initialValue,
                isEditable = isEditable.value,
                showKeyboard = showKeyboard,
                handler = numberHandler,
            )
            }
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
