/*
 * Holds two callbacks and, each time it is invoked as a composable, hands them with the stored
 * flags to one of three content functions picked by id.
 */
package app.compose

import androidx.compose.runtime.Composer
import app.util6.CommonHelpers
import app.helpers.AppHelpers
import app.support.SupportContent
import app.holder.d_2

class ComposableDualSlot(
    private val p1: Function0<*>,
    private val p2: Function0<*>,
    private val flags: Int,
    private val id: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, param2: Int) {
        // Sets the force bit on the caller's changed flags
        val invalFlags = d_2.I(flags or 1)
        // Ids other than 0 and 1, such as 2, go to CommonHelpers.contentWithActions.
        when(id) {
            0 -> AppHelpers.dialogErrorContent(p1 as (() -> Unit), p2 as (() -> Unit), composer, invalFlags)
            1 -> SupportContent.contentWithActions(p1 as (() -> Unit), p2 as (() -> Unit), composer, invalFlags)
            else -> CommonHelpers.contentWithActions(p1 as (() -> Unit), p2 as (() -> Unit), composer, invalFlags)
        }
    }

}
