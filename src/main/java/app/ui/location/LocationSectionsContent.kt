/*
 * Clickable pieces for the location screen, each taking one event callback and wrapping it in an
 * EventAction with its own code number: 5, 12, 13, 14, 15 and 16. TOP_BAR draws a help chip. COPY,
 * SEARCH and HELP each draw one icon with a label, and WHATSAPP draws two. Every handler is
 * remembered keyed on the callback, so it is rebuilt only when the callback changes.
 */
package app.ui.location

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.design.appDimens
import app.helpers.AppHelpers
import app.theme.AppTheme
import app.ui.events.EventAction
import app.ui2.UiHelpers
import app.util2.AppUtils
import com.gardato.pro.R

internal enum class LocationSectionsContent {
    TOP_BAR {
        @Composable
        override operator fun invoke(function: (Any?) -> Unit) {
            // The test tag lets UI tests find the chip, and the end padding keeps it off the bar's
            // trailing edge.
            val modifier = Modifier
                .padding(end = appDimens().endSpacing)
                .testTag("TestTagLocationIdentificationHelpButton")
            // This chip is always enabled and sends code 5. Its corner radius reuses the spacing
            // dimension.
            SuggestionChip(
                modifier = modifier,
                enabled = true,
                colors = SuggestionChipDefaults.suggestionChipColors(
                    containerColor = AppTheme.colors.brand.primary
                ),
                shape = RoundedCornerShape(appDimens().spacing),
                onClick = remember(function) { EventAction(5, function) },
                label = { Text(text = AppUtils.stringResource(R.string.help)) }
            )
        }
    },
    /**
     * COPY sends code 12. The copy entry inside WHATSAPP shows the same icon and label but sends
     * 16, so the two copy clicks stay distinguishable.
     */
    COPY {
        @Composable
        override operator fun invoke(function: (Any?) -> Unit) {
            val onClick = remember(function) { EventAction(12, function) }
            AppHelpers.iconWithText(
                UiHelpers.painterResource(R.drawable.ic_copy),
                AppUtils.stringResource(R.string.copy_address),
                Modifier.clickable(onClick = onClick)
            )
        }
    },
    SEARCH {
        @Composable
        override operator fun invoke(function: (Any?) -> Unit) {
            // Sends code 13, under the associate building label.
            val onClick = remember(function) { EventAction(13, function) }
            AppHelpers.iconWithText(
                UiHelpers.painterResource(R.drawable.ic_search),
                AppUtils.stringResource(R.string.associate_building),
                Modifier.clickable(onClick = onClick)
            )
        }
    },
    HELP {
        @Composable
        override operator fun invoke(function: (Any?) -> Unit) {
            // Sends code 14, separate from the help chip in TOP_BAR, which sends 5.
            val onClick = remember(function) { EventAction(14, function) }
            AppHelpers.iconWithText(
                UiHelpers.painterResource(R.drawable.ic_help_article),
                AppUtils.stringResource(R.string.help),
                Modifier.clickable(onClick = onClick)
            )
        }
    },
    WHATSAPP {
        @Composable
        override operator fun invoke(function: (Any?) -> Unit) {
            // Sends code 15 for the WhatsApp entry itself.
            val onClick = remember(function) { EventAction(15, function) }
            AppHelpers.iconWithText(
                UiHelpers.painterResource(R.drawable.ic_whatsapp),
                AppUtils.stringResource(R.string.whatsapp),
                Modifier.clickable(onClick = onClick)
            )
            // This second handler is remembered separately, so both stay stable across
            // recompositions, and its code 16 keeps this copy click apart from COPY and from the
            // WhatsApp click above.
            val onCopyClick = remember(function) { EventAction(16, function) }
            AppHelpers.iconWithText(
                UiHelpers.painterResource(R.drawable.ic_copy),
                AppUtils.stringResource(R.string.copy_address),
                Modifier.clickable(onClick = onCopyClick)
            )
        }
    };

    @Composable
    abstract operator fun invoke(function: (Any?) -> Unit)
}
