/*
 * Makes its bottom sheet dialogs fill the screen height and open fully expanded, each time the
 * fragment starts.
 */
package com.gardato.common.android.presentation.fragments

import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class ExpandedBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {
    @CallSuper
    override fun onStart() {
        super.onStart()
        // hacer expandible el bottomSheet
        dialog?.let { dialog ->
            val bottomSheetContainer: View = dialog.findViewById<View>(R.id.design_bottom_sheet)!!
            bottomSheetContainer.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Expanding is posted to the view's message queue, so it runs after onStart returns and
        // after the height change is applied.
        view?.post {
            (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
