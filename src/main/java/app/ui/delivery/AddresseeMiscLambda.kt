/*
 * Small shared lambdas: an icon for a navigation slot, a composable slot that draws nothing, and
 * an equality check on two strings.
 */
package app.ui.delivery

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import app.util4.ComposeUtils

internal val navigationIconContent: @Composable () -> Unit = {
    Icon(
        imageVector = ComposeUtils.defaultIcon(),
        contentDescription = null
    )
}

internal val emptyContent: @Composable () -> Unit = {}

internal val isSameText: (String, String) -> Boolean = { old, new -> old == new }
