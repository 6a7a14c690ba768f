/*
 * Draws the body of a card as a row with an icon on the left and, beside it, a column holding the
 * title and, when one is given, a subtitle. Text colours and styles come from the theme's colours
 * and shapes, and all spacing comes from Dimens.
 */
package app.delivery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.Dimens
import app.theme.ThemeKt
import app.ui2.UiHelpers
import kotlin.Unit
import kotlin.jvm.functions.Function3

class CardContentLambda(
    private val title: String,
    private val iconRes: Int,
    private val subtitle: String?,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // Vertical and horizontal card padding are applied one after the other on the full-width
        // row, so both insets surround the icon and the text.
        Row(
            modifier = Modifier.fillMaxWidth(1.0f)
                .padding(vertical = Dimens.cardVerticalPadding)
                .padding(horizontal = Dimens.cardHorizontalPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A null content description gives the icon no spoken label, so accessibility services
            // treat it as decorative.
            Icon(painter = UiHelpers.painterResource(iconRes), contentDescription = null)
            // The weight gives the text column all the width left after the icon, so a long title
            // wraps instead of pushing past the row.
            Column(
                modifier = Modifier.weight(1.0f)
                    .padding(start = Dimens.contentSpacing, top = Dimens.contentTopPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    color = ThemeKt.getColors().text.dark,
                    style = ThemeKt.getShapes().titleStyle,
                )
                val modifier = Modifier
                // With no subtitle nothing follows the title, and no extra top spacing is added.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        modifier = modifier.padding(top = Dimens.contentSpacing),
                        color = ThemeKt.getColors().text.dark,
                        style = ThemeKt.getShapes().bodyStyle,
                    )
                }
            }
        }
    }
}
