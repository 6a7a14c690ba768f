/*
 * Pairs a width and a height dimension with value equality. DEFAULT leaves both undefined.
 */
package app.screen

import coil.size.Dimension
import coil.size.Dimension.Undefined as DefaultDimension

class Size(val width: Dimension, val height: Dimension) {
    companion object {
        @JvmField
        val DEFAULT = Size(DefaultDimension, DefaultDimension)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is 31 * h(width) + h(height), so a size and its transpose usually hash
        // differently.
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString() = "Size(width=$width, height=$height)"
}
