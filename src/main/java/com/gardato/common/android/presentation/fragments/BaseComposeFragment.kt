/*
 * Base for fragments whose whole view is a ComposeView showing the subclass's Content, with view
 * models taken from the app component's factory.
 */
package com.gardato.common.android.presentation.fragments

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import di.AppComponentImpl

abstract class BaseComposeFragment : Fragment() {
    @Composable
    abstract fun Content()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(
            context = requireContext()
        ).apply {
            // The composition is disposed when the view's lifecycle is destroyed, so it follows
            // the fragment's view, which can be torn down and rebuilt while the fragment lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The qualified this picks the fragment's Content over ComposeView's own Content,
                // which is the nearer receiver inside apply.
                this@BaseComposeFragment.Content()
            }
        }
    }

    override val defaultViewModelProviderFactory get() = AppComponentImpl.from(requireContext()).viewModelFactory
}
