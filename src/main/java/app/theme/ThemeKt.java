/*
 * Accessors that read theme values from static composition locals through the current Composer,
 * each inside its own replace group.
 */
package app.theme;

import androidx.compose.runtime.Composer;

public final class ThemeKt {
    /**
     * Each getter reads one value inside a replace group of the composer.
     */
    public static GardatoColors getColors(Composer composer) {
        composer.startReplaceGroup(409871479);
        GardatoColors themeColors = (GardatoColors) composer.consume(ColorPalette.themeColors);
        composer.endReplaceGroup();
        return themeColors;
    }

    /**
     * Despite its name, this reads and returns the typography value from
     * DefaultPresets.defaultStyle. The start and end group calls must stay paired around consume.
     */
    public static GardatoTypography getShapes(Composer composer) {
        composer.startReplaceGroup(-107819976);
        GardatoTypography defaultStyle = (GardatoTypography) composer.consume(DefaultPresets.defaultStyle);
        composer.endReplaceGroup();
        return defaultStyle;
    }
}
