/*
 * Emits the expandable row's layout by hand as a column node. The column holds a clickable header
 * row node with a weighted label and a rotated arrow icon, followed by content passed with the
 * expanded flag. The click handler is wrapped in an ActionLambda of kind 0 and remembered, and the
 * header row is closed before the content call, so the content sits below it inside the column.
 */
package composables

import fonts.TextWeight
import layout.Arrangements
import layout.ColumnPolicies
import layout.RowPolicies
import layout.RowScopeInstance
import collect.immutable.ComposableLambda
import lambdas.ComposableLambdas
import material.Icons
import material.Texts
import material.ThemeValues
import node.NodeUpdaters
import painters.Painters
import app.holder.Composer
import runtime.RuntimeOps
import runtime.SlotMarkers
import support.ComposeSupport
import theme.Dimensions
import transforms.Transforms
import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier
import kotlin.Unit

/**
 * Content of an expandable row: a clickable header with the [label] and an arrow rotated
 * by [enabled], followed by [content], which is shown animated while [enabled] is `true`.
 */
class ExpandableRowLambda(
    val onClick: Function0<Unit>,
    val enabled: Boolean,
    val label: String,
    val content: ComposableLambda
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val changed = p1 as Composer
        val unchanged = (p2 as Number).toInt()
        // Example: unchanged = 2 masks to 2, so the row is skipped when the composer allows it,
        // while 3 masks to 3 and recomposes.
        if ((unchanged and 0xb) == 2 && changed.isSkipping()) {
            changed.skipToGroupEnd()
        } else {
            val base = EmptyModifier.INSTANCE
            val columnModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                0.0f,
                Dimensions.current(changed).contentPadding,
                1
            )

            // Column node
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, changed, 0)
            val columnKeyHash = changed.compoundKeyHash
            val columnLocals = changed.currentCompositionLocalMap()
            val columnMaterialized = ComposedModifiers.materialize(changed, columnModifier)
            val factory = NodeUpdaters.CONSTRUCTOR
            // Opens the outer column node, which the last end(true) closes after the content.
            changed.startReusableNode()
            if (changed.inserting) {
                changed.createNode(factory)
            } else {
                changed.useNode()
            }
            val setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY
            RuntimeOps.set(changed, columnPolicy, setMeasurePolicy)
            val setResolvedLocals = NodeUpdaters.SET_RESOLVED_LOCALS
            RuntimeOps.set(changed, columnLocals, setResolvedLocals)
            val setKeyHash = NodeUpdaters.SET_COMPOSITE_KEY_HASH
            if (changed.inserting || changed.rememberedValue() != columnKeyHash) {
                ComposeSupport.updateCompositeKeyHash(columnKeyHash, changed, columnKeyHash, setKeyHash)
            }
            val setModifier = NodeUpdaters.SET_MODIFIER
            RuntimeOps.set(changed, columnMaterialized, setModifier)

            val centerVertically = Alignments.CENTER_VERTICALLY
            val rowBase = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
            changed.startReplaceGroup(933406563)
            val click = onClick
            val invalid = changed.changed(click)
            var rememberedValue = changed.rememberedValue()
            // The ActionLambda is recreated only when onClick changes or on first composition.
            // Kind 0 falls to its default branch, which runs onClick and returns Unit.
            if (invalid || rememberedValue === SlotMarkers.EMPTY) {
                rememberedValue = ActionLambda(click, 0)
                changed.updateRememberedValue(rememberedValue)
            }
            val onRowClick = rememberedValue as Function0<*>
            changed.end(false)
            val rowModifier = androidx.compose.foundation.layout.a_2.i(
                androidx.compose.foundation.d_2.b(rowBase, false, null, onRowClick, 7),
                Dimensions.current(changed).contentPadding
            )

            // Clickable header row node
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, changed, 48)
            val rowKeyHash = changed.compoundKeyHash
            val rowLocals = changed.currentCompositionLocalMap()
            val rowMaterialized = ComposedModifiers.materialize(changed, rowModifier)
            changed.startReusableNode()
            if (changed.inserting) {
                changed.createNode(factory)
            } else {
                changed.useNode()
            }
            RuntimeOps.set(changed, rowPolicy, setMeasurePolicy)
            RuntimeOps.set(changed, rowLocals, setResolvedLocals)
            if (changed.inserting || changed.rememberedValue() != rowKeyHash) {
                ComposeSupport.updateCompositeKeyHash(rowKeyHash, changed, rowKeyHash, setKeyHash)
            }
            RuntimeOps.set(changed, rowMaterialized, setModifier)

            // A weight of 1.0 lets the label take the row's leftover width, so the arrow stays at
            // the end of the row.
            val labelModifier = ComposeSupport.weight(RowScopeInstance.INSTANCE, base, 1.0f)
            val labelStyle = ThemeValues.typography(changed).labelStyle
            val expanded = enabled
            // The expanded state shows in two places: the label weight and the arrow angle.
            val weight = if (expanded) TextWeight.EMPHASIZED else TextWeight.REGULAR
            Texts.text(
                label, labelModifier, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                labelStyle, changed, 0, 0, 65500
            )
            // Expanded gives -90 degrees and collapsed gives 90, so the arrow turns through 180
            // degrees between the two states.
            val arrowModifier = Transforms.rotate(base, if (expanded) -90.0f else 90.0f)
            Icons.icon(Painters.painterResource(2131232175, changed), null, arrowModifier, 0L, changed, 56, 8)
            changed.end(true)
            // Receives the expanded flag and an AnimatedContentLambda of kind 0 that wraps
            // content. That kind draws a divider and a column around the content.
            androidx.compose.animation.a_2.b(
                expanded,
                null,
                null,
                null,
                null,
                ComposableLambdas.remember(1117544855, changed, AnimatedContentLambda(content, 0)),
                changed,
                1572870
            )
            // Closes the outer column after the content, so the content is its last child.
            changed.end(true)
        }
        return Unit
    }
}
