package app.theme;

import app.holder.Y0_2;

import app.color.ColorEncoder;
import app.color.Color2;

/**
 * Builds the light and dark schemes once, when the class is first loaded, and every caller shares
 * those same instances.
 */
public abstract class ColorPalette {
    public static final ThemeColors darkColors;
    public static final ThemeColors lightColors;
    public static final Y0_2 themeColors;

    static {
        // The whole palette is encoded; only some entries are used by the two schemes below.
        ColorEncoder.encode(4283054445L);
        long encode = ColorEncoder.encode(4283772582L);
        long encode2 = ColorEncoder.encode(4286137069L);
        ColorEncoder.encode(4287521263L);
        long encode3 = ColorEncoder.encode(4289893619L);
        ColorEncoder.encode(4290223092L);
        ColorEncoder.encode(4291607031L);
        long encode4 = ColorEncoder.encode(4292924666L);
        ColorEncoder.encode(4293978877L);
        ColorEncoder.encode(4294901503L);
        ColorEncoder.encode(4281091911L);
        ColorEncoder.encode(4281294944L);
        ColorEncoder.encode(4281103476L);
        ColorEncoder.encode(4280584842L);
        long encode5 = ColorEncoder.encode(4278955951L);
        long encode6 = ColorEncoder.encode(4279160527L);
        long encode7 = ColorEncoder.encode(4285063906L);
        ColorEncoder.encode(4287359465L);
        ColorEncoder.encode(4291491317L);
        ColorEncoder.encode(4294704894L);
        ColorEncoder.encode(4282728527L);
        long encode8 = ColorEncoder.encode(4283451742L);
        ColorEncoder.encode(4285359741L);
        ColorEncoder.encode(4286609552L);
        ColorEncoder.encode(4287991205L);
        long encode9 = ColorEncoder.encode(4289504699L);
        ColorEncoder.encode(4290887374L);
        ColorEncoder.encode(4292401120L);
        long encode10 = ColorEncoder.encode(4293848815L);
        long encode11 = ColorEncoder.encode(4294638330L);
        ColorEncoder.encode(4283514177L);
        ColorEncoder.encode(4286008660L);
        ColorEncoder.encode(4288500831L);
        ColorEncoder.encode(4292169315L);
        long encode12 = ColorEncoder.encode(4294075001L);
        ColorEncoder.encode(4294282140L);
        ColorEncoder.encode(4294487995L);
        ColorEncoder.encode(4294692822L);
        ColorEncoder.encode(4294830058L);
        ColorEncoder.encode(4294966782L);
        ColorEncoder.encode(4282925365L);
        ColorEncoder.encode(4284700480L);
        ColorEncoder.encode(4286146629L);
        ColorEncoder.encode(4287920454L);
        ColorEncoder.encode(4290022464L);
        long encode13 = ColorEncoder.encode(4293962274L);
        ColorEncoder.encode(4294620979L);
        ColorEncoder.encode(4294759815L);
        long encode14 = ColorEncoder.encode(4294899172L);
        ColorEncoder.encode(4294967036L);
        ColorEncoder.encode(4282008147L);
        ColorEncoder.encode(4282669184L);
        ColorEncoder.encode(4281952192L);
        long encode15 = ColorEncoder.encode(4280776191L);
        ColorEncoder.encode(4283011582L);
        ColorEncoder.encode(4286757885L);
        ColorEncoder.encode(4288006141L);
        ColorEncoder.encode(4290502397L);
        long encode16 = ColorEncoder.encode(4293522684L);
        ColorEncoder.encode(4294835967L);
        ColorEncoder.encode(4281288502L);
        ColorEncoder.encode(4281688641L);
        ColorEncoder.encode(4281628487L);
        ColorEncoder.encode(4281306697L);
        ColorEncoder.encode(4280526920L);
        long encode17 = ColorEncoder.encode(4281258588L);
        ColorEncoder.encode(4283751290L);
        ColorEncoder.encode(4288408498L);
        ColorEncoder.encode(4293458925L);
        ColorEncoder.encode(4294836221L);
        // themeColors is seeded from ThemeDefaults.COLORS, not from either scheme built below.
        themeColors = new Y0_2(ThemeDefaults.COLORS);
        // Color2.transparent fills the first light background color and several content slots in
        // both schemes.
        long j = Color2.transparent;
        // The first tonal set and both semantic sets use the same encoded colors in light and
        // dark. Only the second tonal set, background, border and content differ between the
        // schemes.
        TonalColors tonalColors = new TonalColors(encode5, encode6, encode7, encode4);
        TonalColors tonalColors2 = new TonalColors(encode, encode2, encode3, encode4);
        SemanticTonalColors semanticTonalColors = new SemanticTonalColors(encode15, encode16);
        SemanticTonalColors semanticTonalColors2 = new SemanticTonalColors(encode13, encode14);
        // SemanticColors takes the two tonal pairs first, then two plain colors.
        SemanticColors semanticColors = new SemanticColors(semanticTonalColors, semanticTonalColors2, encode12, encode17);
        BackgroundColors backgroundColors = new BackgroundColors(j, encode10);
        // The light and dark borders use the same two colors in swapped order, encode10 and
        // encode9 here and the reverse in dark.
        BorderColors borderColors = new BorderColors(encode10, encode9);
        ContentColors contentColors = new ContentColors(encode8, encode9, encode10, j, encode11, encode8, encode9);
        lightColors = new ThemeColors(tonalColors, tonalColors2, semanticColors, backgroundColors, borderColors, contentColors);
        TonalColors tonalColors3 = new TonalColors(encode5, encode6, encode7, encode4);
        // In dark, the second tonal set uses encode10 for both light and extraLight.
        TonalColors tonalColors4 = new TonalColors(encode8, encode9, encode10, encode10);
        SemanticTonalColors semanticTonalColors3 = new SemanticTonalColors(encode15, encode16);
        SemanticTonalColors semanticTonalColors4 = new SemanticTonalColors(encode13, encode14);
        SemanticColors semanticColors2 = new SemanticColors(semanticTonalColors3, semanticTonalColors4, encode12, encode17);
        // The dark background starts with encode8, where light starts with transparent.
        BackgroundColors backgroundColors2 = new BackgroundColors(encode8, encode10);
        BorderColors borderColors2 = new BorderColors(encode9, encode10);
        // Dark content puts transparent in textOne and iconOne, where light uses encode8. The
        // other content slots match light.
        ContentColors contentColors2 = new ContentColors(j, encode9, encode10, j, encode11, j, encode9);
        darkColors = new ThemeColors(tonalColors3, tonalColors4, semanticColors2, backgroundColors2, borderColors2, contentColors2);
    }
}
