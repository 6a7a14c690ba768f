/*
 * Renders a single Text label for a button when invoked with the button's RowScope. The text is
 * chosen by state.isRetrieval: the device_sensor_tab string while retrieving, and done_button
 * otherwise.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardato.pro.R
import app.ui.navigation.OpenLock1UiState

class SecondaryButtonLabelContent(
    private val kind: Int,
    private val state: OpenLock1UiState,
) {
    @Composable
    operator fun invoke(buttonScope: RowScope) {
        val label = if (state.isRetrieval) {
            stringResource(R.string.device_sensor_tab)
        } else {
            stringResource(R.string.done_button)
        }
        Text(label)
    }
}
