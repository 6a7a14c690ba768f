@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")
package graphics.vector

import android.graphics.Path
import x0.M_2
import x0.i_2
import x0.k_2
import x0.q_2
import z0.d_2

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
class VPath : BaseFailure() {
    var fillBrush: q_2? = null
    var fillAlpha = 1f
    var pathData: Any = VectorDefaults.EmptyPath
    var strokeAlpha = 1f
    var strokeWidth = 0f
    var strokeBrush: q_2? = null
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
    var strokeStyle: z0.h_2? = null

    /** Path complet */
    val renderedPath = M_2.h()

    /** Path retallat que es dibuixa */
    var trimmedPath: i_2 = renderedPath

    /** Mesurador del path, creat en el primer ús */
    val pathMeasure: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, MeasureFactory.measureFactory)

    /**
     * Dibuixa el farciment i el contorn del path
     */
    override fun draw(d: d_2) {
        // New pathData is reparsed and re-trimmed. A trim-only change (pathDirty) re-trims the
        // existing renderedPath. Both flags are cleared afterwards.
        if (pathDataChanged) {
            PathParser.toPath(pathData as List<*>, renderedPath)
            updateTrimmedPath()
        } else if (pathDirty) {
            updateTrimmedPath()
        }
        pathDataChanged = false
        pathDirty = false

        val fill = fillBrush
        if (fill != null) {
            w1.i_2.j(d, trimmedPath, fill, fillAlpha, null, 56)
        }
        val stroke = strokeBrush
        if (stroke != null) {
            var style = strokeStyle
            // The stroke style is rebuilt only when something changed, and reused across frames
            // otherwise.
            if (strokeStyleChanged || style == null) {
                style = z0.h_2(strokeWidth, strokeMiterLimit, strokeCap, strokeJoin, 16)
                strokeStyle = style
                strokeStyleChanged = false
            }
            w1.i_2.j(d, trimmedPath, stroke, strokeAlpha, style, 48)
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
                trimmedPath = M_2.h()
            } else {
                // The reused path keeps its even-odd or nonzero fill type across the rewind.
                val fillType = if (trimmedPath.a.getFillType() == Path.FillType.EVEN_ODD) 1 else 0
                trimmedPath.a.rewind()
                trimmedPath.h(fillType)
            }
            (pathMeasure.value as k_2).a.setPath(rendered.a, false)
            val length = (pathMeasure.value as k_2).a.getLength()
            // The offset wraps with % 1. With start 0.5, end 1, offset 0.25 and length 100: start
            // = 75 and end = 25.
            val start = (trimPathStart + trimPathOffset) % 1.0f * length
            val end = (trimPathEnd + trimPathOffset) % 1.0f * length
            // The trimmed range wraps past the end, so it is taken as two segments, start to
            // length and 0 to end, into the same path.
            if (start > end) {
                (pathMeasure.value as k_2).a(start, length, trimmedPath)
                (pathMeasure.value as k_2).a(0f, end, trimmedPath)
            } else {
                (pathMeasure.value as k_2).a(start, end, trimmedPath)
            }
        }
    }
}
