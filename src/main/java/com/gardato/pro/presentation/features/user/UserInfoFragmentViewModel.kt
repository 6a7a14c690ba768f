/*
 * Gives UserInfoFragment an UpdateProfileUseCase, the dispatcher for its load coroutine and a
 * StateFlowHolder over a FontsProvider that wraps the error reporter. state and uiState are one
 * object.
 */
package com.gardato.pro.presentation.features.user

import app.environments.data.FontsProvider
import app.lifecycle.ErrorReporter2
import app.session.flow.UpdateProfileUseCase
import app.state.StateFlowHolder
import app.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher

class UserInfoFragmentViewModel(
    val repository: UpdateProfileUseCase,
    val session: CoroutineDispatcher,
    errorReporter: ErrorReporter2
) : BaseViewModel() {

    val uiState = StateFlowHolder(FontsProvider(errorReporter), 0)
    val state = uiState
}
