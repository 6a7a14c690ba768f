@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sms.ui

import app.cells.FlowBuilders
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.modifier.Modifier

/**
 * Vuelve a componer una celda individual del código SMS.
 */
class CharCellLambda(
    private val character: Char,
    private val highlighted: Boolean,
    private val modifier: Modifier?,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Passes the captured flags with bit 1 set. The incoming changed argument is not used.
        val flags = updateChangedFlags(changedFlags or 1)
        FlowBuilders.charCell(
            character,
            highlighted,
            modifier,
            composer,
            flags
        )
    }
}
