/*
 * Builds one static Material Typography from thirteen ThemeStyles.textStyle calls. Each call gets
 * a size in sp, an optional weight, a font family from TextStyles and a fourth sp value. The
 * fourth value is zero or a fixed fraction of the size: 34 sp gives 0.34, 16 sp gives 0.48 and 96
 * sp gives -1.92.
 */
package app.ui.theme;

import androidx.compose.material.Typography;

import app.theme.ThemeStyles;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.text.font.FontWeight;

/**
 * The ninth and tenth styles, which use the body family with normal weight, are 16 sp and then 14
 * sp. The last style is 10 sp bold with a fourth value of 1.5, the largest in the scheme.
 */
public abstract class AppTypography {
    /**
     * Thirteen styles in fixed positions, mostly from largest size to smallest. Reordering them
     * changes which slot of Typography (h1 to overline) each style fills.
     */
    public static final Typography typographyScheme = new Typography(
            ThemeStyles.textStyle(TextUnitKt.getSp(96), null, TextStyles.titleStyle, TextUnitKt.getSp(-1.92), 0L),
            ThemeStyles.textStyle(TextUnitKt.getSp(60), null, TextStyles.titleStyle, TextUnitKt.getSp(-0.6), 0L),
            ThemeStyles.textStyle(TextUnitKt.getSp(48), null, TextStyles.titleStyle, 0L, 0L),
            ThemeStyles.textStyle(TextUnitKt.getSp(34), null, TextStyles.titleStyle, TextUnitKt.getSp(0.34000000000000002), 0L),
            ThemeStyles.textStyle(TextUnitKt.getSp(24), null, TextStyles.titleStyle, 0L, 0L),
            ThemeStyles.textStyle(TextUnitKt.getSp(20), null, TextStyles.titleStyle, TextUnitKt.getSp(0.20000000000000001), 0L),
            ThemeStyles.textStyle(TextUnitKt.getSp(18), null, TextStyles.titleStyle, TextUnitKt.getSp(0.17999999999999999), 0L),
            ThemeStyles.textStyle(TextUnitKt.getSp(14), null, TextStyles.titleStyle, TextUnitKt.getSp(0.14000000000000001), 0L),
            ThemeStyles.textStyle(TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), TextStyles.bodyStyle, TextUnitKt.getSp(0.47999999999999998), 0L),
            ThemeStyles.textStyle(TextUnitKt.getSp(14), FontWeight.Companion.getNormal(), TextStyles.bodyStyle, TextUnitKt.getSp(0.28000000000000003), 0L),
            ThemeStyles.textStyle(TextUnitKt.getSp(18), null, TextStyles.titleStyle, TextUnitKt.getSp(0.17999999999999999), 0L),
            ThemeStyles.textStyle(TextUnitKt.getSp(12), null, TextStyles.bodyStyle, TextUnitKt.getSp(0.35999999999999999), 0L),
            ThemeStyles.textStyle(TextUnitKt.getSp(10), FontWeight.Companion.getBold(), TextStyles.bodyStyle, TextUnitKt.getSp(1.5), 0L)
    );
}
