package util;

/**
 * The hash step of a generated hashCode, as app.ui.shape.CornerRadii calls it: adds the float's
 * bits to the running hash and multiplies by the factor.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static int mixHash(int hash, float value, int factor) {
        return (hash + Float.floatToIntBits(value)) * factor;
    }
}
