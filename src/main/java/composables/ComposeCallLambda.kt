/*
 * Replays a call to AppHelpers.loadingIndicator with the captured arguments, as a (Composer, Int)
 * lambda used for recomposition.
 */
package composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.interop.AppHelpers
import app.coroutines.CommandTarget
import app.holder.ComposerUtils

class ComposeCallLambda(
    private val modifier: Modifier,
    private val colorValue: Long,
    private val content: CommandTarget,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is unused. changedFlags1 gets bit 0 set before
        // updateChangedFlags, while changedFlags and defaultFlags pass through as captured.
        AppHelpers.loadingIndicator(modifier, colorValue, content, changedFlags, composer, ComposerUtils.updateChangedFlags(changedFlags1 or 1), defaultFlags)
    }
}
