package com.gardato.pro.presentation.features.auth

import app.ui.base.BaseViewModel
import dispatch.CarrierDispatcher
import flow.BaseFlowMarker
import holder.NameStateHolder
import holder.PhoneNumberPreference
import app.support2.CardSupport
import validation.NameValidator

/**
 * Wraps the validator in PhoneNumberPreference and builds the name state from it. The dispatchers
 * and delay go only to the state holder.
 */
class SignUpNameFragmentViewModel(
    delay: CardSupport,
    validator: NameValidator,
    dispatchers: CarrierDispatcher
) : BaseViewModel() {

    /**
     * This must stay above states: property initialisers run in declaration order, and states
     * reads repository.
     */
    val repository = PhoneNumberPreference(validator)
    val states = NameStateHolder(
        holder = BaseFlowMarker.getUserModel(repository),
        dispatchers = dispatchers,
        delay = delay
    )
}
