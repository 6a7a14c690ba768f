/*
 * Holds two UpdateProfileUseCase instances, one named for push and one for email, the dispatcher
 * the fragment launches loading on, and a StateFlowHolder built with 0 rather than the 1 the
 * account view models pass.
 */
package com.gardato.pro.presentation.features.user

import app.courier.model.NotificationsDomainModel as PreferenceState
import app.environments.data.FontsProvider
import app.lifecycle.ErrorReporter2
import app.session.flow.UpdateProfileUseCase
import app.state.StateFlowHolder
import app.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher

class NotificationsFragmentViewModel(
    val pushRepository: UpdateProfileUseCase,
    val emailRepository: UpdateProfileUseCase,
    val session: CoroutineDispatcher,
    errorReporter: ErrorReporter2
) : BaseViewModel() {

    val uiState = StateFlowHolder(FontsProvider(errorReporter), 0)
    val state = uiState

    /**
     * Mutable and starts as PreferenceState(false, false) until something assigns it. It lives in
     * the view model, so its value outlasts a recreated view.
     */
    var preferences = PreferenceState(false, false)
}
