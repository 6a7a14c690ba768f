/*
 * Shows a Compose confirmation dialog. The caller sets its title, message and confirm and dismiss
 * callbacks on the fragment's fields before the dialog is shown.
 */
package com.gardato.pro.presentation.features.delivery.lock.open.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import app.boxopen.BoxOpenedDialogContent
import com.gardato.pro.R

class BoxOpenedDialogFragment : DialogFragment() {

	var title: String? = null
	var message: String? = null
	var onConfirm: () -> Unit = {}
	var onDismiss: () -> Unit = {}
	/** The box a dialog shown by its number asks about: its title becomes "Did box N open?". */
	var lockNumber: Int? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View = ComposeView(requireContext()).apply {
		// When lockNumber is set, it replaces any title set directly by formatting the number into
		// cr_confirm_lock_title.
		lockNumber?.let { title = getString(R.string.cr_confirm_lock_title, it) }
		setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
		setContent {
			BoxOpenedDialogContent(this@BoxOpenedDialogFragment, 1)()
		}
	}

	override fun onStart() {
		super.onStart()
		// Removes the window background and makes the window full width, with its height fitted to
		// the content.
		dialog?.window?.apply {
			setBackgroundDrawable(null)
			setLayout(
				WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT
			)
		}
	}
}
