package com.gardato.pro.presentation.features.auth

import app.ui.base.BaseViewModel
import holder.NameStateHolder
import holder.PhoneNumberPreference
import validation.NameValidator

/**
 * Wraps the validator in PhoneNumberPreference and builds the name state from it.
 */
class SignUpNameFragmentViewModel(
    validator: NameValidator
) : BaseViewModel() {

    /**
     * This must stay above states: property initialisers run in declaration order, and states
     * reads repository.
     */
    val repository = PhoneNumberPreference(validator)
    val states = NameStateHolder(
        holder = repository
    )
}
