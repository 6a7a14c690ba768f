/*
 * Emits a menu of clickable section items, with kind choosing one of three layouts. Each layout
 * has one item that is always shown and one that appears only when expanded. Every click goes
 * through a ForwardingLambda wrapping the same items callback, each built with its own number.
 * These adapters are remembered keyed on items, so they are rebuilt only when items changes.
 * Replaceable groups surround each remembered adapter, and in kinds 0 and other a group also
 * surrounds the conditional item, so their slot positions stay stable across recompositions.
 */
package app.autofix.ui

import K.A_2
import app.delivery.ui.ForwardingLambda
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import images.ImageUtils
import menu.SectionItems
import app.util2.AppUtils

/**
 * A kind of 0 or 1 selects those layouts, and any other value falls to the else layout. The
 * expanded flag controls the optional item, and items is the callback behind every click adapter.
 */
class SectionLayoutContent(
    private val expanded: Boolean,
    private val items: kotlin.jvm.functions.Function1<*, *>,
    private val kind: Int,
) : kotlin.jvm.functions.Function3<A_2, Composer, Int, Unit> {

    /**
     * The secondary constructor takes items first and always uses kind 1, so its callers get the
     * layout that starts with add_issue.
     */
    constructor(items: kotlin.jvm.functions.Function1<*, *>, expanded: Boolean) : this(expanded, items, 1)
    
    override fun invoke(
        scope: A_2,
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
        0 -> {
            // A masked changed value of 16 is the nothing-changed case; the body is skipped only
            // then, and only if the composer is skipping.
            if ((changed and 0x51) != 16 || !composer.skipping) {
                // This outer group wraps the optional entry, so showing or hiding it when expanded
                // flips does not shift the slots of the entry after it.
                composer.startReplaceableGroup(-540193462)
                val modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier.Companion
                // Only when expanded: an add_item entry whose click goes through a
                // ForwardingLambda built with 8 and items.
                if (expanded) {
                    composer.startReplaceableGroup(-540190433)
                    val modifier2 = items
                    // The adapter is rebuilt only on first composition or when items changes, so
                    // clickable gets the same lambda across recompositions.
                    val invalid = composer.changed(modifier2)
                    var rememberedValue = composer.rememberedValue()
                    if (invalid || rememberedValue === Composer.Empty) {
                        val adapter = ForwardingLambda(8, modifier2 as kotlin.jvm.functions.Function1<Any, Any>)
                        rememberedValue = adapter
                        composer.updateRememberedValue(adapter)
                    }
                    val onClick = rememberedValue as kotlin.jvm.functions.Function0<Unit>
                    composer.endReplaceableGroup()
                    
                    val modifier3 = modifier.clickable(onClick = onClick)
                    SectionItems.sectionItem(
                        64,
                        ImageUtils.painterResource(2131232172, composer),
                        composer,
                        AppUtils.stringResource(app.holder.R2.string.add_item, composer),
                        modifier3
                    )
                }
                composer.endReplaceableGroup()
                // This add entry is always present and sits in its own group, with clicks
                // forwarded through a ForwardingLambda built with 9.
                composer.startReplaceableGroup(-540180328)
                val modifier4 = items
                val invalid2 = composer.changed(modifier4)
                var rememberedValue2 = composer.rememberedValue()
                if (invalid2 || rememberedValue2 === Composer.Empty) {
                    val adapter2 = ForwardingLambda(9, modifier4 as kotlin.jvm.functions.Function1<Any, Any>)
                    rememberedValue2 = adapter2
                    composer.updateRememberedValue(adapter2)
                }
                val onClick2 = rememberedValue2 as kotlin.jvm.functions.Function0<Unit>
                composer.endReplaceableGroup()
                val modifier12 = modifier.clickable(onClick = onClick2)
                SectionItems.sectionItem(
                    64,
                    ImageUtils.painterResource(2131232521, composer),
                    composer,
                    AppUtils.stringResource(app.holder.R2.string.add, composer),
                    modifier12
                )
            } else composer.skipToGroupEnd()
        }
        
        // Kind 1 reverses the order: the add_issue entry always comes first and the optional entry
        // follows, with no outer group around the conditional item.
        1 -> if ((changed and 0x51) == 16 && composer.skipping) composer.skipToGroupEnd() else {
            val modifier7: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier.Companion
            composer.startReplaceableGroup(-540268873)
            val modifier8 = items
            val invalid5 = composer.changed(modifier8)
            var rememberedValue5 = composer.rememberedValue()
            if (invalid5 || rememberedValue5 === Composer.Empty) {
                val adapter5 = ForwardingLambda(10, modifier8 as kotlin.jvm.functions.Function1<Any, Any>)
                rememberedValue5 = adapter5
                composer.updateRememberedValue(adapter5)
            }
            val onClick5 = rememberedValue5 as kotlin.jvm.functions.Function0<Unit>
            composer.endReplaceableGroup()
            val modifier10 = modifier7.clickable(onClick = onClick5)
            SectionItems.sectionItem(
                64,
                ImageUtils.painterResource(2131232516, composer),
                composer,
                AppUtils.stringResource(app.holder.R2.string.add_issue, composer),
                modifier10
            )
            // The trailing entry appears only when expanded; it forwards clicks through a
            // ForwardingLambda built with 11, and its label comes from a numeric string resource
            // id.
            if (expanded) {
                composer.startReplaceableGroup(-540259304)
                val modifier9 = items
                val invalid6 = composer.changed(modifier9)
                var rememberedValue6 = composer.rememberedValue()
                if (invalid6 || rememberedValue6 === Composer.Empty) {
                    val adapter6 = ForwardingLambda(11, modifier9 as kotlin.jvm.functions.Function1<Any, Any>)
                    rememberedValue6 = adapter6
                    composer.updateRememberedValue(adapter6)
                }
                val onClick6 = rememberedValue6 as kotlin.jvm.functions.Function0<Unit>
                composer.endReplaceableGroup()
                val modifier11 = modifier7.clickable(onClick = onClick6)
                SectionItems.sectionItem(
                    64,
                    ImageUtils.painterResource(2131232490, composer),
                    composer,
                    AppUtils.stringResource(2131951833, composer),
                    modifier11
                )
            }
        }
        
        else -> {
            // This modifier is assigned only on the non-skip path, where it is the base for both
            // entries' clickable modifiers.
            val modifier5: androidx.compose.ui.Modifier
            if ((changed and 0x51) != 16 || !composer.skipping) {
                composer.startReplaceableGroup(-919368806)
                modifier5 = androidx.compose.ui.Modifier.Companion
                // This layout has the same shape as kind 0, but its adapters are built with 17 and
                // 18 and it uses other string ids, while the icon ids match kind 0's entries.
                if (expanded) {
                    composer.startReplaceableGroup(-919365777)
                    val modifier13 = items
                    val invalid9 = composer.changed(modifier13)
                    var rememberedValue9 = composer.rememberedValue()
                    if (invalid9 || rememberedValue9 === Composer.Empty) {
                        rememberedValue9 = ForwardingLambda(17, modifier13 as kotlin.jvm.functions.Function1<Any, Any>)
                        composer.updateRememberedValue(rememberedValue9)
                    }
                    val onClick = rememberedValue9 as kotlin.jvm.functions.Function0<Unit>
                    composer.endReplaceableGroup()
                    val modifier15 = modifier5.clickable(onClick = onClick)
                    SectionItems.sectionItem(
                        64,
                        ImageUtils.painterResource(2131232172, composer),
                        composer,
                        AppUtils.stringResource(2131952349, composer),
                        modifier15
                    )
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-919355672)
                val modifier11 = items
                val invalid3 = composer.changed(modifier11)
                var rememberedValue3 = composer.rememberedValue()
                if (invalid3 || rememberedValue3 === Composer.Empty) {
                    val adapter7 = ForwardingLambda(18, modifier11 as kotlin.jvm.functions.Function1<Any, Any>)
                    rememberedValue3 = adapter7
                    composer.updateRememberedValue(adapter7)
                }
                val onClick3 = rememberedValue3 as kotlin.jvm.functions.Function0<Unit>
                composer.endReplaceableGroup()
                val modifier16 = modifier5.clickable(onClick = onClick3)
                SectionItems.sectionItem(
                    64,
                    ImageUtils.painterResource(2131232521, composer),
                    composer,
                    AppUtils.stringResource(2131952207, composer),
                    modifier16
                )
            } else composer.skipToGroupEnd()
        }
        }
    }
}
