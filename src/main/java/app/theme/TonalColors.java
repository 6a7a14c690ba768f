/*
 * Immutable group of four tone color longs. Equality, hashing and the hex string form use all
 * four, in the order dark, default, light, extraLight.
 */
package app.theme;

public final class TonalColors {
    public final long defaultTone;
    public final long dark;
    public final long extraLight;
    public final long light;

    /**
     * The parameter order (dark, defaultTone, light, extraLight) differs from the field
     * declaration order. Arguments are matched by position only.
     */
    public TonalColors(long dark, long defaultTone, long light, long extraLight) {
        this.dark = dark;
        this.defaultTone = defaultTone;
        this.light = light;
        this.extraLight = extraLight;
    }

    /**
     * All four tones must match.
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
        if (this.dark != tonalColors.dark) {
            return false;
        }
        if (this.defaultTone != tonalColors.defaultTone) {
            return false;
        }
        if (this.light != tonalColors.light) {
            return false;
        }
        if (this.extraLight != tonalColors.extraLight) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Base-31 polynomial over dark, defaultTone, light, extraLight. For example, dark = 1 with
        // the rest 0 gives 31^3 = 29791, and extraLight = 1 alone gives 1.
        return Long.hashCode(this.extraLight) + ((Long.hashCode(this.dark) * 31 + Long.hashCode(this.defaultTone)) * 31 + Long.hashCode(this.light)) * 31;
    }

    @Override
    public final String toString() {
        // The defaultTone field is printed under the label "default". All tones are printed as
        // lowercase hex without leading zeros.
        String colorString = Long.toHexString(this.dark);
        String colorString2 = Long.toHexString(this.defaultTone);
        String colorString3 = Long.toHexString(this.light);
        String colorString4 = Long.toHexString(this.extraLight);
        return new StringBuilder("AcmeTonalColors(dark=").append(colorString).append(", default=").append(colorString2).append(", light=").append(colorString3).append(", extraLight=").append(colorString4).append(")").toString();
    }
}
