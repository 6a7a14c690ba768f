/*
 * Composable content slots picked by an integer variant. Variant 0 draws a padded, full-width row
 * with an icon and the visits intro title, variants 1 and 2 draw a single text, and any other
 * value draws a search icon. The companion holds one shared instance per variant, so callers can
 * pass a ready composable lambda.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui2.UiHelpers
import app.ui4.AppHelpers
import app.compose.interop.ComposeInterop
import com.gardato.pro.R
import ui.colors.TextColors
import ui.theme.ColorPalette

class ActionSectionContent(private val variant: Int) : @Composable () -> Unit {
   /**
    * Variants 0 to 3 back the intro, title, subtitle and empty slots; every value above 2 falls
    * through to the icon-only branch.
    */
   companion object {
       val introSection = ActionSectionContent(0)
       val titleSection = ActionSectionContent(1)
       val subtitleSection = ActionSectionContent(2)
       val emptySection = ActionSectionContent(3)
   }
    @Composable
    override fun invoke() {
        when (variant) {
            // Intro section
            0 -> {
                // Both vertical and horizontal padding come from the same composition-local value,
                // so they follow whatever that value provides.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = ComposeInterop.getLocalP9Value().verticalPadding)
                        .padding(horizontal = ComposeInterop.getLocalP9Value().horizontalPadding)
                ) {
                    Icon(UiHelpers.painterResource(R.drawable.ic_access_manager), null, tint = ColorPalette.swatch7)

                    // weight(1f) gives the title all the width the icon leaves, and itemSpacing
                    // separates the two.
                    Text(
                        text = stringResource(R.string.screen_intro_enable_visits_title),
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = ComposeInterop.getLocalP9Value().itemSpacing),
                        color = TextColors.defaultText,
                        style = MaterialTheme.typography.subtitle2,
                    )
                }
            }
            1 -> Text(text = stringResource(R.string.screen_visits))
            // Shows the same string resource as variant 1.
            2 -> Text(text = stringResource(R.string.screen_visits))
            // Icon only
            else -> Icon(AppHelpers.getSearchIcon(), null)
        }
    }
}
