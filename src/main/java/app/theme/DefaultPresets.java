/*
 * Builds two fixed typography sets once, when the class initializes, and exposes a composition
 * local whose default value comes from GardatoDefaults. The static initializer first makes fifteen
 * TextStyle values that it drops. It then builds fifteen styles for primaryPresets and fifteen for
 * secondaryPresets. Every style comes from ThemeStyles.textStyle, given a size, weight, family,
 * letter spacing and line height in sp. Each set is assembled by passing its styles in one fixed
 * positional order to the GardatoTypography constructor. All three fields are static finals
 * assigned only during initialization, so callers read them directly and nothing in this class
 * changes them afterwards.
 */
package app.theme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Holds only static members. Every value is computed inside the static block, so the first access
 * to any field runs the whole initializer, including all forty-five textStyle calls.
 */
public abstract class DefaultPresets {
    /**
     * Being a static composition local, reads of it are not tracked individually, so providing a
     * different value recomposes the whole subtree under the provider. Its fallback, used where no
     * provider is present, is the GardatoDefaults typography, and that argument is evaluated once,
     * when this class initializes.
     */
    public static final StaticProvidableCompositionLocal defaultStyle = new StaticProvidableCompositionLocal(GardatoDefaults.INSTANCE.getTYPOGRAPHY());
    /**
     * Heading styles h1 to h5 here use titleFamily with bold weight, h6 and subtitle2 use
     * bodyFamily with bold, and subtitle1 uses bodyFamily with medium weight.
     */
    public static final GardatoTypography primaryPresets;
    /**
     * Differs from primaryPresets only in the heading and subtitle slots; the body and caption
     * styles are built from the same family getter, weight and sp values as their primary
     * counterparts.
     */
    public static final GardatoTypography secondaryPresets;

