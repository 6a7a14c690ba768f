/*
 * Immutable pair of a default and a light color long. Equality, hashing and printing all use both
 * fields, in that order.
 */
package app.theme;

public final class SemanticTonalColors {
    public final long defaultColor;
    public final long light;

    public SemanticTonalColors(long defaultColor, long light) {
        this.defaultColor = defaultColor;
        this.light = light;
    }

    /**
     * Both colors must match.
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
        if (this.defaultColor != semanticTonalColors.defaultColor) {
            return false;
        }
        if (this.light != semanticTonalColors.light) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Base-31 combination weighting defaultColor first: defaultColor = 1 and light = 2 give 1
        // * 31 + 2 = 33. The result wraps on int overflow.
        return Long.hashCode(this.light) + (Long.hashCode(this.defaultColor) * 31);
    }

    @Override
    public final String toString() {
        String colorString = Long.toHexString(this.defaultColor);
        String colorString2 = Long.toHexString(this.light);
        // defaultColor is labeled "default" in the output, and both values are printed as
        // lowercase hex.
        return "AcmeSemanticTonalColors(default=" + colorString + ", light=" + colorString2 + ")";
    }
}
