/*
 * Immutable pair of border color longs, compared, hashed and printed by both fields. The order of
 * the fields matters, so (a, b) and (b, a) are different border values unless a equals b.
 */
package app.theme;

public final class BorderColors {
    public final long one;
    public final long two;

    public BorderColors(long one, long two) {
        this.one = one;
        this.two = two;
    }

    /**
     * Equal only when both colors match. The order of the checks does not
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
        if (this.one != borderColors.one) {
            return false;
        }
        if (this.two != borderColors.two) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Base-31 combination weighting one first: one = 2 and two = 5 give 2 * 31 + 5 = 67. It
        // wraps silently on int overflow.
        return Long.hashCode(this.two) + (Long.hashCode(this.one) * 31);
    }

    @Override
    public final String toString() {
        String colorString = Long.toHexString(this.one);
        String colorString2 = Long.toHexString(this.two);
        // Values are printed as lowercase hex through Long.toHexString, so leading zeros are
        // dropped.
        return "AcmeBorderColors(one=" + colorString + ", two=" + colorString2 + ")";
    }
}
