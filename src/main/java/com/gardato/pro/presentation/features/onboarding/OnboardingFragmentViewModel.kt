package com.gardato.pro.presentation.features.onboarding

import app.session.flow.UpdateProfileUseCase
import app.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Declares no members of its own. All behaviour comes from BaseViewModel.
 */
class OnboardingFragmentViewModel(
    private val repository: UpdateProfileUseCase,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel()
