/*
 * Shows the auto-fix choices as a full-height bottom sheet built in Compose and hands the
 * courier's answer back to the screen that opened it. The navigation arguments go into
 * AutoFixBottomSheetWrapper. Cancelling posts an empty fragment result under
 * "autofix_result_request", while picking an option writes it into the previous back-stack entry's
 * saved state; both then navigate up. onStart sizes and expands the sheet, and onResume logs a
 * screen view.
 */
package com.gardato.pro.presentation.features.delivery.lock.open.autofix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.features.autofix.AutoFixBSDialogFragmentArgs
import app.gardato.common.CompositeHandler as AnalyticsTracker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gardato.pro.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AutoFixBSDialogFragment : BottomSheetDialogFragment() {

	// ✅ Obtener instancia de analytics
	@Inject
	lateinit var analytics: AnalyticsTracker

	/**
	 * Holds the typed navigation arguments, read lazily from the fragment's arguments; the wrapper
	 * receives them as its viewModel.
	 */
	private val viewModel by navArgs<AutoFixBSDialogFragmentArgs>()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return ComposeView(requireContext()).apply {
			// Disposes the composition when the fragment's view lifecycle is destroyed, so the
			// sheet's content does not outlive its view.
			setViewCompositionStrategy(
				ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
			)
			setContent {
				AutoFixBottomSheetWrapper(
					viewModel = viewModel,
					onCancel = {
						setFragmentResult("autofix_result_request", bundleOf())
						findNavController().navigateUp()
					},
					// The chosen option goes back to the opening screen as its auto-fix result.
					onOption = { option ->
						findNavController().previousBackStackEntry?.savedStateHandle?.set("result-" + R.id.autofix_result, option)
						findNavController().navigateUp()
					}
				)
			}
		}
	}

	override fun onResume() {
		// Runs on every resume, so coming back to the sheet from the background logs another
		// screen view.
		super.onResume()
		// ✅ Enviamos el evento de pantalla
		analytics.trackScreenView(
			"autofix_dialog",
			AutoFixBSDialogFragment::class
		)
	}

	override fun onStart() {
		super.onStart()
		dialog?.let {
			val bottomSheet: View = it.findViewById<View>(R.id.design_bottom_sheet)!!
			bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
		}
		// Posted so it runs after onStart returns. Expanding the sheet and skipping the collapsed
		// state makes it open at full height, and when dragged down it hides instead of stopping
		// half way.
		view?.post {
			(dialog as? BottomSheetDialog)?.let { d ->
				d.findViewById<View>(R.id.design_bottom_sheet)?.let { bs ->
					BottomSheetBehavior.from(bs).apply {
						state = BottomSheetBehavior.STATE_EXPANDED
						skipCollapsed = true
					}
				}
			}
		}
	}
}
