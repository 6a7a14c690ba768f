package com.gardato.pro.presentation.features.onboarding

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.session.flow.UpdateProfileUseCase
import app.ui.base.BaseViewModel
import com.gardato.pro.presentation.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Its one member marks the onboarding as completed; the rest comes from BaseViewModel.
 */
class OnboardingFragmentViewModel(
    private val repository: UpdateProfileUseCase,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Saves the completed-onboarding preference the splash reads (OnClickDispatcher's code 0; errors
     * are ignored), then goes on to the login.
     */
    fun completeOnboarding() {
        viewModelScope.launch(ioDispatcher) {
            runCatching {
                repository.dataSource.primary.preferences.putIfNonNull(true, "COMPLETED_ONBOARDING_PREF_NAME")
            }
            navigate(ActionOnlyNavDirections(R.id.loginFragment))
        }
    }
}
