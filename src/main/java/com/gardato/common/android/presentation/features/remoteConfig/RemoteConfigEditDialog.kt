package com.gardato.common.android.presentation.features.remoteConfig

import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

import com.gardato.common.android.R

import remoteconfig.RemoteConfigProperty

/**
 * Edits [property]'s value: OK hands the typed value to [onSave], remove calls [onRemove], and
 * cancel, back or an outside tap change nothing. The keyboard shows as the dialog opens.
 */
internal fun showEditDialog(
    context: Context,
    property: RemoteConfigProperty,
    onSave: (String) -> Unit,
    onRemove: () -> Unit
) {
    val view = LayoutInflater.from(context).inflate(R.layout.dialog_remote_config_edit, null)
    val editText = view.requireViewById<EditText>(R.id.etRemoteConfigValue)
    editText.setText(property.value)
    val dialog = AlertDialog.Builder(context)
        .setTitle(context.getString(R.string.msg_remote_config_edit, property.key))
        .setView(view)
        .setPositiveButton(R.string.ok) { _, _ -> onSave(editText.text.toString()) }
        .setNegativeButton(R.string.cancel, null)
        .setNeutralButton(R.string.remove) { _, _ -> onRemove() }
        .setCancelable(true)
        .create()
    dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    dialog.show()
}
