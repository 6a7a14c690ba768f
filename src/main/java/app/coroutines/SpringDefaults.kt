/*
 * Maps each of nine Compose vector converters to a fixed float: 1.0 for the integer-based types,
 * 0.5 for Rect, Size and Offset, 0.1 for Dp and DpOffset, and 0.01 for Float. Looking up a
 * converter not listed here returns null.
 */
package app.coroutines

import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

object SpringDefaults {
    @JvmField
    val defaultSpecs = mapOf(
        Int.VectorConverter to 1.0f,
        IntSize.VectorConverter to 1.0f,
        IntOffset.VectorConverter to 1.0f,
        Float.VectorConverter to 0.01f,
        Rect.VectorConverter to 0.5f,
        Size.VectorConverter to 0.5f,
        Offset.VectorConverter to 0.5f,
        Dp.VectorConverter to 0.1f,
        DpOffset.VectorConverter to 0.1f
    )
}
