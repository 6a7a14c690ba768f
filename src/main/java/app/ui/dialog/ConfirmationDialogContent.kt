/*
 * Holds the cancel-delivery dialog's title and text as composable lambdas, each resolving its
 * string resource when composed, not when created.
 */
package app.ui.dialog

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R

/** Title and text of the cancel-delivery confirmation dialog. */
object ConfirmationDialogContent {
    val TITLE: @Composable () -> Unit = { Text(stringResource(R.string.cancel_title)) }

    val TEXT: @Composable () -> Unit = { Text(stringResource(R.string.cancel_dialog_msg)) }
}
