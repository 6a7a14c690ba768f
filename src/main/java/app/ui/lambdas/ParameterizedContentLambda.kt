/*
 * Calls one of two composables with the same two actions: variant 0 shows BlockedUserDialog, and
 * any other variant shows NavigationButtons.
 */
package app.ui.lambdas

import app.ui.ComposeUtils
import app.ui4.AppHelpers
import app.holder.d_2
import app.holder.o_2
import kotlin.jvm.internal.Lambda

class ParameterizedContentLambda(
    val firstAction: () -> Unit,
    val secondAction: () -> Unit,
    val changedFlags: Int,
    val variant: Int
) : Lambda<Unit>(2), (o_2, Int) -> Unit {

    override fun invoke(composer: o_2, changed: Int) {
        when (variant) {
            0 -> {
                ComposeUtils.BlockedUserDialog(
                    firstAction,
                    secondAction,
                    composer,
                    d_2.I(changedFlags or 1)
                )
            }
            else -> {
                AppHelpers.NavigationButtons(
                    firstAction,
                    secondAction,
                    composer,
                    d_2.I(changedFlags or 1)
                )
            }
        }
    }
}
