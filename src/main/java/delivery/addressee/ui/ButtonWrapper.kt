/*
 * Picks one of two shared button composables from an integer setting and passes the same click
 * handler and modifier through unchanged, so callers need not branch themselves.
 */
package delivery.addressee.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.quamenex.DeliverButton
import app.quamenex.SearchByNameButton

// 0 selects the search button, any other value the deliver button
@Composable
fun ButtonWrapper(
    buttonConfig: Int,
    onClick: () -> Unit,
    modifier: Modifier
) {
    when (buttonConfig) {
        0 -> {
            SearchByNameButton(
                onClick = onClick,
                modifier = modifier
            )
        }

        else -> {
            DeliverButton(
                onClick = onClick,
                modifier = modifier
            )
        }
    }
}
