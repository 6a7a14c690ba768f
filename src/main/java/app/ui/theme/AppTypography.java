package app.ui.theme;

import material.TextStyleHolder;

import text.TextStyle;

import app.support.AppHelpers;

import font.FontWeight;

public abstract class AppTypography {
    /**
     * Thirteen styles in fixed positions, mostly from largest size to smallest, then a trailing 1.
     * Reordering them changes which slot of TextStyleHolder each style fills.
     */
    public static final TextStyleHolder typographyScheme = new TextStyleHolder(
            new TextStyle(0L, AppHelpers.packIntBits(96), null, TextStyles.titleStyle, AppHelpers.packDoubleBits(-1.92), 0, 0L, 16777053),
            new TextStyle(0L, AppHelpers.packIntBits(60), null, TextStyles.titleStyle, AppHelpers.packDoubleBits(-0.6), 0, 0L, 16777053),
            new TextStyle(0L, AppHelpers.packIntBits(48), null, TextStyles.titleStyle, 0L, 0, 0L, 16777181),
            new TextStyle(0L, AppHelpers.packIntBits(34), null, TextStyles.titleStyle, AppHelpers.packDoubleBits(0.34000000000000002), 0, 0L, 16777053),
            new TextStyle(0L, AppHelpers.packIntBits(24), null, TextStyles.titleStyle, 0L, 0, 0L, 16777181),
            new TextStyle(0L, AppHelpers.packIntBits(20), null, TextStyles.titleStyle, AppHelpers.packDoubleBits(0.20000000000000001), 0, 0L, 16777053),
            new TextStyle(0L, AppHelpers.packIntBits(18), null, TextStyles.titleStyle, AppHelpers.packDoubleBits(0.17999999999999999), 0, 0L, 16777053),
            new TextStyle(0L, AppHelpers.packIntBits(14), null, TextStyles.titleStyle, AppHelpers.packDoubleBits(0.14000000000000001), 0, 0L, 16777053),
            new TextStyle(0L, AppHelpers.packIntBits(16), FontWeight.standard, TextStyles.bodyStyle, AppHelpers.packDoubleBits(0.47999999999999998), 0, 0L, 16777049),
            new TextStyle(0L, AppHelpers.packIntBits(14), FontWeight.standard, TextStyles.bodyStyle, AppHelpers.packDoubleBits(0.28000000000000003), 0, 0L, 16777049),
            new TextStyle(0L, AppHelpers.packIntBits(18), null, TextStyles.titleStyle, AppHelpers.packDoubleBits(0.17999999999999999), 0, 0L, 16777053),
            new TextStyle(0L, AppHelpers.packIntBits(12), null, TextStyles.bodyStyle, AppHelpers.packDoubleBits(0.35999999999999999), 0, 0L, 16777053),
            new TextStyle(0L, AppHelpers.packIntBits(10), FontWeight.alternate, TextStyles.bodyStyle, AppHelpers.packDoubleBits(1.5), 0, 0L, 16777049),
            1
    );
}
