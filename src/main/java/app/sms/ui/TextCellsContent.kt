/*
 * Emits one row layout node holding the SMS code cells. It draws one cell per character of the
 * clipped text, then blank cells until cellCount is reached. The highlight goes to a single cell,
 * and only when enabled and blinkState are both true. Spacing comes from the theme's cell spacing
 * and layout from a row measure policy. The node is set up between startReusableNode and the
 * closing endGroup(true), and both cell loops run in their own replace groups.
 */
package app.sms.ui

import app.cells.FlowBuilders
import app.codec.ComposeNodeSetters
import app.compat.StringBuilderUtils
import app.holder.Composer
import app.holder.ComposerUtils
import app.holder.MutableState
import app.layout.Arrangements
import app.layout.RowMeasurePolicies
import app.layout.SpacedArrangement
import app.layout.SpacingAnchor
import app.modifier.AlignmentValues
import app.modifier.ModifierCompanion
import app.modifier.ModifierFactory
import app.text.TextUtils
import app.themeaccess.ThemeAccess

/**
 * Renderiza en una fila las celdas de texto del código y las celdas vacías restantes.
 */
class TextCellsContent(
    private val text: String,
    private val cellCount: Int,
    private val enabled: Boolean,
    private val blinkState: MutableState<Boolean>
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(
        content: Function2<Composer, Int, Unit>,
        composer: Composer,
        flags: Int
    ) {
        // Work is skipped only when bits 0x51 equal 0x10 and the composer reports that it is
        // skipping. For example, flags 0x10 with isSkipping true jump straight to the group end.
        if ((flags and 0x51) != 0x10 || !composer.isSkipping()) {
            val defaultArrangement = Arrangements.defaultValue
            val spacing = ThemeAccess.dimens(composer).cellSpacing
            val rowArrangement = SpacedArrangement(spacing, true, SpacingAnchor.instance)
            val rowModifier = ModifierCompanion.instance

            val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(
                rowArrangement,
                AlignmentValues.rowDefault,
                composer,
                0
            )
            val contentPadding = composer.compoundKeyHash
            val localMap = composer.currentLocalMap()
            val finalModifier = ModifierFactory.materialize(composer, rowModifier)
            val factory = ComposeNodeSetters.factory

            // When inserting, a new node is created from the factory; otherwise the existing node
            // is reused. The update calls below then set the measure policy, locals, key hash and
            // modifier, in that order.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }

            ComposerUtils.updateNode(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
            ComposerUtils.updateNode(composer, localMap, ComposeNodeSetters.setLocalMap)

            val updateLayout = ComposeNodeSetters.setKeyHash
            // The key hash is written only on insertion, or when the remembered value differs from
            // the current compoundKeyHash.
            if (composer.inserting || composer.rememberedValue() != contentPadding) {
                StringBuilderUtils.updateKeyHash(
                    contentPadding,
                    composer,
                    contentPadding,
                    updateLayout
                )
            }

            ComposerUtils.updateNode(composer, finalModifier, ComposeNodeSetters.setModifier)

            // Celdas con los caracteres ya escritos
            composer.startReplaceGroup(839464435)
            val displayText = TextUtils.clip(cellCount, text)

            for ((idx, char) in displayText.withIndex()) {
                // A typed cell is highlighted only at index cellCount - 1. For example, with 6
                // cells and 6 characters, the sixth cell blinks.
                FlowBuilders.charCell(
                    char,
                    idx == cellCount - 1 && blinkState.value && enabled,
                    null,
                    composer,
                    6
                )
            }
            composer.endGroup(false)

            // Celdas en blanco hasta completar el número de celdas
            composer.startReplaceGroup(839472273)
            // The blank count uses the unclipped text length. When the text is at least cellCount
            // long, the count is zero or negative and the loop runs zero times. With 6 cells and
            // "12", four blanks follow and the first of them carries the highlight.
            val emptyCells = cellCount - text.length
            for (i in 0 until emptyCells) {
                FlowBuilders.charCell(
                    ' ',
                    i == 0 && blinkState.value && enabled,
                    null,
                    composer,
                    54
                )
            }
            composer.endGroup(false)

            // Closes the reusable node opened by startReusableNode.
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