    static {
        // titleFamily is read from the primaryStyles field, while the body and secondary styles
        // further down read families through getPrimaryStyles and getSecondaryStyles.
        FontFamily titleFamily = ChipStyles.primaryStyles;
        // Despite its name, fontStyle holds the bold FontWeight. It is shared by the dropped
        // styles and by every bold style in the primary set.
        FontWeight fontStyle = FontWeight.Companion.getBold();

        // These styles are created and discarded; their instances are never used.
        long size1 = TextUnitKt.getSp(34);
        // TextUnit is a Kotlin value class, so from Java each sp value arrives as a packed long.
        // Size, line height and spacing are therefore all the same Java type and are not checked
        // against each other.
        long lineHeight1 = TextUnitKt.getSp(40);
        long spacing1 = TextUnitKt.getSp(0.25);
        // The fifteen discarded styles still run their getSp conversions and TextStyle constructors
        // during class initialization. Any side effect of those calls happens here, even though
        // the results are dropped.
        ThemeStyles.textStyle(size1, fontStyle, titleFamily, spacing1, lineHeight1);
        long size2 = TextUnitKt.getSp(24);
        long lineHeight2 = TextUnitKt.getSp(32);
        long spacing2 = TextUnitKt.getSp(0);
        ThemeStyles.textStyle(size2, fontStyle, titleFamily, spacing2, lineHeight2);
        long size3 = TextUnitKt.getSp(20);
        long lineHeight3 = TextUnitKt.getSp(26);
        long spacing3 = TextUnitKt.getSp(0.15);
        ThemeStyles.textStyle(size3, fontStyle, titleFamily, spacing3, lineHeight3);
        long size4 = TextUnitKt.getSp(18);
        long lineHeight4 = TextUnitKt.getSp(22);
        long spacing4 = TextUnitKt.getSp(0.15);
        ThemeStyles.textStyle(size4, fontStyle, titleFamily, spacing4, lineHeight4);
        long size5 = TextUnitKt.getSp(14);
        long lineHeight5 = TextUnitKt.getSp(20);
        long spacing5 = TextUnitKt.getSp(0.1);
        ThemeStyles.textStyle(size5, fontStyle, titleFamily, spacing5, lineHeight5);
        // bodyFamily comes from the secondaryStyles field. From here on, most of the dropped
        // styles use it instead of titleFamily.
        FontFamily bodyFamily = ChipStyles.secondaryStyles;
        long size6 = TextUnitKt.getSp(16);
        long lineHeight6 = TextUnitKt.getSp(24);
        long spacing6 = TextUnitKt.getSp(0.15);
        ThemeStyles.textStyle(size6, fontStyle, bodyFamily, spacing6, lineHeight6);
        // medStyle is the medium weight and alternates with bold across the remaining dropped
        // styles.
        FontWeight medStyle = FontWeight.Companion.getMedium();
        long size7 = TextUnitKt.getSp(16);
        long lineHeight7 = TextUnitKt.getSp(24);
        long spacing7 = TextUnitKt.getSp(0.15);
        ThemeStyles.textStyle(size7, medStyle, bodyFamily, spacing7, lineHeight7);
        long size8 = TextUnitKt.getSp(14);
        long lineHeight8 = TextUnitKt.getSp(22);
        long spacing8 = TextUnitKt.getSp(0.25);
        ThemeStyles.textStyle(size8, fontStyle, bodyFamily, spacing8, lineHeight8);
        long size9 = TextUnitKt.getSp(14);
        long lineHeight9 = TextUnitKt.getSp(22);
        long spacing9 = TextUnitKt.getSp(0.25);
        ThemeStyles.textStyle(size9, medStyle, bodyFamily, spacing9, lineHeight9);
        long size10 = TextUnitKt.getSp(18);
        // Whole-number values go through getSp(int) and fractional ones through getSp(double). This
        // line height is 22.5 for an 18 size, a ratio of 1.25, so it cannot use the int form.
        long lineHeight10 = TextUnitKt.getSp(22.5);
        long spacing10 = TextUnitKt.getSp(0.15);
        ThemeStyles.textStyle(size10, fontStyle, titleFamily, spacing10, lineHeight10);
        long size11 = TextUnitKt.getSp(12);
        long lineHeight11 = TextUnitKt.getSp(18);
        long spacing11 = TextUnitKt.getSp(1.5);
        ThemeStyles.textStyle(size11, medStyle, bodyFamily, spacing11, lineHeight11);
        long size12 = TextUnitKt.getSp(12);
        long lineHeight12 = TextUnitKt.getSp(18);
        long spacing12 = TextUnitKt.getSp(1.5);
        ThemeStyles.textStyle(size12, fontStyle, bodyFamily, spacing12, lineHeight12);
        long size13 = TextUnitKt.getSp(12);
        long lineHeight13 = TextUnitKt.getSp(22);
        long spacing13 = TextUnitKt.getSp(0.11);
        ThemeStyles.textStyle(size13, fontStyle, bodyFamily, spacing13, lineHeight13);
        long size14 = TextUnitKt.getSp(12);
        long lineHeight14 = TextUnitKt.getSp(22);
        long spacing14 = TextUnitKt.getSp(0.11);
        ThemeStyles.textStyle(size14, medStyle, bodyFamily, spacing14, lineHeight14);
        long size15 = TextUnitKt.getSp(10);
        long lineHeight15 = TextUnitKt.getSp(18);
        long spacing15 = TextUnitKt.getSp(1.5);
        ThemeStyles.textStyle(size15, fontStyle, bodyFamily, spacing15, lineHeight15);

        // The primary set starts here. h1 is 34 sp with a 40 sp line height, giving a ratio of
        // about 1.18, and it uses bold weight with titleFamily.
        long h1Size = TextUnitKt.getSp(34);
        long h1LineHeight = TextUnitKt.getSp(40);
        long h1Spacing = TextUnitKt.getSp(0.25);
        TextStyle h1 = ThemeStyles.textStyle(h1Size, fontStyle, titleFamily, h1Spacing, h1LineHeight);
        long h2Size = TextUnitKt.getSp(24);
        long h2LineHeight = TextUnitKt.getSp(32);
        // getSp(0) produces a zero-valued sp unit, not TextUnit.Unspecified, so h2 sets letter
        // spacing explicitly to zero rather than inheriting it.
        long h2Spacing = TextUnitKt.getSp(0);
        TextStyle h2 = ThemeStyles.textStyle(h2Size, fontStyle, titleFamily, h2Spacing, h2LineHeight);
        long h3Size = TextUnitKt.getSp(20);
        long h3LineHeight = TextUnitKt.getSp(26);
        long h3Spacing = TextUnitKt.getSp(0.15);
        TextStyle h3 = ThemeStyles.textStyle(h3Size, fontStyle, titleFamily, h3Spacing, h3LineHeight);
        long h4Size = TextUnitKt.getSp(18);
        long h4LineHeight = TextUnitKt.getSp(22);
        long h4Spacing = TextUnitKt.getSp(0.15);
        TextStyle h4 = ThemeStyles.textStyle(h4Size, fontStyle, titleFamily, h4Spacing, h4LineHeight);
        long h5Size = TextUnitKt.getSp(14);
        long h5LineHeight = TextUnitKt.getSp(20);
        long h5Spacing = TextUnitKt.getSp(0.1);
        // h5 is the smallest heading at 14 sp, with a 20 sp line height and 0.1 sp spacing.
        TextStyle h5 = ThemeStyles.textStyle(h5Size, fontStyle, titleFamily, h5Spacing, h5LineHeight);
        long h6Size = TextUnitKt.getSp(16);
        long h6LineHeight = TextUnitKt.getSp(24);
        long h6Spacing = TextUnitKt.getSp(0.15);
        // h6 keeps bold weight but switches to bodyFamily. At 16 sp it is also larger than h5.
        TextStyle h6 = ThemeStyles.textStyle(h6Size, fontStyle, bodyFamily, h6Spacing, h6LineHeight);
        long subtitle1Size = TextUnitKt.getSp(16);
        long subtitle1LineHeight = TextUnitKt.getSp(24);
        long subtitle1Spacing = TextUnitKt.getSp(0.15);
        // subtitle1 shares h6's size, line height and spacing, and differs only in using medium
        // weight.
        TextStyle subtitle1 = ThemeStyles.textStyle(subtitle1Size, medStyle, bodyFamily, subtitle1Spacing, subtitle1LineHeight);
        long subtitle2Size = TextUnitKt.getSp(14);
        long subtitle2LineHeight = TextUnitKt.getSp(22);
        long subtitle2Spacing = TextUnitKt.getSp(0.25);
        // subtitle2 is bold with bodyFamily, at 14 sp over a 22 sp line height.
        TextStyle subtitle2 = ThemeStyles.textStyle(subtitle2Size, fontStyle, bodyFamily, subtitle2Spacing, subtitle2LineHeight);
        // From body1 onward, each style fetches its own family and weight into fresh locals
        // through getters, rather than reusing titleFamily, bodyFamily, fontStyle or medStyle.
        FontFamily body1Family = ChipStyles.getPrimaryStyles();
        FontWeight body1Weight = FontWeight.Companion.getMedium();
        long body1Size = TextUnitKt.getSp(14);
        long body1LineHeight = TextUnitKt.getSp(22);
        long body1Spacing = TextUnitKt.getSp(0.25);
        TextStyle body1 = ThemeStyles.textStyle(body1Size, body1Weight, body1Family, body1Spacing, body1LineHeight);
        FontFamily body2Family = ChipStyles.getSecondaryStyles();
        FontWeight body2Weight = FontWeight.Companion.getNormal();
        long body2Size = TextUnitKt.getSp(18);
        long body2LineHeight = TextUnitKt.getSp(22.5);
        long body2Spacing = TextUnitKt.getSp(0.15);
        // body2 is the only body style using the secondary family. Its 22.5 sp line height over an
        // 18 sp size gives a 1.25 ratio.
        TextStyle body2 = ThemeStyles.textStyle(body2Size, body2Weight, body2Family, body2Spacing, body2LineHeight);
        FontFamily body3Family = ChipStyles.getPrimaryStyles();
        FontWeight body3Weight = FontWeight.Companion.getMedium();
        long body3Size = TextUnitKt.getSp(12);
        long body3LineHeight = TextUnitKt.getSp(18);
        long body3Spacing = TextUnitKt.getSp(1.5);
        // body3 and body4 share 12 sp size, 18 sp line height and 1.5 sp spacing; body3 is medium
        // weight and body4 is normal.
        TextStyle body3 = ThemeStyles.textStyle(body3Size, body3Weight, body3Family, body3Spacing, body3LineHeight);
        FontFamily body4Family = ChipStyles.getPrimaryStyles();
        FontWeight body4Weight = FontWeight.Companion.getNormal();
        long body4Size = TextUnitKt.getSp(12);
        long body4LineHeight = TextUnitKt.getSp(18);
        long body4Spacing = TextUnitKt.getSp(1.5);
        TextStyle body4 = ThemeStyles.textStyle(body4Size, body4Weight, body4Family, body4Spacing, body4LineHeight);
        FontFamily body5Family = ChipStyles.getPrimaryStyles();
        FontWeight body5Weight = FontWeight.Companion.getNormal();
        long body5Size = TextUnitKt.getSp(12);
        long body5LineHeight = TextUnitKt.getSp(22);
        long body5Spacing = TextUnitKt.getSp(0.11);
        // body5 and body6 share 12 sp size, 22 sp line height and 0.11 sp spacing, and again
        // differ only in weight, normal against medium.
        TextStyle body5 = ThemeStyles.textStyle(body5Size, body5Weight, body5Family, body5Spacing, body5LineHeight);
        FontFamily body6Family = ChipStyles.getPrimaryStyles();
        FontWeight body6Weight = FontWeight.Companion.getMedium();
        long body6Size = TextUnitKt.getSp(12);
        long body6LineHeight = TextUnitKt.getSp(22);
        long body6Spacing = TextUnitKt.getSp(0.11);
        TextStyle body6 = ThemeStyles.textStyle(body6Size, body6Weight, body6Family, body6Spacing, body6LineHeight);
        FontFamily caption1Family = ChipStyles.getPrimaryStyles();
        FontWeight caption1Weight = FontWeight.Companion.getNormal();
        long caption1Size = TextUnitKt.getSp(10);
        long caption1LineHeight = TextUnitKt.getSp(18);
        long caption1Spacing = TextUnitKt.getSp(1.5);
        // caption1 is the smallest style at 10 sp, but its 18 sp line height gives the largest
        // ratio in the set, 1.8.
        TextStyle caption1 = ThemeStyles.textStyle(caption1Size, caption1Weight, caption1Family, caption1Spacing, caption1LineHeight);

        // GardatoTypography takes fifteen styles of the same type by position: h1 to h6, subtitle1,
        // subtitle2, body1 to body6, then caption1. Swapping two arguments still compiles but puts
        // a style in the wrong role.
        primaryPresets = new GardatoTypography(h1,h2,h3,h4,h5,h6,subtitle1,subtitle2,body1,body2,body3,body4,body5,body6,caption1);

        // The secondary set starts here. h12 to h52 keep the primary heading sizes, line heights
        // and spacing, but use normal weight and the secondary family from its getter.
        FontFamily h12Family = ChipStyles.getSecondaryStyles();
        FontWeight h12Weight = FontWeight.Companion.getNormal();
        long h12Size = TextUnitKt.getSp(34);
        long h12LineHeight = TextUnitKt.getSp(40);
        long h12Spacing = TextUnitKt.getSp(0.25);
        // For example, h12 keeps the 34 sp size, 40 sp line height and 0.25 sp spacing of the
        // primary h1, and only its weight and family source differ.
        TextStyle h12 = ThemeStyles.textStyle(h12Size, h12Weight, h12Family, h12Spacing, h12LineHeight);
        FontFamily h22Family = ChipStyles.getSecondaryStyles();
        FontWeight h22Weight = FontWeight.Companion.getNormal();
        long h22Size = TextUnitKt.getSp(24);
        long h22LineHeight = TextUnitKt.getSp(32);
        long h22Spacing = TextUnitKt.getSp(0);
        TextStyle h22 = ThemeStyles.textStyle(h22Size, h22Weight, h22Family, h22Spacing, h22LineHeight);
        FontFamily h32Family = ChipStyles.getSecondaryStyles();
        FontWeight h32Weight = FontWeight.Companion.getNormal();
        long h32Size = TextUnitKt.getSp(20);
        long h32LineHeight = TextUnitKt.getSp(26);
        long h32Spacing = TextUnitKt.getSp(0.15);
        TextStyle h32 = ThemeStyles.textStyle(h32Size, h32Weight, h32Family, h32Spacing, h32LineHeight);
        FontFamily h42Family = ChipStyles.getSecondaryStyles();
        FontWeight h42Weight = FontWeight.Companion.getNormal();
        long h42Size = TextUnitKt.getSp(18);
        long h42LineHeight = TextUnitKt.getSp(22);
        long h42Spacing = TextUnitKt.getSp(0.15);
        TextStyle h42 = ThemeStyles.textStyle(h42Size, h42Weight, h42Family, h42Spacing, h42LineHeight);
        FontFamily h52Family = ChipStyles.getSecondaryStyles();
        FontWeight h52Weight = FontWeight.Companion.getNormal();
        long h52Size = TextUnitKt.getSp(14);
        long h52LineHeight = TextUnitKt.getSp(20);
        long h52Spacing = TextUnitKt.getSp(0.1);
        TextStyle h52 = ThemeStyles.textStyle(h52Size, h52Weight, h52Family, h52Spacing, h52LineHeight);
        // h62 switches to the primary family with normal weight, while the primary h6 used
        // bodyFamily in bold.
        FontFamily h62Family = ChipStyles.getPrimaryStyles();
        FontWeight h62Weight = FontWeight.Companion.getNormal();
        long h62Size = TextUnitKt.getSp(16);
        long h62LineHeight = TextUnitKt.getSp(24);
        long h62Spacing = TextUnitKt.getSp(0.15);
        TextStyle h62 = ThemeStyles.textStyle(h62Size, h62Weight, h62Family, h62Spacing, h62LineHeight);
        // subtitle12 keeps medium weight like the primary subtitle1, but reads its family from
        // getPrimaryStyles instead of the secondaryStyles field.
        FontFamily subtitle12Family = ChipStyles.getPrimaryStyles();
        FontWeight subtitle12Weight = FontWeight.Companion.getMedium();
        long subtitle12Size = TextUnitKt.getSp(16);
        long subtitle12LineHeight = TextUnitKt.getSp(24);
        long subtitle12Spacing = TextUnitKt.getSp(0.15);
        TextStyle subtitle12 = ThemeStyles.textStyle(subtitle12Size, subtitle12Weight, subtitle12Family, subtitle12Spacing, subtitle12LineHeight);
        // subtitle22 uses normal weight and the primary family getter, where the primary subtitle2
        // was bold with bodyFamily. Its numbers stay at 14, 22 and 0.25 sp.
        FontFamily subtitle22Family = ChipStyles.getPrimaryStyles();
        FontWeight subtitle22Weight = FontWeight.Companion.getNormal();
        long subtitle22Size = TextUnitKt.getSp(14);
        long subtitle22LineHeight = TextUnitKt.getSp(22);
        long subtitle22Spacing = TextUnitKt.getSp(0.25);
        TextStyle subtitle22 = ThemeStyles.textStyle(subtitle22Size, subtitle22Weight, subtitle22Family, subtitle22Spacing, subtitle22LineHeight);
        // From here to caption12, every style repeats the family getter, weight, size, line height
        // and spacing of the matching primary style exactly. Changing one body or caption value
        // here without changing its twin makes the two sets diverge in those slots.
        FontFamily body12Family = ChipStyles.getPrimaryStyles();
        FontWeight body12Weight = FontWeight.Companion.getMedium();
        long body12Size = TextUnitKt.getSp(14);
        long body12LineHeight = TextUnitKt.getSp(22);
        long body12Spacing = TextUnitKt.getSp(0.25);
        TextStyle body12 = ThemeStyles.textStyle(body12Size, body12Weight, body12Family, body12Spacing, body12LineHeight);
        FontFamily body22Family = ChipStyles.getSecondaryStyles();
        FontWeight body22Weight = FontWeight.Companion.getNormal();
        long body22Size = TextUnitKt.getSp(18);
        long body22LineHeight = TextUnitKt.getSp(22.5);
        long body22Spacing = TextUnitKt.getSp(0.15);
        // body22 mirrors body2: the secondary family, normal weight and the 22.5 sp line height.
        TextStyle body22 = ThemeStyles.textStyle(body22Size, body22Weight, body22Family, body22Spacing, body22LineHeight);
        FontFamily body32Family = ChipStyles.getPrimaryStyles();
        FontWeight body32Weight = FontWeight.Companion.getMedium();
        long body32Size = TextUnitKt.getSp(12);
        long body32LineHeight = TextUnitKt.getSp(18);
        long body32Spacing = TextUnitKt.getSp(1.5);
        TextStyle body32 = ThemeStyles.textStyle(body32Size, body32Weight, body32Family, body32Spacing, body32LineHeight);
        FontFamily body42Family = ChipStyles.getPrimaryStyles();
        FontWeight body42Weight = FontWeight.Companion.getNormal();
        long body42Size = TextUnitKt.getSp(12);
        long body42LineHeight = TextUnitKt.getSp(18);
        long body42Spacing = TextUnitKt.getSp(1.5);
        TextStyle body42 = ThemeStyles.textStyle(body42Size, body42Weight, body42Family, body42Spacing, body42LineHeight);
        FontFamily body52Family = ChipStyles.getPrimaryStyles();
        FontWeight body52Weight = FontWeight.Companion.getNormal();
        long body52Size = TextUnitKt.getSp(12);
        long body52LineHeight = TextUnitKt.getSp(22);
        long body52Spacing = TextUnitKt.getSp(0.11);
        TextStyle body52 = ThemeStyles.textStyle(body52Size, body52Weight, body52Family, body52Spacing, body52LineHeight);
        FontFamily body62Family = ChipStyles.getPrimaryStyles();
        FontWeight body62Weight = FontWeight.Companion.getMedium();
        long body62Size = TextUnitKt.getSp(12);
        long body62LineHeight = TextUnitKt.getSp(22);
        long body62Spacing = TextUnitKt.getSp(0.11);
        TextStyle body62 = ThemeStyles.textStyle(body62Size, body62Weight, body62Family, body62Spacing, body62LineHeight);
        FontFamily caption12Family = ChipStyles.getPrimaryStyles();
        FontWeight caption12Weight = FontWeight.Companion.getNormal();
        long caption12Size = TextUnitKt.getSp(10);
        long caption12LineHeight = TextUnitKt.getSp(18);
        long caption12Spacing = TextUnitKt.getSp(1.5);
        // caption12 repeats caption1 exactly: 10 sp size, 18 sp line height, 1.5 sp spacing,
        // normal weight and the primary family.
        TextStyle caption12 = ThemeStyles.textStyle(caption12Size, caption12Weight, caption12Family, caption12Spacing, caption12LineHeight);

        // Uses the same positional order as primaryPresets, so the suffix-2 locals must stay in h1
        // to caption1 order for each slot to hold the style meant for it.
        secondaryPresets = new GardatoTypography(
                h12,
                h22,
                h32,
                h42,
                h52,
                h62,
                subtitle12,
                subtitle22,
                body12,
                body22,
                body32,
                body42,
                body52,
                body62,
                caption12
        );
    }
}
