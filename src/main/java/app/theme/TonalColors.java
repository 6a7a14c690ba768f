package app.theme;

import app.analytics.AnalyticsParams;

import kotlin.ULong;

import app.color.Color2;

import app.text.StringBuilderUtils;

public final class TonalColors {
    public final long defaultTone;
    public final long dark;
    public final long extraLight;
    public final long light;

    /**
     * The argument order is dark, defaultTone, light, extraLight, not the field order. All four
     * are longs, so swapped arguments still compile.
     */
    public TonalColors(long dark, long defaultTone, long light, long extraLight) {
        this.dark = dark;
        this.defaultTone = defaultTone;
        this.light = light;
        this.extraLight = extraLight;
    }

    /**
     * All four tones must match under Color2.isEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TonalColors)) {
            return false;
        }
        TonalColors tonalColors = (TonalColors) other;
        if (!Color2.isEqual(this.dark, tonalColors.dark)) {
            return false;
        }
        if (!Color2.isEqual(this.defaultTone, tonalColors.defaultTone)) {
            return false;
        }
        if (!Color2.isEqual(this.light, tonalColors.light)) {
            return false;
        }
        if (!Color2.isEqual(this.extraLight, tonalColors.extraLight)) {
            return false;
        }
        return true;
    }

    /**
     * dark starts the fold at times 31, then defaultTone and light are folded in turn, and
     * extraLight is added last.
     */
    @Override
    public final int hashCode() {
        int hashSeed = Color2.hashSeed;
        return ULong.a(this.extraLight) + StringBuilderUtils.combineHash(StringBuilderUtils.combineHash(ULong.a(this.dark) * 31, 31, this.defaultTone), 31, this.light);
    }

    /**
     * Reports defaultTone under the label default.
     */
    @Override
    public final String toString() {
        String colorString = Color2.toColorString(this.dark);
        String colorString2 = Color2.toColorString(this.defaultTone);
        String colorString3 = Color2.toColorString(this.light);
        String colorString4 = Color2.toColorString(this.extraLight);
        return AnalyticsParams.startBuilder("AcmeTonalColors(dark=", colorString, ", default=", colorString2, ", light=").append(colorString3).append(", extraLight=").append(colorString4).append(")").toString();
    }
}
