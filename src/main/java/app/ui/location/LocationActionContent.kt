/*
 * Two ways to draw a top bar from a title and an event callback. TOP_BAR uses the app's own bar
 * with a back icon and with the help chip from LocationSectionsContent as its action. APP_BAR uses
 * a Material TopAppBar with surface colors, default elevation and a navigation icon that receives
 * the same callback.
 */
package app.ui.location

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.components.AppTopBar
import app.components.TopBarNavigationIcon
import app.theme.AppTheme
import app.toolbar.ToolbarDefaults
import app.ui.events.EventAction
import com.gardato.pro.R

internal enum class LocationActionContent {
    TOP_BAR {
        @Composable
        override operator fun invoke(title: String, onEvent: (Any?) -> Unit) {
            val colors = AppTheme.colors
            // The back handler is remembered keyed on onEvent, so recompositions reuse it until
            // the callback changes, and it passes code 4 to EventAction. The background is the
            // secondary brand color at 10% alpha.
            AppTopBar(
                title = title,
                icon = R.drawable.ic_back,
                onBack = remember(onEvent) { EventAction(4, onEvent) },
                backgroundColor = colors.brand.secondary.copy(alpha = 0.1f),
                actions = { LocationSectionsContent.TOP_BAR(onEvent) }
            )
        }
    },
    APP_BAR {
        @Composable
        override operator fun invoke(title: String, onEvent: (Any?) -> Unit) {
            TopAppBar(
                title = { Text(text = title) },
                navigationIcon = { TopBarNavigationIcon(onEvent) },
                backgroundColor = MaterialTheme.colors.surface,
                contentColor = MaterialTheme.colors.onSurface,
                elevation = ToolbarDefaults.elevation
            )
        }
    };

    @Composable
    abstract operator fun invoke(title: String, onEvent: (Any?) -> Unit)
}
