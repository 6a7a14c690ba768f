package app.theme;

import Q.e_2;

public final class Shape {
    public final e_2 defaultShape;

    public Shape(e_2 shape) {
        this.defaultShape = shape;
    }

    /**
     * Equality and hashing both delegate to the wrapped shape, which must not be null or both
     * throw.
     */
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
