/*
 * Adapts a button call into a (Composer, Int) function. It ignores the incoming flags and rebuilds
 * them from the captured changed value. It then calls UiHelpers.SecondaryButton for kind 0, or
 * ViewFinder.ActionButton otherwise.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.support.ViewFinder
import app.ui2.UiHelpers

class ComposeTextFieldLambda(
    private val modifier: Modifier,
    private val title: String,
    private val onClick: Function0<Unit>,
    private val changed: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignoredFlags: Int) {
        // Or-ing in bit 1 forces the callee to recompose instead of skipping, whatever the
        // captured flags said.
        val last = updateChangedFlags(changed or 1)
        when (kind) {
            0 -> UiHelpers.SecondaryButton(modifier, title, onClick, composer, last)
            else -> ViewFinder.ActionButton(modifier, title, onClick, composer, last)
        }
    }
}
