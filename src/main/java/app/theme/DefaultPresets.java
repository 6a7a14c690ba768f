package app.theme;

import Y0.J_2;

import d1.r_2;
import d1.z_2;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import app.support.AppHelpers;

/**
 * Holds two fixed sets of fifteen text styles, built once during class initialization and never
 * reassigned afterwards. The class is abstract and has only static members, so it is never
 * instantiated.
 */
public abstract class DefaultPresets {
    /**
     * Static initializers run in textual order, so this field is set before the static block below
     * runs. It does not depend on either preset set.
     */
    public static final StaticProvidableCompositionLocal defaultStyle = new StaticProvidableCompositionLocal(GardatoDefaults.INSTANCE.getTYPOGRAPHY());
    public static final GardatoTypography primaryPresets;
    public static final GardatoTypography secondaryPresets;

    static {
        // These two locals, and bodyFamily and medStyle further down, sit among the discarded
        // styles but are also read by h1 through subtitle2. Deleting the discarded block must keep
        // these four declarations.
        r_2 titleFamily = ChipStyles.titleFamily;
        z_2 fontStyle = z_2.J;

        // These styles are created and discarded; their instances are never used.
        long size1 = Xh.d_2.z(34);
        long lineHeight1 = Xh.d_2.z(40);
        long spacing1 = Xh.d_2.y(0.25);
        // The fifteen discarded styles still run their Xh.d_2 conversions and J_2 constructors
        // during class initialization. Any side effect of those calls happens here, even though
        // the results are dropped.
        new J_2(0L, size1, fontStyle, titleFamily, spacing1, 0, lineHeight1, 16645977);
        long size2 = Xh.d_2.z(24);
        long lineHeight2 = Xh.d_2.z(32);
        long spacing2 = Xh.d_2.z(0);
        new J_2(0L, size2, fontStyle, titleFamily, spacing2, 0, lineHeight2, 16645977);
        long size3 = Xh.d_2.z(20);
        long lineHeight3 = Xh.d_2.z(26);
        long spacing3 = Xh.d_2.y(0.15);
        new J_2(0L, size3, fontStyle, titleFamily, spacing3, 0, lineHeight3, 16645977);
        long size4 = Xh.d_2.z(18);
        long lineHeight4 = Xh.d_2.z(22);
        long spacing4 = Xh.d_2.y(0.15);
        new J_2(0L, size4, fontStyle, titleFamily, spacing4, 0, lineHeight4, 16645977);
        long size5 = Xh.d_2.z(14);
        long lineHeight5 = Xh.d_2.z(20);
        long spacing5 = Xh.d_2.y(0.1);
        new J_2(0L, size5, fontStyle, titleFamily, spacing5, 0, lineHeight5, 16645977);
        // The primary h6, subtitle1 and subtitle2 also use this local, not
        // ChipStyles.getPrimaryStyles().
        r_2 bodyFamily = ChipStyles.bodyFamily;
        long size6 = Xh.d_2.z(16);
        long lineHeight6 = Xh.d_2.z(24);
        long spacing6 = Xh.d_2.y(0.15);
        new J_2(0L, size6, fontStyle, bodyFamily, spacing6, 0, lineHeight6, 16645977);
        // Only subtitle1 in the primary set uses this weight. All other primary headings use
        // fontStyle.
        z_2 medStyle = z_2.G;
        long size7 = Xh.d_2.z(16);
        long lineHeight7 = Xh.d_2.z(24);
        long spacing7 = Xh.d_2.y(0.15);
        new J_2(0L, size7, medStyle, bodyFamily, spacing7, 0, lineHeight7, 16645977);
        long size8 = Xh.d_2.z(14);
        long lineHeight8 = Xh.d_2.z(22);
        long spacing8 = Xh.d_2.y(0.25);
        new J_2(0L, size8, fontStyle, bodyFamily, spacing8, 0, lineHeight8, 16645977);
        long size9 = Xh.d_2.z(14);
        long lineHeight9 = Xh.d_2.z(22);
        long spacing9 = Xh.d_2.y(0.25);
        new J_2(0L, size9, medStyle, bodyFamily, spacing9, 0, lineHeight9, 16645977);
        long size10 = Xh.d_2.z(18);
        // Whole-number values go through z and fractional ones through y. This line height is 22.5
        // for an 18 size, a ratio of 1.25, so it cannot use z.
        long lineHeight10 = Xh.d_2.y(22.5);
        long spacing10 = Xh.d_2.y(0.15);
        new J_2(0L, size10, fontStyle, titleFamily, spacing10, 0, lineHeight10, 16645977);
        long size11 = Xh.d_2.z(12);
        long lineHeight11 = Xh.d_2.z(18);
        long spacing11 = Xh.d_2.y(1.5);
        new J_2(0L, size11, medStyle, bodyFamily, spacing11, 0, lineHeight11, 16645977);
        long size12 = Xh.d_2.z(12);
        long lineHeight12 = Xh.d_2.z(18);
        long spacing12 = Xh.d_2.y(1.5);
        new J_2(0L, size12, fontStyle, bodyFamily, spacing12, 0, lineHeight12, 16645977);
        long size13 = Xh.d_2.z(12);
        long lineHeight13 = Xh.d_2.z(22);
        long spacing13 = Xh.d_2.y(0.11);
        new J_2(0L, size13, fontStyle, bodyFamily, spacing13, 0, lineHeight13, 16645977);
        long size14 = Xh.d_2.z(12);
        long lineHeight14 = Xh.d_2.z(22);
        long spacing14 = Xh.d_2.y(0.11);
        new J_2(0L, size14, medStyle, bodyFamily, spacing14, 0, lineHeight14, 16645977);
        long size15 = Xh.d_2.z(10);
        long lineHeight15 = Xh.d_2.z(18);
        long spacing15 = Xh.d_2.y(1.5);
        new J_2(0L, size15, fontStyle, bodyFamily, spacing15, 0, lineHeight15, 16645977);

        long h1Size = Xh.d_2.z(34);
        long h1LineHeight = Xh.d_2.z(40);
        long h1Spacing = Xh.d_2.y(0.25);
        // Every style passes 0L, 0 and 16645977 in these same positions. Changing one of them on a
        // single preset makes that preset differ from all thirty others.
        J_2 h1 = new J_2(0L, h1Size, fontStyle, titleFamily, h1Spacing, 0, h1LineHeight, 16645977);
        long h2Size = Xh.d_2.z(24);
        long h2LineHeight = Xh.d_2.z(32);
        long h2Spacing = Xh.d_2.z(0);
        J_2 h2 = new J_2(0L, h2Size, fontStyle, titleFamily, h2Spacing, 0, h2LineHeight, 16645977);
        long h3Size = Xh.d_2.z(20);
        long h3LineHeight = Xh.d_2.z(26);
        long h3Spacing = Xh.d_2.y(0.15);
        J_2 h3 = new J_2(0L, h3Size, fontStyle, titleFamily, h3Spacing, 0, h3LineHeight, 16645977);
        long h4Size = Xh.d_2.z(18);
        long h4LineHeight = Xh.d_2.z(22);
        long h4Spacing = Xh.d_2.y(0.15);
        J_2 h4 = new J_2(0L, h4Size, fontStyle, titleFamily, h4Spacing, 0, h4LineHeight, 16645977);
        long h5Size = Xh.d_2.z(14);
        long h5LineHeight = Xh.d_2.z(20);
        long h5Spacing = Xh.d_2.y(0.1);
        J_2 h5 = new J_2(0L, h5Size, fontStyle, titleFamily, h5Spacing, 0, h5LineHeight, 16645977);
        long h6Size = Xh.d_2.z(16);
        long h6LineHeight = Xh.d_2.z(24);
        long h6Spacing = Xh.d_2.y(0.15);
        J_2 h6 = new J_2(0L, h6Size, fontStyle, bodyFamily, h6Spacing, 0, h6LineHeight, 16645977);
        long subtitle1Size = Xh.d_2.z(16);
        long subtitle1LineHeight = Xh.d_2.z(24);
        long subtitle1Spacing = Xh.d_2.y(0.15);
        J_2 subtitle1 = new J_2(0L, subtitle1Size, medStyle, bodyFamily, subtitle1Spacing, 0, subtitle1LineHeight, 16645977);
        long subtitle2Size = Xh.d_2.z(14);
        long subtitle2LineHeight = Xh.d_2.z(22);
        long subtitle2Spacing = Xh.d_2.y(0.25);
        J_2 subtitle2 = new J_2(0L, subtitle2Size, fontStyle, bodyFamily, subtitle2Spacing, 0, subtitle2LineHeight, 16645977);
        // From body1 on, family and weight come from getter calls made once per style rather than
        // from the locals above. Each style therefore gets its own call result.
        r_2 body1Family = ChipStyles.getPrimaryStyles();
        z_2 body1Weight = AppHelpers.getMediumWeight();
        long body1Size = Xh.d_2.z(14);
        long body1LineHeight = Xh.d_2.z(22);
        long body1Spacing = Xh.d_2.y(0.25);
        J_2 body1 = new J_2(0L, body1Size, body1Weight, body1Family, body1Spacing, 0, body1LineHeight, 16645977);
        // body2 is the only primary body style on the secondary family. Its 18/22.5/0.15 metrics
        // match the discarded style with size10, but that one used titleFamily.
        r_2 body2Family = ChipStyles.getSecondaryStyles();
        z_2 body2Weight = AppHelpers.getRegularWeight();
        long body2Size = Xh.d_2.z(18);
        long body2LineHeight = Xh.d_2.y(22.5);
        long body2Spacing = Xh.d_2.y(0.15);
        J_2 body2 = new J_2(0L, body2Size, body2Weight, body2Family, body2Spacing, 0, body2LineHeight, 16645977);
        r_2 body3Family = ChipStyles.getPrimaryStyles();
        z_2 body3Weight = AppHelpers.getMediumWeight();
        long body3Size = Xh.d_2.z(12);
        long body3LineHeight = Xh.d_2.z(18);
        long body3Spacing = Xh.d_2.y(1.5);
        J_2 body3 = new J_2(0L, body3Size, body3Weight, body3Family, body3Spacing, 0, body3LineHeight, 16645977);
        r_2 body4Family = ChipStyles.getPrimaryStyles();
        z_2 body4Weight = AppHelpers.getRegularWeight();
        long body4Size = Xh.d_2.z(12);
        long body4LineHeight = Xh.d_2.z(18);
        long body4Spacing = Xh.d_2.y(1.5);
        J_2 body4 = new J_2(0L, body4Size, body4Weight, body4Family, body4Spacing, 0, body4LineHeight, 16645977);
        r_2 body5Family = ChipStyles.getPrimaryStyles();
        z_2 body5Weight = AppHelpers.getRegularWeight();
        long body5Size = Xh.d_2.z(12);
        long body5LineHeight = Xh.d_2.z(22);
        long body5Spacing = Xh.d_2.y(0.11);
        J_2 body5 = new J_2(0L, body5Size, body5Weight, body5Family, body5Spacing, 0, body5LineHeight, 16645977);
        r_2 body6Family = ChipStyles.getPrimaryStyles();
        z_2 body6Weight = AppHelpers.getMediumWeight();
        long body6Size = Xh.d_2.z(12);
        long body6LineHeight = Xh.d_2.z(22);
        long body6Spacing = Xh.d_2.y(0.11);
        J_2 body6 = new J_2(0L, body6Size, body6Weight, body6Family, body6Spacing, 0, body6LineHeight, 16645977);
        r_2 caption1Family = ChipStyles.getPrimaryStyles();
        z_2 caption1Weight = AppHelpers.getRegularWeight();
        long caption1Size = Xh.d_2.z(10);
        long caption1LineHeight = Xh.d_2.z(18);
        long caption1Spacing = Xh.d_2.y(1.5);
        J_2 caption1 = new J_2(0L, caption1Size, caption1Weight, caption1Family, caption1Spacing, 0, caption1LineHeight, 16645977);

        // GardatoTypography takes fifteen styles of the same type by position: h1 to h6, subtitle1,
        // subtitle2, body1 to body6, then caption1. Swapping two arguments still compiles but puts
        // a style in the wrong role.
        primaryPresets = new GardatoTypography(h1,h2,h3,h4,h5,h6,subtitle1,subtitle2,body1,body2,body3,body4,body5,body6,caption1);

        // The secondary set repeats the primary sizes, line heights and spacing one for one. It
        // differs only in family and weight for h1 through subtitle2. From body1 onward each entry
        // matches its primary counterpart in family getter, weight getter and numbers.
        r_2 h12Family = ChipStyles.getSecondaryStyles();
        z_2 h12Weight = AppHelpers.getRegularWeight();
        long h12Size = Xh.d_2.z(34);
        long h12LineHeight = Xh.d_2.z(40);
        long h12Spacing = Xh.d_2.y(0.25);
        J_2 h12 = new J_2(0L, h12Size, h12Weight, h12Family, h12Spacing, 0, h12LineHeight, 16645977);
        r_2 h22Family = ChipStyles.getSecondaryStyles();
        z_2 h22Weight = AppHelpers.getRegularWeight();
        long h22Size = Xh.d_2.z(24);
        long h22LineHeight = Xh.d_2.z(32);
        long h22Spacing = Xh.d_2.z(0);
        J_2 h22 = new J_2(0L, h22Size, h22Weight, h22Family, h22Spacing, 0, h22LineHeight, 16645977);
        r_2 h32Family = ChipStyles.getSecondaryStyles();
        z_2 h32Weight = AppHelpers.getRegularWeight();
        long h32Size = Xh.d_2.z(20);
        long h32LineHeight = Xh.d_2.z(26);
        long h32Spacing = Xh.d_2.y(0.15);
        J_2 h32 = new J_2(0L, h32Size, h32Weight, h32Family, h32Spacing, 0, h32LineHeight, 16645977);
        r_2 h42Family = ChipStyles.getSecondaryStyles();
        z_2 h42Weight = AppHelpers.getRegularWeight();
        long h42Size = Xh.d_2.z(18);
        long h42LineHeight = Xh.d_2.z(22);
        long h42Spacing = Xh.d_2.y(0.15);
        J_2 h42 = new J_2(0L, h42Size, h42Weight, h42Family, h42Spacing, 0, h42LineHeight, 16645977);
        r_2 h52Family = ChipStyles.getSecondaryStyles();
        z_2 h52Weight = AppHelpers.getRegularWeight();
        long h52Size = Xh.d_2.z(14);
        long h52LineHeight = Xh.d_2.z(20);
        long h52Spacing = Xh.d_2.y(0.1);
        J_2 h52 = new J_2(0L, h52Size, h52Weight, h52Family, h52Spacing, 0, h52LineHeight, 16645977);
        // From h6 on, the secondary set switches to the primary family. Only h1 to h5 and body2
        // use getSecondaryStyles().
        r_2 h62Family = ChipStyles.getPrimaryStyles();
        z_2 h62Weight = AppHelpers.getRegularWeight();
        long h62Size = Xh.d_2.z(16);
        long h62LineHeight = Xh.d_2.z(24);
        long h62Spacing = Xh.d_2.y(0.15);
        J_2 h62 = new J_2(0L, h62Size, h62Weight, h62Family, h62Spacing, 0, h62LineHeight, 16645977);
        r_2 subtitle12Family = ChipStyles.getPrimaryStyles();
        // subtitle1 is the only secondary heading with the medium weight. All the others before
        // body1 use the regular weight.
        z_2 subtitle12Weight = AppHelpers.getMediumWeight();
        long subtitle12Size = Xh.d_2.z(16);
        long subtitle12LineHeight = Xh.d_2.z(24);
        long subtitle12Spacing = Xh.d_2.y(0.15);
        J_2 subtitle12 = new J_2(0L, subtitle12Size, subtitle12Weight, subtitle12Family, subtitle12Spacing, 0, subtitle12LineHeight, 16645977);
        r_2 subtitle22Family = ChipStyles.getPrimaryStyles();
        z_2 subtitle22Weight = AppHelpers.getRegularWeight();
        long subtitle22Size = Xh.d_2.z(14);
        long subtitle22LineHeight = Xh.d_2.z(22);
        long subtitle22Spacing = Xh.d_2.y(0.25);
        J_2 subtitle22 = new J_2(0L, subtitle22Size, subtitle22Weight, subtitle22Family, subtitle22Spacing, 0, subtitle22LineHeight, 16645977);
        r_2 body12Family = ChipStyles.getPrimaryStyles();
        z_2 body12Weight = AppHelpers.getMediumWeight();
        long body12Size = Xh.d_2.z(14);
        long body12LineHeight = Xh.d_2.z(22);
        long body12Spacing = Xh.d_2.y(0.25);
        J_2 body12 = new J_2(0L, body12Size, body12Weight, body12Family, body12Spacing, 0, body12LineHeight, 16645977);
        r_2 body22Family = ChipStyles.getSecondaryStyles();
        z_2 body22Weight = AppHelpers.getRegularWeight();
        long body22Size = Xh.d_2.z(18);
        long body22LineHeight = Xh.d_2.y(22.5);
        long body22Spacing = Xh.d_2.y(0.15);
        J_2 body22 = new J_2(0L, body22Size, body22Weight, body22Family, body22Spacing, 0, body22LineHeight, 16645977);
        r_2 body32Family = ChipStyles.getPrimaryStyles();
        z_2 body32Weight = AppHelpers.getMediumWeight();
        long body32Size = Xh.d_2.z(12);
        long body32LineHeight = Xh.d_2.z(18);
        long body32Spacing = Xh.d_2.y(1.5);
        J_2 body32 = new J_2(0L, body32Size, body32Weight, body32Family, body32Spacing, 0, body32LineHeight, 16645977);
        r_2 body42Family = ChipStyles.getPrimaryStyles();
        z_2 body42Weight = AppHelpers.getRegularWeight();
        long body42Size = Xh.d_2.z(12);
        long body42LineHeight = Xh.d_2.z(18);
        long body42Spacing = Xh.d_2.y(1.5);
        J_2 body42 = new J_2(0L, body42Size, body42Weight, body42Family, body42Spacing, 0, body42LineHeight, 16645977);
        r_2 body52Family = ChipStyles.getPrimaryStyles();
        z_2 body52Weight = AppHelpers.getRegularWeight();
        long body52Size = Xh.d_2.z(12);
        long body52LineHeight = Xh.d_2.z(22);
        long body52Spacing = Xh.d_2.y(0.11);
        J_2 body52 = new J_2(0L, body52Size, body52Weight, body52Family, body52Spacing, 0, body52LineHeight, 16645977);
        r_2 body62Family = ChipStyles.getPrimaryStyles();
        z_2 body62Weight = AppHelpers.getMediumWeight();
        long body62Size = Xh.d_2.z(12);
        long body62LineHeight = Xh.d_2.z(22);
        long body62Spacing = Xh.d_2.y(0.11);
        J_2 body62 = new J_2(0L, body62Size, body62Weight, body62Family, body62Spacing, 0, body62LineHeight, 16645977);
        r_2 caption12Family = ChipStyles.getPrimaryStyles();
        z_2 caption12Weight = AppHelpers.getRegularWeight();
        long caption12Size = Xh.d_2.z(10);
        long caption12LineHeight = Xh.d_2.z(18);
        long caption12Spacing = Xh.d_2.y(1.5);
        J_2 caption12 = new J_2(0L, caption12Size, caption12Weight, caption12Family, caption12Spacing, 0, caption12LineHeight, 16645977);

        // The same fifteen-slot positional order as primaryPresets applies here. Both sets must
        // keep their styles aligned slot by slot.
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
