/*
 * Three composable text blocks of location help, each reading string resources and drawing them
 * with theme colors and typography. HINT_TEXT and DETAIL_TEXT fill the width in the brand primary
 * color and pad with the spacing dimension. DETAIL_TEXT stacks two texts, and TITLE_TEXT shows one
 * line with no modifier in the primary content color.
 */
package app.ui.location

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import theme.appDimens
import theme.AppTheme
import com.gardato.pro.R

internal enum class LocationHelpContent {
    HINT_TEXT {
        @Composable
        override operator fun invoke() {
            val text = stringResource(R.string.location_street_number_hint)
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = appDimens().spacing),
                color = AppTheme.colors.brand.primary,
                style = AppTheme.typography.bodyL
            )
        }
    },
    DETAIL_TEXT {
        @Composable
        override operator fun invoke() {
            val detailText = stringResource(R.string.delivery_location_door_number_detail)
            // This first detail line has top padding only, so it sits directly above the second,
            // which carries the vertical padding.
            Text(
                text = detailText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = appDimens().spacing),
                color = AppTheme.colors.brand.primary,
                style = AppTheme.typography.bodyM
            )
            val detailText2 =
                stringResource(R.string.delivery_location_street_number_detail)
            // Unlike the line above, this one uses bodyL and pads both above and below.
            Text(
                text = detailText2,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = appDimens().spacing),
                color = AppTheme.colors.brand.primary,
                style = AppTheme.typography.bodyL
            )
        }
    },
    TITLE_TEXT {
        @Composable
        override operator fun invoke() {
            val style = AppTheme.typography.bodyL
            val title =
                stringResource(R.string.delivery_location_associate_building)
            // With no modifier, the title takes only its natural width and has no padding of its
            // own.
            Text(
                text = title,
                color = AppTheme.colors.content.primary,
                style = style
            )
        }
    };

    @Composable
    abstract operator fun invoke()
}
