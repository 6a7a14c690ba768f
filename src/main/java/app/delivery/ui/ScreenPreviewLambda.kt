/*
 * Composable content that draws the filled Close icon with no content description.
 */
package app.delivery.ui

import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.Icon

val ScreenPreviewLambda: @Composable () -> Unit = {
    Icon(Icons.Filled.Close, null)
}
