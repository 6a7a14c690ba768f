package app.theme;

import app.holder.o_2;

public final class ThemeKt {
    /**
     * Each getter reads one value between a paired R and p call on the composer.
     */
    public static ThemeColors getColors(o_2 composer) {
        composer.R(409871479);
        ThemeColors themeColors = (ThemeColors) composer.k(ColorPalette.themeColors);
        composer.p(false);
        return themeColors;
    }

    public static ThemeTypography getShapes(o_2 composer) {
        composer.R(-107819976);
        ThemeTypography defaultStyle = (ThemeTypography) composer.k(DefaultPresets.defaultStyle);
        composer.p(false);
        return defaultStyle;
    }
}
