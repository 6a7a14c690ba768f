/*
 * Hosts the environments screen in a ComposeView, feeding it the view model's list state and the
 * active environment from the config. Every action from the screen goes back to the view model,
 * which is built by the app component's factory.
 */
package com.gardato.qa.android.presentation.features.environments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.environment.EnvironmentConfig as Env
import dagger.hilt.android.AndroidEntryPoint
import di.AppComponentImpl

@AndroidEntryPoint(Fragment::class)
class EnvironmentsFragment : Fragment() {
    private val viewModel: EnvironmentsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle ends, so it goes with the
        // fragment's view rather than outliving it.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            EnvironmentsScreen(
                listState = viewModel.state.collectAsState().value,
                currentEnv = Env.activeEnv,
            ) {
               // Every action goes to the view model: it stores a chosen environment and forwards
               // UiAction instances.
               viewModel.dispatchAction(it)
            }
        }
    }

    /**
     * `by viewModels()` uses this factory, looked up from the context on each access, so the
     * fragment must be attached or requireContext throws.
     */
    override val defaultViewModelProviderFactory get() = AppComponentImpl.from(requireContext()).viewModelFactory
}
