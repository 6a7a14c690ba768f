/*
 * Immutable pair of background color longs. Equality, hashing and the hex string form all use both
 * fields, so two instances built from the same longs are interchangeable as map keys.
 */
package app.theme;

public final class BackgroundColors {
    public final long one;
    public final long two;

    public BackgroundColors(long one, long two) {
        this.one = one;
        this.two = two;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackgroundColors)) {
            return false;
        }
        BackgroundColors backgroundColors = (BackgroundColors) other;
        if (this.one != backgroundColors.one) {
            return false;
        }
        if (this.two != backgroundColors.two) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard base-31 combination with one weighted first: one = 1 and two = 2 give 31 * 1 +
        // 2 = 33, since Long.hashCode of a small non-negative long is the value itself.
        return Long.hashCode(this.two) + (Long.hashCode(this.one) * 31);
    }

    @Override
    public final String toString() {
        // Long.toHexString prints lowercase hex without leading zeros, and a negative long appears
        // as its 16-digit two's-complement form.
        String colorString = Long.toHexString(this.one);
        String colorString2 = Long.toHexString(this.two);
        return "AcmeBackgroundColors(one=" + colorString + ", two=" + colorString2 + ")";
    }
}
