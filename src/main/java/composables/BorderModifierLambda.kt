@file:OptIn(InternalComposeApi::class)

package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import app.theme.Dimens

// A composed-modifier factory: (Modifier, Composer, Int) -> Modifier returning a drawBehind modifier
// that draws the rotated rounded outline of DrawBorderLambda. The draw block is remembered per rotation,
// color and pixel sizes.
class BorderModifierLambda(
  private val rotation: Float,
  private val borderColor: Color,
) : Function3<Modifier, Composer, Int, Modifier> {
  override fun invoke(p1: Modifier, p2: Composer, p3: Int): Modifier {
    val c = p2
    c.startReplaceGroup(-570939013)
    val density = c.consume(LocalDensity)
    // Sizes are converted with the current density, so the pixel values change when the density
    // changes.
    val strokePx = with(density) { Dimens.borderStrokeWidth.toPx() }
    val radiusPx = with(density) { Dimens.borderCornerRadius.toPx() }
    c.startReplaceGroup(2002309138)
    // The pixel sizes are part of the keys, so a density change rebuilds the draw block even when
    // rotation and colour are unchanged.
    val changed = c.changed(rotation) or c.changed(borderColor.value.toLong()) or c.changed(radiusPx) or c.changed(strokePx)
    var drawBlock = c.rememberedValue()
    // The block is rebuilt only when a key changes or on first composition. Otherwise the same
    // instance is reused.
    if (changed || (drawBlock === Composer.Empty)) {
      drawBlock = DrawBorderLambda(rotation, radiusPx, strokePx, borderColor)
      c.updateRememberedValue(drawBlock)
    }
    c.endReplaceGroup()
    val result = Modifier.drawBehind(drawBlock as (DrawScope) -> Unit)
    c.endReplaceGroup()
    return result
  }
}
