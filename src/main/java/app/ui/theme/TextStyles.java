/*
 * Defines the two Compose font families that AppTypography draws on. The title family has one font
 * and no weight. The body family has a normal and a bold font, so Compose chooses between them by
 * the requested weight.
 */
package app.ui.theme;


import com.gardato.pro.R;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

import app.theme.ThemeStyles;

import kotlin.collections.ArraysKt;

public abstract class TextStyles {
    public static final FontFamily titleStyle = FontFamilyKt.FontFamily(ArraysKt.asList(
            new Font[] {ThemeStyles.font(R.font.primary_book, null, 0)}));

    /**
     * Styles that ask for a weight other than normal or bold are matched by Compose to the closer
     * of these two fonts.
     */
    public static final FontFamily bodyStyle = FontFamilyKt.FontFamily(ArraysKt.asList(new Font[] {
            ThemeStyles.font(R.font.secondary_regular, FontWeight.Companion.getNormal(), 0),
            ThemeStyles.font(R.font.secondary_bold, FontWeight.Companion.getBold(), 0)}));
}
