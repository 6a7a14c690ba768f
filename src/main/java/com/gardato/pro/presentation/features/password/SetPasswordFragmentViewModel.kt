package com.gardato.pro.presentation.features.password

import app.account.SetupAccountRepository as CancelUrlResolver
import app.environments.data.FontsProvider
import app.state.StateFlowHolder as EventDispatcher
import app.lifecycle.ErrorReporter2
import app.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher

/**
 * setupRepository and dispatcher are public because SetPasswordFragment launches setPassword with
 * them.
 */
class SetPasswordFragmentViewModel(
    val setupRepository: CancelUrlResolver,
    val dispatcher: CoroutineDispatcher,
    stateReporter: ErrorReporter2
) : BaseViewModel() {

    private val _state = EventDispatcher(FontsProvider(stateReporter), 0)
    val state = _state
}
