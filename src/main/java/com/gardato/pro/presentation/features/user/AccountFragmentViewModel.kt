/*
 * Holds what AccountFragment needs: a LogOutUseCase, the dispatcher its logout coroutine runs on,
 * and a StateFlowHolder built over a FontsProvider that wraps the error reporter.
 */
package com.gardato.pro.presentation.features.user

import app.environments.data.FontsProvider
import app.lifecycle.ErrorReporter2
import app.session.flow.LogOutUseCase
import app.state.StateFlowHolder
import app.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher

class AccountFragmentViewModel(
    val repository: LogOutUseCase,
    val session: CoroutineDispatcher,
    errorReporter: ErrorReporter2
) : BaseViewModel() {

    val uiState = StateFlowHolder(FontsProvider(errorReporter), 1)
    /**
     * state is the same object as uiState, not a copy; the fragment observes it under this name.
     */
    val state = uiState
}
