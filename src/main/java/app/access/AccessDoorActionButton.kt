package app.access

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.common.util.AppHelpers

/** The action button of the access-door screens; while loading it is disabled. */
@Composable
fun AccessDoorActionButton(
    onClick: () -> Unit,
    modifier: Modifier,
    loading: Boolean,
    content: @Composable RowScope.() -> Unit,
) {
    AppHelpers.ActionButton(onClick = onClick, modifier = modifier, enabled = !loading, content = content)
}
