package app.checkphone.callbacks

import app.holder.StateHolder
import app.uistate.VerifyPhoneUiState
import com.gardato.pro.presentation.features.password.VerifyPhoneFragment

/**
 * Enables the button of [fragment] according to the current UI state.
 */
public fun EnableButtonCollector(fragment: VerifyPhoneFragment, enabledState: StateHolder<VerifyPhoneUiState>): Unit {
    // The state value is read on each call, so the button follows buttonEnabled every time this
    // runs.
    fragment.binding.button.isEnabled = enabledState.value.buttonEnabled
}
