/*
 * Holds one callback and, when invoked as a composable, passes it with the stored flags to a
 * dialog-loading, loading or action content function chosen by id.
 */
package app.compose

import androidx.compose.runtime.Composer
import app.util6.CommonHelpers
import app.helpers.AppHelpers
import app.ui.UiContent
import app.holder.d_2

class ComposableSlot(
    private val flags: Int,
    private val id: Int,
    private val p1: Function0<*>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, param2: Int) {
        // Sets the force bit on the caller's changed flags
        val invalFlags = d_2.I(flags or 1)
        // Ids 0 and 1 go to AppHelpers, 2 to CommonHelpers, and every other id to UiContent.
        when(id) {
            0 -> AppHelpers.dialogLoadingContent(p1 as (() -> Unit), composer, invalFlags)
            1 -> AppHelpers.loadingContent(p1 as (() -> Unit), composer, invalFlags)
            2 -> CommonHelpers.contentWithAction(p1 as (() -> Unit), composer, invalFlags)
            else -> UiContent.contentWithAction(p1 as (() -> Unit), composer, invalFlags)
        }
    }

}
