@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE", "SEALED_INHERITOR_IN_DIFFERENT_MODULE")
package graphics.vector

import android.graphics.Path
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path as i_2
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.VNode
import androidx.compose.ui.graphics.vector.toPath

/**
 * Classe que representa un objecte [VPath]
 * @property fillBrush brush del farciment
 * @property fillAlpha l'opacitat del farciment
 * @property pathData les dades del path
 * @property strokeAlpha alfa del contorn
 * @property strokeWidth ample del contorn
 * @property strokeBrush brush del contorn
 * @property trimPathStart punt de partença de talla
 * @property trimPathEnd punt final de talla
 * @property trimPathOffset punt de offset de talla
 */
class VPath : VNode() {
    var fillBrush: Brush? = null
    var fillAlpha = 1f
    var pathData: Any = EmptyPath
    var strokeAlpha = 1f
    var strokeWidth = 0f
    var strokeBrush: Brush? = null
    var strokeCap = 0
    var strokeJoin = 0
    var strokeMiterLimit = 4f
    var trimPathStart = 0f
    var trimPathEnd = 1f
    var trimPathOffset = 0f

    /** Bandera de modificació de path */
    var pathDataChanged = true

    /** Indica si cal recrear l'estil del contorn */
    var strokeStyleChanged = true

    /** Indica si cal recalcular el path retallat */
    var pathDirty = false

    /** Estil del contorn */
    var strokeStyle: Stroke? = null

    /** Path complet */
    val renderedPath = i_2()

    /** Path retallat que es dibuixa */
    var trimmedPath: i_2 = renderedPath

    /** Mesurador del path, creat en el primer ús */
    val pathMeasure: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, MeasureFactory.measureFactory)

    /**
     * Dibuixa el farciment i el contorn del path
     */
    override fun DrawScope.draw() {
        // New pathData is reparsed and re-trimmed. A trim-only change (pathDirty) re-trims the
        // existing renderedPath. Both flags are cleared afterwards.
        if (pathDataChanged) {
            (pathData as List<androidx.compose.ui.graphics.vector.PathNode>).toPath(renderedPath)
            updateTrimmedPath()
        } else if (pathDirty) {
            updateTrimmedPath()
        }
        pathDataChanged = false
        pathDirty = false

        val fill = fillBrush
        if (fill != null) {
            drawPath(trimmedPath, fill, fillAlpha)
        }
        val stroke = strokeBrush
        if (stroke != null) {
            var style = strokeStyle
            // The stroke style is rebuilt only when something changed, and reused across frames
            // otherwise.
            if (strokeStyleChanged || style == null) {
                style = Stroke(strokeWidth, strokeMiterLimit, StrokeCap(strokeCap), StrokeJoin(strokeJoin))
                strokeStyle = style
                strokeStyleChanged = false
            }
            drawPath(trimmedPath, stroke, strokeAlpha, style)
        }
    }

    /**
     * Consumir els valors d'assignació del instancia de [VPath] a String
     * @return el [String] del path complet
     */
    override fun toString(): String {
        return renderedPath.toString()
    }

    /**
     * Actualitza el path retallat segons els límits de talla
     */
    fun updateTrimmedPath() {
        val start = trimPathStart
        val rendered = renderedPath
        // The full range 0 to 1 shares renderedPath without copying it. Trimming must switch to a
        // separate path so that renderedPath is never overwritten.
        if (start == 0f && trimPathEnd == 1f) {
            trimmedPath = rendered
        } else {
            if (trimmedPath == rendered) {
                trimmedPath = i_2()
            } else {
                // The reused path keeps its even-odd or nonzero fill type across the rewind.
                val fillType = if (trimmedPath.asAndroidPath().getFillType() == Path.FillType.EVEN_ODD) 1 else 0
                trimmedPath.asAndroidPath().rewind()
                trimmedPath.asAndroidPath().setFillType(if (fillType == 1) Path.FillType.EVEN_ODD else Path.FillType.WINDING)
            }
            (pathMeasure.value as PathMeasure).setPath(rendered, false)
            val length = (pathMeasure.value as PathMeasure).length
            // The offset wraps with % 1. With start 0.5, end 1, offset 0.25 and length 100: start
            // = 75 and end = 25.
            val start = (trimPathStart + trimPathOffset) % 1.0f * length
            val end = (trimPathEnd + trimPathOffset) % 1.0f * length
            // The trimmed range wraps past the end, so it is taken as two segments, start to
            // length and 0 to end, into the same path.
            if (start > end) {
                (pathMeasure.value as PathMeasure).getSegment(start, length, trimmedPath)
                (pathMeasure.value as PathMeasure).getSegment(0f, end, trimmedPath)
            } else {
                (pathMeasure.value as PathMeasure).getSegment(start, end, trimmedPath)
            }
        }
    }
}
