package app.theme;

import app.analytics.AnalyticsParams;

import kotlin.ULong;

import app.color.Color2;

public final class BorderColors {
    public final long one;
    public final long two;

    public BorderColors(long one, long two) {
        this.one = one;
        this.two = two;
    }

    /**
     * Equal only when both colors match under Color2.isEqual. The order of the checks does not
     * change the result.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BorderColors)) {
            return false;
        }
        BorderColors borderColors = (BorderColors) other;
        if (!Color2.isEqual(this.one, borderColors.one)) {
            return false;
        }
        if (!Color2.isEqual(this.two, borderColors.two)) {
            return false;
        }
        return true;
    }

    /**
     * one is scaled by 31 before two is added. For example, hashes 3 and 4 give 97.
     */
    @Override
    public final int hashCode() {
        int hashSeed = Color2.hashSeed;
        return ULong.a(this.two) + (ULong.a(this.one) * 31);
    }

    @Override
    public final String toString() {
        String colorString = Color2.toColorString(this.one);
        String colorString2 = Color2.toColorString(this.two);
        return AnalyticsParams.concat("AcmeBorderColors(one=", colorString, ", two=", colorString2, ")");
    }
}
