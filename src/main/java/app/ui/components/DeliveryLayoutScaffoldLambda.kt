/*
 * Builds the body of a slot that receives PaddingValues. It emits one layout node and calls
 * screenStateContent inside it. The node's modifier is composed from a base modifier, the
 * navigation state, the padding values and the theme spacing. The node is measured by a column
 * policy with start arrangement and start alignment. The node is created on insertion and reused
 * otherwise, and the whole group is skipped when the change mask allows it and the composer is
 * skipping.
 */
package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.Alignments
import app.compose.ModifierMaterializer
import app.helpers.screenStateContent
import app.holder.ComposerUtils
import app.layout.Arrangements
import app.layout.ColumnPolicies
import app.modifiers.StateModifiers
import app.node.NodeSetters
import app.state.NavigationState
import app.theme.ThemeValues
import app.util.StringBuilderUtils
import app.util6.CommonHelpers
import kotlin.jvm.internal.Lambda

class DeliveryLayoutScaffoldLambda(
    private val scaffoldState: NavigationState,
    private val state: CommonHelpers,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val onChange: (Boolean) -> Unit
) : Lambda<Unit>(3), Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // Caller-supplied change bits for paddingValues are used when any of the bits in 0xe are
        // set. Otherwise the composer compares the value with the stored one and adds 4 if it
        // changed, 2 if it did not.
        val dirty = if ((changed and 0xe) != 0) changed else changed or (if (composer.changed(paddingValues)) 4 else 2)
        // A changed padding yields 4 instead of 2, so the masked value can no longer equal 18 and
        // the body recomposes.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {

            // The navigation state goes onto the base modifier before the padding values, and the
            // theme spacing is applied last.
            val modifier = androidx.compose.foundation.layout.a_2.i(
                androidx.compose.foundation.layout.a_2.h(
                    StateModifiers.applyState(androidx.compose.foundation.layout.c_2.d(Modifier, 1f), scaffoldState),
                    paddingValues
                ),
                ThemeValues.current(composer).spacing
            )

            // These values are read before the node starts, because the setters below write them
            // into it.
            val measurePolicy = ColumnPolicies.create(Arrangements.start, Alignments.start, composer, 0)
            val keyHash = composer.compositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val contentModifier = ModifierMaterializer.materialize(composer, modifier)

            // Emits the layout node that holds the screen content.
            val factory = NodeSetters.factory
            composer.startReusableNode()
            // A node is created only while the composer is inserting; on later passes the existing
            // node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposerUtils.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
            ComposerUtils.set(composer, localMap, NodeSetters.setLocalMap)
            val setKeyHash = NodeSetters.setKeyHash
            // The key hash is written on insertion, or when it differs from the remembered value.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                StringBuilderUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposerUtils.set(composer, contentModifier, NodeSetters.setModifier)

            // Content is emitted between startReusableNode and endNode, so it belongs to this
            // node.
            screenStateContent(state, enabled, visible, onChange, composer, 0)
            composer.endNode()
        }
    }
}
