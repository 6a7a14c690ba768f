package app.ui.theme;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

import app.theme.ThemeStyles;

import kotlin.collections.ArraysKt;

public abstract class TextStyles {
    public static final FontFamily titleStyle = FontFamilyKt.FontFamily(ArraysKt.asList(
            new Font[] {ThemeStyles.font(2131296273, null, 0)}));

    /**
     * The body style holds two entries that differ in resource and weight. The title style holds
     * one entry with a null weight.
     */
    public static final FontFamily bodyStyle = FontFamilyKt.FontFamily(ArraysKt.asList(new Font[] {
            ThemeStyles.font(2131296264, FontWeight.Companion.getNormal(), 0),
            ThemeStyles.font(2131296259, FontWeight.Companion.getBold(), 0)}));
}
