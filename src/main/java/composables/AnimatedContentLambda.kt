/*
 * Supplies composable bodies picked by kind, each invoked with a scope, the Composer and a
 * changed-flags int. Kinds 0 and 2 draw a padded, full-width Divider and then emit a Column node
 * by hand. For that node they create or reuse it, set its measure policy, composition locals, key
 * hash and modifier, run content inside it with ColumnScopeInstance, and close it with endNode.
 * Kind 1 and the default kind only forward to content, unless the composer can skip the group. The
 * wrapped content must accept the argument shape that its kind passes: a scope, composer and int
 * for kinds 0 and 2, and a composer and int otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)

package composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Colors
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import theme.AppColors
import theme.Dimensions
import kotlin.Unit

class AnimatedContentLambda(
    val content: ComposableLambda,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each branch casts p1 to the scope type its kind expects, so a mismatched scope throws
     * ClassCastException. p3 must always be a Number, even where its value is ignored.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as AnimatedVisibilityScope
                val changed = p2 as Composer
                (p3 as Number).toInt()
                val base = Modifier
                // The theme colors and the divider are written as composable lambdas and then
                // called in their (Composer, Int) form, so they run in the current composition
                // from this plain invoke.
                val themeColors: @Composable () -> Colors = { MaterialTheme.colors }
                val dividerModifier = base.fillMaxWidth(1.0f)
                    .padding(horizontal = Dimensions.current(changed).contentPadding)
                    .background((themeColors as (Composer, Int) -> Colors).invoke(changed, 0).background, RectangleShape)
                val divider: @Composable () -> Unit = { Divider(dividerModifier) }
                (divider as (Composer, Int) -> Unit).invoke(changed, 0)
                // Column node holding the content
                val columnModifier = base.fillMaxWidth(1.0f)
                val measurePolicyBody: @Composable () -> MeasurePolicy = { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                val measurePolicy = (measurePolicyBody as (Composer, Int) -> MeasurePolicy).invoke(changed, 0)
                val keyHash = changed.compoundKeyHash
                val locals = changed.currentCompositionLocalMap
                val materialized = changed.materialize(columnModifier)
                val factory = ComposeUiNode.Constructor
                // The node is created only while inserting and reused otherwise. The endNode()
                // below closes it after content has been emitted.
                changed.startReusableNode()
                if (changed.inserting) {
                    changed.createNode(factory)
                } else {
                    changed.useNode()
                }
                Updater<ComposeUiNode>(changed).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(changed).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is applied only on first insertion or when the remembered
                // hash differs. For example, a reused node under a new key gets the new hash,
                // while an unchanged node skips the apply.
                if (changed.inserting || changed.rememberedValue() != keyHash) {
                    changed.updateRememberedValue(keyHash)
                    changed.apply(keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(changed).set(materialized, ComposeUiNode.SetModifier)
                // Content runs between the node start and endNode, so everything it emits becomes
                // a child of this column.
                this.content.invoke(ColumnScopeInstance, changed, 6)
                changed.endNode()
                Unit
            }

            1 -> {
                p1 as ColumnScopeInstance
                val changed = p2 as Composer
                val unchanged = (p3 as Number).toInt()
                // Example: p3 = 16 gives 16 and 0x51 = 16, so the group is skipped when the
                // composer allows it. p3 = 17 gives 17, so content is always invoked.
                if ((unchanged and 0x51) == 16 && changed.skipping) {
                    changed.skipToGroupEnd()
                } else {
                    this.content.invoke(changed, 0)
                }
                Unit
            }

            // Same as kind 0, except the divider takes AppColors.DIVIDER_COLOR and gets no
            // background from the theme colors.
            2 -> {
                p1 as AnimatedVisibilityScope
                val changed = p2 as Composer
                (p3 as Number).toInt()
                val base = Modifier
                val dividerModifier = base.fillMaxWidth(1.0f)
                    .padding(horizontal = Dimensions.current(changed).contentPadding)
                val divider: @Composable () -> Unit = { Divider(dividerModifier, AppColors.DIVIDER_COLOR) }
                (divider as (Composer, Int) -> Unit).invoke(changed, 0)
                // Column node holding the content
                val columnModifier = base.fillMaxWidth(1.0f)
                val measurePolicyBody: @Composable () -> MeasurePolicy = { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                val measurePolicy = (measurePolicyBody as (Composer, Int) -> MeasurePolicy).invoke(changed, 0)
                val keyHash = changed.compoundKeyHash
                val locals = changed.currentCompositionLocalMap
                val materialized = changed.materialize(columnModifier)
                val factory = ComposeUiNode.Constructor
                changed.startReusableNode()
                if (changed.inserting) {
                    changed.createNode(factory)
                } else {
                    changed.useNode()
                }
                Updater<ComposeUiNode>(changed).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(changed).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (changed.inserting || changed.rememberedValue() != keyHash) {
                    changed.updateRememberedValue(keyHash)
                    changed.apply(keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(changed).set(materialized, ComposeUiNode.SetModifier)
                this.content.invoke(ColumnScopeInstance, changed, 6)
                changed.endNode()
                Unit
            }

            else -> {
                // The default kind acts like kind 1 but expects a LazyItemScope, so it serves as a
                // lazy list item body.
                p1 as LazyItemScope
                val changed = p2 as Composer
                val unchanged = (p3 as Number).toInt()
                if ((unchanged and 0x51) == 16 && changed.skipping) {
                    changed.skipToGroupEnd()
                } else {
                    this.content.invoke(changed, 0)
                }
                Unit
            }
        }
    }
}
