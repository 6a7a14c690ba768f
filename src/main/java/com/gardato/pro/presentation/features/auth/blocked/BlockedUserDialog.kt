/*
 * Shows a dialog fragment whose whole body is a Compose view. The composition is disposed when the
 * view tree's lifecycle is destroyed. On start, the dialog window loses its default background,
 * spans the full width and sizes its height to the content.
 */
package com.gardato.pro.presentation.features.auth.blocked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import app.auth.blocked.BlockedUserDialogContent

class BlockedUserDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent(BlockedUserDialogContent(this@BlockedUserDialog, 1) as @Composable () -> Unit)
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog's window exists by then; the safe calls skip it
        // when there is no dialog.
        dialog?.window?.apply {
            setBackgroundDrawable(null)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
