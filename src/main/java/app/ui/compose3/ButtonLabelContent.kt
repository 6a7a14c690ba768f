/*
 * Button label slots picked by an integer variant. Variant 0 shows the visits action text with
 * default styling, variant 1 shows the privacy statement uppercased in the navigation tint, and
 * any other value shows the terms-of-use label uppercased in the primary color.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardato.pro.R
import app.theme.AppColors as ColorPalette
import theme.Spacing as SpacingTokens

class ButtonLabelContent(private val variant: Int) : @Composable (RowScope) -> Unit {
   companion object {
       val coloredButton = ButtonLabelContent(0)
       val textButtonPrimary = ButtonLabelContent(1)
       val textButtonSecondary = ButtonLabelContent(2)
   }
    @Composable
    override fun invoke(scope: RowScope) {
        when (variant) {
            // Colored button
            0 -> Text(text = stringResource(R.string.screen_home_action_visits))
            // Both text-button labels share labelTextSize and the button typography and differ
            // only in string and color; Kotlin's uppercase() does not depend on locale.
            1 -> Text(
                text = stringResource(R.string.common_privacy_statement).uppercase(),
                color = ColorPalette.navigationTintColor,
                fontSize = SpacingTokens.labelTextSize,
                style = MaterialTheme.typography.button
            )
            // Text button (secondary)
            else -> Text(
                text = stringResource(R.string.common_terms_of_use).uppercase(),
                color = ColorPalette.primaryColor,
                fontSize = SpacingTokens.labelTextSize,
                style = MaterialTheme.typography.button
            )
        }
    }
}
