/*
 * Immutable value holding seven text and icon color longs. Equality, hashing and the hex string
 * form all use every field.
 */
package app.theme;

public final class ContentColors {
    public final long iconOne;
    public final long iconTwo;
    public final long textOne;
    public final long textOnDarkOne;
    public final long textOnDarkTwo;
    public final long textThree;
    public final long textTwo;

    /**
     * Parameters come in text-first order, which differs from the field declaration order. Callers
     * pass them by position, so swapping two arguments silently swaps two colors.
     */
    public ContentColors(long textOne, long textTwo, long textThree, long textOnDarkOne, long textOnDarkTwo, long iconOne, long iconTwo) {
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textOnDarkOne = textOnDarkOne;
        this.textOnDarkTwo = textOnDarkTwo;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
    }

    /**
     * All seven colors must match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentColors)) {
            return false;
        }
        ContentColors contentColors = (ContentColors) other;
        if (this.textOne != contentColors.textOne) {
            return false;
        }
        if (this.textTwo != contentColors.textTwo) {
            return false;
        }
        if (this.textThree != contentColors.textThree) {
            return false;
        }
        if (this.textOnDarkOne != contentColors.textOnDarkOne) {
            return false;
        }
        if (this.textOnDarkTwo != contentColors.textOnDarkTwo) {
            return false;
        }
        if (this.iconOne != contentColors.iconOne) {
            return false;
        }
        if (this.iconTwo != contentColors.iconTwo) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Polynomial hash with base 31 over the fields in constructor order, textOne first and
        // iconTwo last, wrapping on int overflow. For example, textOne = 1 with all others 0 gives
        // 31^6 = 887503681, while iconTwo = 1 alone gives 1.
        return Long.hashCode(this.iconTwo) + (((((Long.hashCode(this.textOne) * 31 + Long.hashCode(this.textTwo)) * 31 + Long.hashCode(this.textThree)) * 31 + Long.hashCode(this.textOnDarkOne)) * 31 + Long.hashCode(this.textOnDarkTwo)) * 31 + Long.hashCode(this.iconOne)) * 31;
    }

    @Override
    public final String toString() {
        // Each value is printed as lowercase hex without leading zeros, and a negative long
        // appears as 16 two's-complement digits.
        String colorString = Long.toHexString(this.textOne);
        String colorString2 = Long.toHexString(this.textTwo);
        String colorString3 = Long.toHexString(this.textThree);
        String colorString4 = Long.toHexString(this.textOnDarkOne);
        String colorString5 = Long.toHexString(this.textOnDarkTwo);
        String colorString6 = Long.toHexString(this.iconOne);
        String colorString7 = Long.toHexString(this.iconTwo);
        // The builder appends each label and value in constructor order, the same order equals
        // checks them, and closes with a parenthesis.
        StringBuilder startBuilder = new StringBuilder("AcmeContentColors(textOne=").append(colorString).append(", textTwo=").append(colorString2).append(", textThree=");
        startBuilder.append(colorString3).append(", textOnDarkOne=").append(colorString4).append(", textOnDarkTwo=");
        startBuilder.append(colorString5).append(", iconOne=").append(colorString6).append(", iconTwo=");
        return startBuilder.append(colorString7).append(")").toString();
    }
}
