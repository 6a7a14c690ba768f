/*
 * A draw callback for a cell edge. When both the enabled argument and the shared showHighlight
 * state are true, it strokes a vertical line along the right edge of the drawing area, from top to
 * bottom, using the stored packed colour and stroke width. Otherwise it draws nothing.
 */
package app.sms.ui

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * Dibuja una línea vertical en el borde derecho cuando el resaltado está activo.
 */
class HighlightDrawLambda(
    private val enabled: Boolean,
    private val highlightColor: Long,
    private val strokeWidth: Float,
    private val showHighlight: MutableState<Boolean>
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        // showHighlight is read on every draw, so toggling that state changes what the next draw
        // produces.
        if (enabled && showHighlight.value) {
            val from = Offset(
                scope.size.width,
                0.0f
            )
            val to = Offset(
                scope.size.width,
                scope.size.height
            )

            // The Long colour is reinterpreted bit for bit as the ULong packed form that Compose
            // Color takes.
            scope.drawLine(
                Color(highlightColor.toULong()),
                from,
                to,
                strokeWidth
            )
        }
    }
}
