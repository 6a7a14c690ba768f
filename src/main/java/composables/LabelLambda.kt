/*
 * Both shapes share the untyped first and second fields. Kind 0 stores a label resource id and a
 * click callback, kind 1 stores a RectStyle and a Modifier, and invoke casts them back by kind.
 */
package composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.holder.ComposerUtils
import app.labels.LabelComposables
import app.gardato.common.ScreenHelpers
import app.shapes.RectStyle
import app.util2.AppUtils

// A (Composer, Int)->Unit lambda: kind 0 shows a label text with a remembered click callback,
// any other kind forwards to ScreenHelpers.drawRect.
class LabelLambda private constructor(
  private val kind: Int,
  private val first: Any?,
  private val second: Any?,
  private val color: Long,
  private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
  constructor(style: RectStyle, modifier: Modifier, color: Long, changedFlags: Int) : this(1, style, modifier, color, changedFlags)

  /**
   * Here changedFlags is later passed to labelText as a plain argument, not as Compose change
   * flags.
   */
  constructor(labelResId: Int?, changedFlags: Int, color: Long, onClick: () -> Unit) : this(0, labelResId, onClick, color, changedFlags)

  override fun invoke(p1: Composer, p2: Int) {
    when (kind) {
      0 -> {
        val c = p1
        if (((p2 and 0b00001011) != 0b00000010) || !c.skipping) {
          // A null resource id gives an empty label without a lookup.
          val labelResId = first as Int?
          val text = labelResId?.let { AppUtils.getStringOrEmpty(it, c) } ?: ""
          c.startReplaceGroup(-534826874)
          val onClick = second as () -> Unit
          // The CallbackLambda wrapper is rebuilt only when onClick changes, so the same callback
          // keeps one remembered instance across recompositions.
          val changed = c.changed(onClick)
          var clickFn = c.rememberedValue()
          if (changed || (clickFn === Composer.Empty)) {
            clickFn = CallbackLambda(onClick, 2)
            c.updateRememberedValue(clickFn)
          }
          c.endReplaceGroup()
          LabelComposables.labelText(text, changedFlags, color, clickFn as () -> Unit, null, c, 0)
        } else {
          c.skipToGroupEnd()
        }
      }
      else -> {
        val c = p1
        // This branch has no skip check and calls drawRect every time, with bit 0 of changedFlags
        // set.
        val changedBits = ComposerUtils.updateChangedFlags(changedFlags or 1)
        ScreenHelpers.drawRect(first as RectStyle, second as Modifier, color, c, changedBits)
      }
    }
  }
}
