/*
 * Shared Function3 instances keyed by kind. The label kinds ignore the first argument, kind 2 uses
 * it as the receiver Modifier, and the last kind uses it as the message source. Kind 2 returns a
 * new Modifier; every other kind returns Unit after emitting its content.
 */
package composables

import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import app.coroutines.TransitionHelpers
import app.holder.ComposerUtils
import app.holder.StatePolicies
import app.messages.MessageViews
import app.palette.AppColors
import app.state.SizeStateLambda
import app.text.TextMappers
import app.ui.theme.TextComposable
import app.ui.theme.TypographyLocal
import app.util2.AppUtils

// Kinds 0 and 1 are upper-case text button labels, kind 2 is a composed shimmer modifier whose gradient
// moves across the measured size, any other kind shows the display text of its argument.
class SwitchableComposeLambda(private val kind: Int) : Function3<Any?, Composer, Int, Any?> {
  override fun invoke(p1: Any?, p2: Composer, p3: Int): Any? {
    when (kind) {
      0 -> {
        val c = p2
        // Skips only when the changed flags report no change and the composer is skipping.
        if (((p3 and 0x51) != 16) || !c.skipping) {
          val text = AppUtils.getStringOrEmpty(2131952200, c).uppercase()
          val typography = c.consume(TypographyLocal.local).body
          TextComposable.text(text, Modifier.fillMaxWidth(1.0f), AppColors.labelAccent, 0L, null, FontWeight.Bold, null, 0L, null, TextAlign.End, 0L, 0, false, 0, 0, null, typography, c, 197040, 0, 64984)
        } else {
          c.skipToGroupEnd()
        }
        return Unit
      }
      1 -> {
        val c = p2
        if (((p3 and 0x51) != 16) || !c.skipping) {
          // Kind 1 repeats kind 0 with another string resource; both upper-case the text and align
          // it to the end of the full width.
          val text = AppUtils.getStringOrEmpty(2131951714, c).uppercase()
          val typography = c.consume(TypographyLocal.local).body
          TextComposable.text(text, Modifier.fillMaxWidth(1.0f), AppColors.labelAccent, 0L, null, FontWeight.Bold, null, 0L, null, TextAlign.End, 0L, 0, false, 0, 0, null, typography, c, 197040, 0, 64984)
        } else {
          c.skipToGroupEnd()
        }
        return Unit
      }
      2 -> {
        val c = p2
        c.startReplaceGroup(-1425333641)
        c.startReplaceGroup(-1608410513)
        // The measured size is held in a MutableState that is remembered once and starts at
        // IntSize.Zero, so before the first layout the animation range is 0 to 0.
        var sizeHolder = c.rememberedValue()
        val empty = Composer.Empty
        if (sizeHolder === empty) {
          sizeHolder = ComposerUtils.mutableStateOf(IntSize.Zero, StatePolicies.policy)
          c.updateRememberedValue(sizeHolder)
        }
        val size = sizeHolder as MutableState<IntSize>
        c.endReplaceGroup()
        // The offset sweeps from minus twice the width to plus twice the width, repeating every
        // 1000 ms; for a width of 100 px it runs from -200 to 200.
        val offsetX = TransitionHelpers.animateFloat(
          TransitionHelpers.rememberInfiniteTransition(null, c, 1),
          size.value.width.toFloat() * -2,
          size.value.width.toFloat() * 2,
          infiniteRepeatable(tween<Float>(1000)),
          "",
          c,
          28680,
          0,
        )
        val base = AppColors.shimmerBase
        // With three evenly spaced stops, the first half of the gradient is solid base color,
        // which then fades to the highlight at the end.
        val colors = listOf(base, base, AppColors.shimmerHighlight)
        val startOff = Offset((offsetX.valueState.value as Number).toFloat(), 0.0f)
        // The gradient spans one width from the current offset and the full height: at offset -50
        // with a size of 100 by 40 it runs from (-50, 0) to (50, 40).
        val endOff = Offset((offsetX.valueState.value as Number).toFloat() + size.value.width, size.value.height.toFloat())
        val background = (p1 as Modifier).background(Brush.linearGradient(colors, startOff, endOff))
        c.startReplaceGroup(-1608387328)
        // The positioning callback is created once, bound to the same size state, with no keys.
        var onPositioned = c.rememberedValue()
        if (onPositioned === empty) {
          onPositioned = SizeStateLambda(size, 1)
          c.updateRememberedValue(onPositioned)
        }
        c.endReplaceGroup()
        val result = background.onGloballyPositioned(onPositioned as (LayoutCoordinates) -> Unit)
        c.endReplaceGroup()
        return result
      }
      else -> {
        val c = p2
        // Marks the argument as changed or unchanged before checking whether the group can be skipped.
        val dirty = if ((p3 and 0b00001110) == 0) p3 or (if (c.changed(p1)) 4 else 2) else p3
        // Only the argument is tracked for skipping, so the message is recomposed only when it
        // changes or when skipping is off.
        if (((dirty and 0b01011011) != 0b0010010) || !c.skipping) {
          MessageViews.DisplayMessage(0, null, c, TextMappers.displayText.invoke(p1) as String, null)
        } else {
          c.skipToGroupEnd()
        }
        return Unit
      }
    }
  }

  companion object {
    val TEXT_BUTTON_LABEL = SwitchableComposeLambda(0)

    val SECOND_TEXT_BUTTON_LABEL = SwitchableComposeLambda(1)

    val COMPOSED_MODIFIER = SwitchableComposeLambda(2)
  }
}
