package app.theme;

import app.analytics.AnalyticsParams;

import kotlin.ULong;

import app.color.Color2;

public final class SemanticTonalColors {
    public final long defaultColor;
    public final long light;

    /**
     * defaultColor is the first argument, and toString reports it under the label default.
     */
    public SemanticTonalColors(long defaultColor, long light) {
        this.defaultColor = defaultColor;
        this.light = light;
    }

    /**
     * Both colors must match under Color2.isEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SemanticTonalColors)) {
            return false;
        }
        SemanticTonalColors semanticTonalColors = (SemanticTonalColors) other;
        if (!Color2.isEqual(this.defaultColor, semanticTonalColors.defaultColor)) {
            return false;
        }
        if (!Color2.isEqual(this.light, semanticTonalColors.light)) {
            return false;
        }
        return true;
    }

    /**
     * The defaultColor hash times 31 plus the light hash. For example, 5 and 7 give 162.
     */
    @Override
    public final int hashCode() {
        int hashSeed = Color2.hashSeed;
        return ULong.a(this.light) + (ULong.a(this.defaultColor) * 31);
    }

    @Override
    public final String toString() {
        String colorString = Color2.toColorString(this.defaultColor);
        String colorString2 = Color2.toColorString(this.light);
        return AnalyticsParams.concat("AcmeSemanticTonalColors(default=", colorString, ", light=", colorString2, ")");
    }
}
