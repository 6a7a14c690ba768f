/*
 * Renders a Text with the localized yes string inside a RowScope receiver, and keeps one shared
 * instance in the companion object.
 */
package v8

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class ColoredButtonContent {

    companion object {
        val instance = ColoredButtonContent()
    }

    @Composable
    fun RowScope.invoke() {
        Text(
            text = stringResource(R.string.yes)
        )
    }
}
