/*
 * Stores the arguments for one SMS code cell. When the composer invokes it, it draws that cell
 * again through FlowBuilders.charCell, passing flags derived from the stored ones.
 */
package app.sms.ui

import app.cells.FlowBuilders
import app.holder.Composer
import app.holder.ComposerUtils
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
        // Bit 1 is forced on before the stored flags go through updateChangedFlags; for example,
        // stored 6 becomes 7.
        val flags = ComposerUtils.updateChangedFlags(changedFlags or 1)
        FlowBuilders.charCell(
            character,
            highlighted,
            modifier,
            composer,
            flags
        )
    }
}
