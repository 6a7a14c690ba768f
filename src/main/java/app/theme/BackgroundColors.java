package app.theme;

import app.analytics.AnalyticsParams;

import kotlin.ULong;

import app.color.Color2;

public final class BackgroundColors {
    public final long one;
    public final long two;

    public BackgroundColors(long one, long two) {
        this.one = one;
        this.two = two;
    }

    /**
     * Colors are compared through Color2.isEqual, not raw long equality, so hashCode has to stay
     * consistent with it.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackgroundColors)) {
            return false;
        }
        BackgroundColors backgroundColors = (BackgroundColors) other;
        if (!Color2.isEqual(this.one, backgroundColors.one)) {
            return false;
        }
        if (!Color2.isEqual(this.two, backgroundColors.two)) {
            return false;
        }
        return true;
    }

    /**
     * Field one is weighted by 31, so swapping the values changes the hash: with hashes 1 and 2,
     * (1,2) gives 33 and (2,1) gives 63.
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
        return AnalyticsParams.concat("AcmeBackgroundColors(one=", colorString, ", two=", colorString2, ")");
    }
}
