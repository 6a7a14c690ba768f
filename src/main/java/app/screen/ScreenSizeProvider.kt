/*
 * Supplies a square pixel size equal to the display's longer side, ignoring the given constraints.
 * Equality follows the wrapped context.
 */
package app.screen

import android.content.Context
import app.sizing.SizeConstraints

class ScreenSizeProvider(val context: Context) : SizeProvider {

    override fun equals(other: Any?) = this === other || other is ScreenSizeProvider && context == other.context

    override fun hashCode() = context.hashCode()

    override fun createSize(constraints: SizeConstraints): Size {
        val displayMetrics = context.resources.displayMetrics
        // For example, a 1080×2340 display gives 2340 for both width and height.
        val size = PixelDimension(Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels))
        return Size(size, size)
    }
}
