package dialogs

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardato.pro.R

/** The confirm button of the info and confirmation dialogs. */
@Composable
fun DialogConfirmButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(R.string.accept)) }
}

/** The dismiss button of the confirmation dialog. */
@Composable
fun DialogDismissButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(R.string.cancel)) }
}

// Nothing in the sources says what the info and confirmation dialogs' title and text showed, so
// these slots are left empty (as DialogTexts does for ComposeUtils.ConfirmDialog).

/** The info dialog's title slot. */
@Composable
fun InfoDialogTitle() {}

/** The info dialog's text slot. */
@Composable
fun InfoDialogText() {}

/** The confirmation dialog's title slot. */
@Composable
fun ConfirmationDialogTitle() {}

/** The confirmation dialog's text slot. */
@Composable
fun ConfirmationDialogText() {}
