package app.ui.dialog

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R

/** The confirming button of a dialog, labelled with [text]. */
@Composable
fun ConfirmDialogButton(onClick: () -> Unit, text: String) {
    TextButton(onClick = onClick) { Text(text) }
}

/** The dismissing button of a dialog, labelled "Cancel". */
@Composable
fun DismissDialogButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(R.string.cancel)) }
}
