package app.delivery.ui

import androidx.compose.runtime.Composable
import app.ui.screens.ScreenHelpers
import app.widgets.Divider

/**
 * Stored as a top-level val, so every caller reuses one lambda instance.
 */
val ScreenPreviewLambda: @Composable () -> Unit = {
    Divider(ScreenHelpers.filledCloseIcon, 0L)
}
