/*
 * Gives a bottom sheet dialog Compose content and full-height expansion, repeating the logic of
 * BaseComposeFragment and ExpandedBottomSheetDialogFragment. It extends BottomSheetDialogFragment
 * directly, so unlike BaseBottomSheetDialogFragment it logs no screen name on resume. It still
 * takes its view models from the app component's factory.
 */
package com.gardato.common.android.presentation.fragments

import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import di.AppComponentImpl

abstract class ExpandedComposeBottomSheetDialogFragment : BottomSheetDialogFragment() {
    @Composable
    abstract fun Content()

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        return ComposeView(
            context = requireContext()
        ).apply {
            // The composition is disposed when the view's lifecycle is destroyed, following the
            // dialog's view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Content()
            }
        }
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        // hacer expandible el bottomSheet
        dialog?.let { dialog ->
            val bottomSheetContainer: View = dialog.findViewById<View>(R.id.design_bottom_sheet)!!
            bottomSheetContainer.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Posting lets the expansion run after onStart returns and after the new height is
        // applied.
        view?.post {
            (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * View models come from the app component's factory.
     */
    override val defaultViewModelProviderFactory get() = AppComponentImpl.from(requireContext()).viewModelFactory
}
