package dialogs

import androidx.compose.runtime.Composable

/**
 * The title and text slots of ComposeUtils.ConfirmDialog. Nothing in the sources says what they
 * showed, so both are left empty (the dialog shows its buttons only).
 */
object DialogTexts {
    val title: (@Composable () -> Unit)? = null
    val text: (@Composable () -> Unit)? = null
}
