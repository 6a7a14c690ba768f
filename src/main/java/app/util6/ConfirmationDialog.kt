package app.util6

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardato.pro.R

/**
 * Asks the courier to confirm: [title] and [message] (either may be null) with a yes button that
 * runs [onConfirm] and a no button that runs [onDismiss]; closing the dialog otherwise also runs
 * [onDismiss].
 */
@Composable
fun ConfirmationDialog(title: String?, message: String?, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.yes)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.no)) } },
        title = title?.let { { Text(it) } },
        text = message?.let { { Text(it) } },
    )
}
