/*
 * Holds four corner radii, all set from a single value that must be non-negative. The constructor
 * rejects invalid input and then builds the description string. Equality compares the four floats,
 * and the hash mixes their bits.
 */
package app.ui.shape;

import util.StringBuilderUtils;

public final class CornerRadii {

    public final float topLeft;
    public final float topRight;
    public final float bottomRight;
    public final float bottomLeft;

    /**
     * Assigns the same radius to every corner; a negative or NaN radius throws
     * IllegalArgumentException, so the object is never created.
     */
    public CornerRadii(float radius) {

        topLeft = radius;
        topRight = radius;
        bottomRight = radius;
        bottomLeft = radius;

        // written as negated ">=" so that NaN is rejected too
        if (
                !(topLeft >= 0) ||
                !(topRight >= 0) ||
                !(bottomRight >= 0) ||
                !(bottomLeft >= 0)
        ) {

            throw new IllegalArgumentException("All radii must be >= 0.");
        }

        // For example, a radius of 4 gives "app.ui.shape.CornerRadii-4.0,4.0,4.0,4.0", listing
        // corners as topLeft, topRight, bottomRight, bottomLeft.
        description = CornerRadii.class.getName() +
                '-' + topLeft + ',' + topRight + ',' + bottomRight + ',' + bottomLeft;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {

            return true;
        }

        if (obj instanceof CornerRadii) {

            CornerRadii radii = (CornerRadii) obj;

            return
                    topLeft == radii.topLeft &&
                    topRight == radii.topRight &&
                    bottomRight == radii.bottomRight &&
                    bottomLeft == radii.bottomLeft;
        }

        return false;
    }

    @Override
    public int hashCode() {

        // Seeds with topLeft's raw bits times 31, then folds in topRight and bottomRight through
        // StringBuilderUtils.mixHash with factor 31.
        int result = StringBuilderUtils.mixHash(
                StringBuilderUtils.mixHash(Float.floatToIntBits(topLeft) * 31, topRight, 31),
                bottomRight,
                31
        );

        // Adds bottomLeft's raw float bits last, without a further multiply.
        return Float.floatToIntBits(bottomLeft) + result;
    }

    public final String description;
}
