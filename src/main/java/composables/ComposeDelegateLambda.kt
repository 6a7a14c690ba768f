package composables

import androidx.compose.runtime.Composer
import app.holder.ComposerUtils
import app.ui.theme.FieldAppearance
import delivery.AddresseeSearchScreenKt

// A Compose (Composer, Int)->Unit lambda that delegates back to a composable function:
//   AddresseeSearchScreenKt.addressField(titleResId, textResId, text, onClick, onValueChange, textStyle, color, c, changedFlags, defaultFlags)
// The captured fields are the arguments forwarded to that function.
class ComposeDelegateLambda(
  private val titleResId: Int?,
  private val textResId: Int,
  private val text: String,
  private val onClick: () -> Unit,
  private val onValueChange: (String) -> Unit,
  private val textStyle: FieldAppearance,
  private val color: Long,
  private val changedFlags: Int,
  private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * Restart lambda that calls addressField again with the captured arguments.
   */
  override fun invoke(p1: Composer, p2: Int) {
    val c = p1
    // Bit 1 forces a recompose. defaultFlags passes through unchanged, so parameters that used
    // defaults keep using them.
    AddresseeSearchScreenKt.addressField(titleResId, textResId, text, onClick, onValueChange, textStyle, color, c, ComposerUtils.updateChangedFlags(changedFlags or 1), defaultFlags)
  }
}
