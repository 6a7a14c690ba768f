/*
 * Wraps one RoundedCornerShape and delegates equality, hashing and printing to it, so two wrappers
 * compare equal exactly when their shapes do.
 */
package app.theme;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class Shape {
    public final RoundedCornerShape defaultShape;

    /**
     * The shape must be non-null. equals and hashCode call methods on it directly and would throw
     * a NullPointerException otherwise.
     */
    public Shape(RoundedCornerShape shape) {
        this.defaultShape = shape;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shape)) {
            return false;
        }
        if (!this.defaultShape.equals(((Shape) obj).defaultShape)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.defaultShape.hashCode();
    }

    @Override
    public final String toString() {
        return "AcmeShape(default=" + this.defaultShape + ")";
    }
}
