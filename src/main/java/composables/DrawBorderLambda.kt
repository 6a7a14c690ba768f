package composables

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

// Draws, rotated around the center, the left, top and right edges of an outline and its four rounded
// corner arcs.
class DrawBorderLambda(
  private val rotation: Float,
  private val cornerRadius: Float,
  private val strokeWidth: Float,
  private val color: Color,
) : (DrawScope) -> Unit {
  override fun invoke(p1: DrawScope) {
    val d = p1
    val center = d.center
    val drawContext = d.drawContext
    // The size is captured before rotating so that restore puts the draw context back as it was.
    val size = drawContext.size
    // The restore sits in finally, so the rotation never leaks into later drawing, even if a draw
    // call throws.
    drawContext.canvas.save()
    try {
      drawContext.transform.rotate(rotation, center)
      val sizedW = d.size.width
      val sizedH = d.size.height
      val lowerY = sizedH - cornerRadius
      val leftStart = Offset(0.0f, lowerY)
      val leftEnd = Offset(0.0f, cornerRadius)
      // Left side line (sizedH - cornerRadius -> cornerRadius on x = 0)
      d.drawLine(color, leftStart, leftEnd, strokeWidth)
      val diameter = cornerRadius * 2
      // Top-left corner, from 180 to 270 degrees, in a diameter-sized box at the origin.
      d.drawArc(color, 180.0f, 90.0f, false, Offset.Zero, Size(diameter, diameter), style = Stroke(width = strokeWidth))
      // Top side line (cornerRadius -> sizedW - cornerRadius on y = 0)
      d.drawLine(color, Offset(cornerRadius, 0.0f), Offset(sizedW - cornerRadius, 0.0f), strokeWidth)
      // Example: with width 100 and radius 10, the top line runs from 10 to 90 and the right arcs
      // sit in a box starting at x = 80.
      val rightX = sizedW - diameter
      d.drawArc(color, 270.0f, 90.0f, false, Offset(rightX, 0.0f), Size(diameter, diameter), style = Stroke(width = strokeWidth))
      // Right side line (sizedW on x, sizedH - cornerRadius -> cornerRadius)
      d.drawLine(color, Offset(sizedW, lowerY), Offset(sizedW, cornerRadius), strokeWidth)
      val bottomY = sizedH - diameter
      // A negative sweep from 90 to 0 draws the bottom-right corner, and the next arc draws 180 to
      // 90 for the bottom-left. No bottom edge line is drawn.
      d.drawArc(color, 90.0f, -90.0f, false, Offset(rightX, bottomY), Size(diameter, diameter), style = Stroke(width = strokeWidth))
      d.drawArc(color, 180.0f, -90.0f, false, Offset(0.0f, bottomY), Size(diameter, diameter), style = Stroke(width = strokeWidth))
    } finally {
      drawContext.canvas.restore()
      drawContext.size = size
    }
  }
}
