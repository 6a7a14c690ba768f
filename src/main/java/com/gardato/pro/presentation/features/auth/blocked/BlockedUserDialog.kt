package com.gardato.pro.presentation.features.auth.blocked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import app.auth.blocked.BlockedUserDialogContent
import platform.DisposeStrategy

class BlockedUserDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(DisposeStrategy)
        setContent { BlockedUserDialogContent(this@BlockedUserDialog) }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Runs in onStart, once the dialog window exists. The null background leaves only the
            // Compose content visible, and the window spans the full width but only the content's
            // height.
            setBackgroundDrawable(null)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
