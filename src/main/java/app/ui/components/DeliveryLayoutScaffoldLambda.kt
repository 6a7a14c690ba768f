@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)

package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import app.helpers.screenStateContent
import app.modifiers.StateModifiers
import app.state.NavigationState
import app.theme.ThemeValues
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
        // If none of bits 0xe is set, this records whether paddingValues changed: 4 if it did, 2
        // if it did not.
        val dirty = if ((changed and 0xe) != 0) changed else changed or (if (composer.changed(paddingValues)) 4 else 2)
        // For example, dirty 18 (2 for unchanged padding plus 16) while skipping skips the group.
        // Any other masked value emits it again.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {

            val modifier = StateModifiers.applyState(Modifier.fillMaxWidth(1f), scaffoldState)
                .padding(paddingValues)
                .padding(ThemeValues.current(composer).spacing)

            val measurePolicyBody: @Composable () -> MeasurePolicy = { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
            val measurePolicy = (measurePolicyBody as (Composer, Int) -> MeasurePolicy).invoke(composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val contentModifier = composer.materialize(modifier)

            // Emits the layout node that holds the screen content.
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            // The node is created only while inserting. Otherwise the existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insert or when it differs from the remembered value.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(contentModifier, ComposeUiNode.SetModifier)

            // Content must stay between startReusableNode and endNode to be placed inside this
            // node.
            screenStateContent(state, enabled, visible, onChange, composer, 0)
            composer.endNode()
        }
    }
}
