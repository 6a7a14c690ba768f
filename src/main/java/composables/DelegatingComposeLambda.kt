package composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.quamenex.ListItemComposables
import app.holder.ComposerUtils
import app.ui4.AppHelpers

// Two Compose lambdas that simply delegate to another composable function:
//   kind 0 -> AppHelpers.FullScreenLoading(changed, color, composer, modifier)
//   any other kind -> ListItemComposables.itemBackground(changed, color, composer, modifier)
class DelegatingComposeLambda private constructor(
  private val kind: Int,
  private val color: Long,
  private val modifier: Modifier,
  private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * The two constructors differ only in the order of color and modifier, and that order alone
   * selects the kind.
   */
  constructor(color: Long, modifier: Modifier, changedFlags: Int) : this(0, color, modifier, changedFlags)

  constructor(modifier: Modifier, color: Long, changedFlags: Int) : this(1, color, modifier, changedFlags)

  override fun invoke(p1: Composer, p2: Int) {
    when (kind) {
      // Bit 1 forces the delegate to recompose rather than skip.
      0 -> AppHelpers.FullScreenLoading(ComposerUtils.updateChangedFlags(changedFlags or 1), color, p1, modifier)
      else -> ListItemComposables.itemBackground(ComposerUtils.updateChangedFlags(changedFlags or 1), color, p1, modifier)
    }
  }
}
