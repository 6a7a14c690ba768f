/*
 * Hosts the multi-collection Compose screen in a fragment and turns navigation events from its
 * view model into nav controller calls.
 */
package com.gardato.pro.presentation.features.delivery.muticollection

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.gardato.pro.presentation.common.base.BaseComposeFragment
import theme.AppTheme
import results.ResultHandler
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

class MultiCollectionFragment(private val resultHandler: ResultHandler) : BaseComposeFragment() {

    /**
     * Scoped to this fragment, so the same view model outlives view recreation.
     */
    private val viewModel: MultiCollectionViewModel by viewModels()

    @Composable
    override fun renderContent() {
        AppTheme {
            MultiCollectionScreen(viewModel = viewModel)
        }
    }

    /**
     * Uses the fully qualified class name.
     */
    override val screenName: String get() = MultiCollectionFragment::class.java.name

    /**
     * Every navigation event must be a NavDirections; anything else throws ClassCastException at
     * the cast.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to the view lifecycle, so navigation stops once the view is destroyed and resumes
        // for a recreated view.
        viewModel.navigation.observe(viewLifecycleOwner) { event ->
            findNavController().navigate(event as NavDirections)
        }
    }
}
