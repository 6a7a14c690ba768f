/*
 * Base for fragments whose UI is Compose content. onCreateView returns a ComposeView that renders
 * the subclass's renderContent. Every resume reports the screen to analytics unless screenName is
 * null, and ViewModels come from AppComponentImpl's factory.
 */
package com.gardato.pro.presentation.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.gardato.common.CompositeHandler
import dagger.hilt.android.AndroidEntryPoint
import di.AppComponentImpl
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
abstract class BaseComposeFragment : Fragment() {

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view is destroyed, not only when the
        // fragment itself goes, so a recreated view composes again.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            renderContent()
        }
    }

    @Composable
    abstract fun renderContent()

    @CallSuper
    override fun onResume() {
        super.onResume()

        // Sent on every resume, not only the first, and tagged with the concrete subclass; a null
        // screenName skips tracking.
        screenName?.let { analytics.trackScreenView(it, this::class) }
    }

    protected abstract val screenName: String?

    @Inject
    lateinit var analytics: CompositeHandler

    /**
     * requireContext throws if the fragment is not attached, so this must only be read while the
     * fragment is attached.
     */
    override val defaultViewModelProviderFactory get() = AppComponentImpl.from(requireContext()).viewModelFactory
}
