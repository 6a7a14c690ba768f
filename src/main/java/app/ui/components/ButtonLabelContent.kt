/*
 * Builds the inner content of a button row from an integer kind and a loading flag, and draws it
 * when the instance is invoked with the button's RowScope. Kind 0 always shows text and only
 * changes which string resource it shows while loading. Any other kind replaces its text with a
 * white progress spinner while loading.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.gardato.pro.R
import theme.Spacing as SpacingTokens

class ButtonLabelContent(
    private val kind: Int,
    private val isLoading: Boolean,
) {
    @Composable
    operator fun invoke(buttonScope: RowScope) {
        when (kind) {
            0 -> Text(
                if (isLoading) {
                    stringResource(R.string.device_sensor_tab)
                } else {
                    stringResource(R.string.done_button)
                },
            )
            else -> {
                if (isLoading) {
                    // The spinner is sized by the extraExtraLarge spacing token and carries a test
                    // tag, so UI tests can detect the loading state. The text branch instead gets
                    // large horizontal padding.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(SpacingTokens.current.extraExtraLarge)
                            .testTag("TestTagMultiCollectionReadyForDeliveryLoad"),
                        color = Color.White,
                    )
                } else {
                    Text(
                        text = stringResource(R.string.lock_create_confirm_short),
                        modifier = Modifier.padding(horizontal = SpacingTokens.current.large),
                    )
                }
            }
        }
    }
}
