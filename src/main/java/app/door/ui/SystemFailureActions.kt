/*
 * Provides ready-made composable lambdas that the system-failure screen passes into its button
 * slots, so the buttons share one fixed look.
 */
package app.door.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.R

/** Contents of the system-failure screen's buttons: the back arrow and the retry label. */
object SystemFailureActions {
    /**
     * A null content description marks the arrow as decorative, and its white tint is fixed rather
     * than taken from the theme.
     */
    val BACK: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
    }

    /**
     * The RowScope receiver lets it fill a Material button's content slot; the label is read from
     * resources on each composition.
     */
    val ACTION_CONTENT: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.retry))
    }
}
