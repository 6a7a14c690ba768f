/*
 * Builds a plain alert whose text is the "message" string argument (none when absent) and whose OK
 * button only closes it; showDialog shows it under the given tag.
 */
package com.gardato.uicomponents.nolava.camera

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** The camera's error dialog: shows the "message" argument with an OK button. */
class ErrorDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireActivity())
            .setMessage(arguments?.getString("message"))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    fun showDialog(manager: FragmentManager, tag: String) = show(manager, tag)
}
