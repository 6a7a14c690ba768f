package composables

import anim.VisibilityScope
import colors.AppColors
import dividers.Dividers
import graphics.Shapes
import layout.Arrangements
import layout.ColumnPolicies
import layout.ColumnScopeInstance
import lazy.ItemScope
import collect.immutable.ComposableLambda
import material.ThemeValues
import node.NodeUpdaters
import app.holder.Composer
import runtime.RuntimeOps
import support.ComposeSupport
import theme.Dimensions
import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier
import kotlin.Unit

/**
 * Kinds 0 and 2 draw a divider above a full-width column and call content inside it with
 * ColumnScopeInstance. Kind 1 and any other kind just call content, after a skip check.
 */
class AnimatedContentLambda(
    val content: ComposableLambda,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as VisibilityScope
                val changed = p2 as Composer
                (p3 as Number).toInt()
                // The flags are cast but unused, so this branch never skips and re-emits the
                // divider and column on every recomposition. A non-Number p3 still throws.
                val base = EmptyModifier.INSTANCE
                // Kind 0's divider modifier is wrapped with the theme background colour and a
                // rectangle shape. Kind 2 passes DIVIDER_COLOR instead.
                Dividers.divider(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                            Dimensions.current(changed).contentPadding,
                            0.0f,
                            2
                        ),
                        ThemeValues.colors(changed).background(),
                        Shapes.RECTANGLE
                    ),
                    0L,
                    0.0f,
                    0.0f,
                    changed,
                    0,
                    14
                )
                // Column node holding the content
                val columnModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, changed, 0)
                val keyHash = changed.compoundKeyHash
                val locals = changed.currentCompositionLocalMap()
                val materialized = ComposedModifiers.materialize(changed, columnModifier)
                val factory = NodeUpdaters.CONSTRUCTOR
                // The node is created only while inserting and reused otherwise. The end(true)
                // below closes it after content has been emitted.
                changed.startReusableNode()
                if (changed.inserting) {
                    changed.createNode(factory)
                } else {
                    changed.useNode()
                }
                RuntimeOps.set(changed, measurePolicy, NodeUpdaters.SET_MEASURE_POLICY)
                RuntimeOps.set(changed, locals, NodeUpdaters.SET_RESOLVED_LOCALS)
                val setKeyHash = NodeUpdaters.SET_COMPOSITE_KEY_HASH
                if (changed.inserting || changed.rememberedValue() != keyHash) {
                    ComposeSupport.updateCompositeKeyHash(keyHash, changed, keyHash, setKeyHash)
                }
                RuntimeOps.set(changed, materialized, NodeUpdaters.SET_MODIFIER)
                // content is called while the column node is open, so its children attach to that
                // column. Its flags are 6.
                this.content.invoke(ColumnScopeInstance.INSTANCE, changed, 6)
                changed.end(true)
                Unit
            }

            1 -> {
                p1 as ColumnScopeInstance
                val changed = p2 as Composer
                val unchanged = (p3 as Number).toInt()
                // Skipping needs p3 and 0x51 to equal 16 and a skipping composer. A p3 of 16 or 48
                // may skip; 17 may not.
                if ((unchanged and 0x51) == 16 && changed.isSkipping()) {
                    changed.skipToGroupEnd()
                } else {
                    // Here content takes only the composer and flags, with no scope argument.
                    this.content.invoke(changed, 0)
                }
                Unit
            }

            2 -> {
                p1 as VisibilityScope
                val changed = p2 as Composer
                (p3 as Number).toInt()
                val base = EmptyModifier.INSTANCE
                Dividers.divider(
                    androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                        Dimensions.current(changed).contentPadding,
                        0.0f,
                        2
                    ),
                    AppColors.DIVIDER_COLOR,
                    0.0f,
                    0.0f,
                    changed,
                    0,
                    12
                )
                // Column node holding the content
                val columnModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, changed, 0)
                val keyHash = changed.compoundKeyHash
                val locals = changed.currentCompositionLocalMap()
                val materialized = ComposedModifiers.materialize(changed, columnModifier)
                val factory = NodeUpdaters.CONSTRUCTOR
                changed.startReusableNode()
                if (changed.inserting) {
                    changed.createNode(factory)
                } else {
                    changed.useNode()
                }
                RuntimeOps.set(changed, measurePolicy, NodeUpdaters.SET_MEASURE_POLICY)
                RuntimeOps.set(changed, locals, NodeUpdaters.SET_RESOLVED_LOCALS)
                val setKeyHash = NodeUpdaters.SET_COMPOSITE_KEY_HASH
                if (changed.inserting || changed.rememberedValue() != keyHash) {
                    ComposeSupport.updateCompositeKeyHash(keyHash, changed, keyHash, setKeyHash)
                }
                RuntimeOps.set(changed, materialized, NodeUpdaters.SET_MODIFIER)
                this.content.invoke(ColumnScopeInstance.INSTANCE, changed, 6)
                changed.end(true)
                Unit
            }

            else -> {
                p1 as ItemScope
                val changed = p2 as Composer
                val unchanged = (p3 as Number).toInt()
                if ((unchanged and 0x51) == 16 && changed.isSkipping()) {
                    changed.skipToGroupEnd()
                } else {
                    this.content.invoke(changed, 0)
                }
                Unit
            }
        }
    }
}
