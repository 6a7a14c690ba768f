/*
 * Builds a light and a dark color scheme once, when the class is first loaded, and publishes a
 * static composition local for the current colors. The static block converts a fixed table of
 * numbers into Compose color longs. It keeps seventeen of them plus white in locals and assembles
 * each scheme from a first tonal group, a second tonal group, semantic colors, background, border
 * and content. Both schemes share the first tonal group, the semantic colors and most content
 * slots. They differ in the second tonal group, the background and the border order.
 * ThemeKt.getColors reads themeColors, so composables see the value provided for that local, not
 * these fields.
 */
package app.theme;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorPalette {
    public static final GardatoColors darkColors;
    public static final GardatoColors lightColors;
    public static final StaticProvidableCompositionLocal themeColors;

    static {
        // The whole palette is encoded; only some entries are used by the two schemes below.
        ColorKt.Color(4283054445L);
        long encode = ColorKt.Color(4283772582L);
        long encode2 = ColorKt.Color(4286137069L);
        ColorKt.Color(4287521263L);
        long encode3 = ColorKt.Color(4289893619L);
        ColorKt.Color(4290223092L);
        ColorKt.Color(4291607031L);
        long encode4 = ColorKt.Color(4292924666L);
        ColorKt.Color(4293978877L);
        ColorKt.Color(4294901503L);
        ColorKt.Color(4281091911L);
        ColorKt.Color(4281294944L);
        ColorKt.Color(4281103476L);
        ColorKt.Color(4280584842L);
        long encode5 = ColorKt.Color(4278955951L);
        long encode6 = ColorKt.Color(4279160527L);
        long encode7 = ColorKt.Color(4285063906L);
        ColorKt.Color(4287359465L);
        ColorKt.Color(4291491317L);
        ColorKt.Color(4294704894L);
        ColorKt.Color(4282728527L);
        long encode8 = ColorKt.Color(4283451742L);
        ColorKt.Color(4285359741L);
        ColorKt.Color(4286609552L);
        ColorKt.Color(4287991205L);
        long encode9 = ColorKt.Color(4289504699L);
        ColorKt.Color(4290887374L);
        ColorKt.Color(4292401120L);
        long encode10 = ColorKt.Color(4293848815L);
        long encode11 = ColorKt.Color(4294638330L);
        ColorKt.Color(4283514177L);
        ColorKt.Color(4286008660L);
        ColorKt.Color(4288500831L);
        ColorKt.Color(4292169315L);
        long encode12 = ColorKt.Color(4294075001L);
        ColorKt.Color(4294282140L);
        ColorKt.Color(4294487995L);
        ColorKt.Color(4294692822L);
        ColorKt.Color(4294830058L);
        ColorKt.Color(4294966782L);
        ColorKt.Color(4282925365L);
        ColorKt.Color(4284700480L);
        ColorKt.Color(4286146629L);
        ColorKt.Color(4287920454L);
        ColorKt.Color(4290022464L);
        long encode13 = ColorKt.Color(4293962274L);
        ColorKt.Color(4294620979L);
        ColorKt.Color(4294759815L);
        long encode14 = ColorKt.Color(4294899172L);
        ColorKt.Color(4294967036L);
        ColorKt.Color(4282008147L);
        ColorKt.Color(4282669184L);
        ColorKt.Color(4281952192L);
        long encode15 = ColorKt.Color(4280776191L);
        ColorKt.Color(4283011582L);
        ColorKt.Color(4286757885L);
        ColorKt.Color(4288006141L);
        ColorKt.Color(4290502397L);
        long encode16 = ColorKt.Color(4293522684L);
        ColorKt.Color(4294835967L);
        ColorKt.Color(4281288502L);
        ColorKt.Color(4281688641L);
        ColorKt.Color(4281628487L);
        ColorKt.Color(4281306697L);
        ColorKt.Color(4280526920L);
        long encode17 = ColorKt.Color(4281258588L);
        ColorKt.Color(4283751290L);
        ColorKt.Color(4288408498L);
        ColorKt.Color(4293458925L);
        ColorKt.Color(4294836221L);
        // themeColors is seeded from GardatoDefaults.COLORS, not from either scheme built below.
        themeColors = new StaticProvidableCompositionLocal(GardatoDefaults.INSTANCE.getCOLORS());
        // White fills the first light background color and several content slots in both
        // schemes.
        long j = ColorKt.Color(4294967295L);
        // TonalColors takes (dark, defaultTone, light, extraLight), so here encode5 fills dark,
        // encode6 default, encode7 light and encode4 extraLight.
        TonalColors tonalColors = new TonalColors(encode5, encode6, encode7, encode4);
        // The light scheme's second tonal group ends with encode4 as well, so both of its tonal
        // groups share the same extraLight.
        TonalColors tonalColors2 = new TonalColors(encode, encode2, encode3, encode4);
        // SemanticTonalColors takes (defaultColor, light). The dark scheme passes these same longs
        // in the same order.
        SemanticTonalColors semanticTonalColors = new SemanticTonalColors(encode15, encode16);
        SemanticTonalColors semanticTonalColors2 = new SemanticTonalColors(encode13, encode14);
        // GardatoSemanticColors takes the two tonal pairs first, then two plain colors.
        GardatoSemanticColors semanticColors = GardatoSemanticColorsKt.semanticColors(semanticTonalColors, semanticTonalColors2, encode12, encode17);
        // BackgroundColors(one, two): the light scheme puts white first and encode10 second.
        BackgroundColors backgroundColors = new BackgroundColors(j, encode10);
        // The light border is (encode10, encode9). The dark border below uses the same two longs
        // in swapped order, and BorderColors equality depends on that order.
        BorderColors borderColors = new BorderColors(encode10, encode9);
        // Arguments run textOne, textTwo, textThree, textOnDarkOne, textOnDarkTwo, iconOne,
        // iconTwo. So textOne and iconOne both get encode8, and textTwo and iconTwo both get
        // encode9.
        ContentColors contentColors = new ContentColors(encode8, encode9, encode10, j, encode11, encode8, encode9);
        // The scheme is assembled from six groups in a fixed order: first tonal, second tonal,
        // semantic, background, border, content. The dark scheme uses the same order.
        lightColors = new GardatoColors(tonalColors, tonalColors2, semanticColors, backgroundColors, borderColors, contentColors);
        // This is a separate object, but field for field it equals the light scheme's first tonal
        // group. Editing the arguments of one leaves the other unchanged.
        TonalColors tonalColors3 = new TonalColors(encode5, encode6, encode7, encode4);
        // In the dark second group, encode10 fills both light and extraLight, where the light
        // scheme uses two different tones.
        TonalColors tonalColors4 = new TonalColors(encode8, encode9, encode10, encode10);
        SemanticTonalColors semanticTonalColors3 = new SemanticTonalColors(encode15, encode16);
        SemanticTonalColors semanticTonalColors4 = new SemanticTonalColors(encode13, encode14);
        GardatoSemanticColors semanticColors2 = GardatoSemanticColorsKt.semanticColors(semanticTonalColors3, semanticTonalColors4, encode12, encode17);
        // The dark background starts with encode8, where light starts with white.
        BackgroundColors backgroundColors2 = new BackgroundColors(encode8, encode10);
        // Here the order is (encode9, encode10), the reverse of the light border.
        BorderColors borderColors2 = new BorderColors(encode9, encode10);
        // Dark content puts white in textOne and iconOne, where light uses encode8. The other
        // content slots match light.
        ContentColors contentColors2 = new ContentColors(j, encode9, encode10, j, encode11, j, encode9);
        // The dark scheme is assigned last, so it is only complete once the whole static block has
        // run.
        darkColors = new GardatoColors(tonalColors3, tonalColors4, semanticColors2, backgroundColors2, borderColors2, contentColors2);
    }
}
