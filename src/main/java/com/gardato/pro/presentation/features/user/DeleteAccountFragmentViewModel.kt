/*
 * Gives DeleteAccountFragment a NewsPreferencesTask, a dispatcher and a StateFlowHolder whose
 * FontsProvider wraps the error reporter. state and uiState refer to one object.
 */
package com.gardato.pro.presentation.features.user

import app.news.NewsPreferencesTask
import app.environments.data.FontsProvider
import app.lifecycle.ErrorReporter2
import app.state.StateFlowHolder
import app.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher

class DeleteAccountFragmentViewModel(
    val repository: NewsPreferencesTask,
    val session: CoroutineDispatcher,
    errorReporter: ErrorReporter2
) : BaseViewModel() {
    val uiState = StateFlowHolder(FontsProvider(errorReporter), 1)
    val state = uiState
}
