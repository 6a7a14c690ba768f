/*
 * Shows country selection as an expanded Compose bottom sheet that renders CountrySelectionScreen
 * inside ProvideResourceLocals, passing it the fragment-scoped view model and whatever callbacks
 * are in stateHolder.
 */
package com.gardato.auth.presentation.features.country

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import callbacks.CountrySelectionCallbacks
import com.gardato.common.android.presentation.fragments.ExpandedComposeBottomSheetDialogFragment
import ui.ProvideResourceLocals

class CountrySelectionBSDialogFragment : ExpandedComposeBottomSheetDialogFragment() {

    /**
     * This is read each time Content composes, and a null value reaches the screen unchanged.
     */
    var stateHolder: CountrySelectionCallbacks? = null
    private val viewModel: CountrySelectionViewModel by viewModels()

    @Composable
    override fun Content() = ProvideResourceLocals {
        CountrySelectionScreen(
            viewModel = viewModel,
            stateHolder = stateHolder,
        )
    }
}
