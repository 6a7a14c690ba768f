/*
 * Builds two composable bodies chosen by kind, and the six constructor fields mean different
 * things in each. Kind 0 renders one selectable option of a list as an ExpandableSection, with a
 * click handler remembered for the option and selection state. The other kind renders a screen
 * body inside the given padding. That body is an outer column holding a vertically scrolling
 * column, which contains a title, a body text and three clickable link texts. Below the scrolling
 * column, the outer column holds a centered button that calls the accept callback. Both kinds skip
 * recomposition when the changed flags and the composer allow it.
 */
package composables

import anim.ListContentLambda
import buttons.Buttons
import clickable.ClickableTexts
import colors.AppColors
import handlers.SelectionLambda
import layout.Arrangements
import layout.ColumnPolicies
import layout.ColumnScopeInstance
import layout.PaddingValues
import lazy.ItemScope
import collect.immutable.ComposableLambda
import lambdas.ComposableLambdas
import links.LinkClickLambda
import links.StaticContents
import material.Texts
import material.ThemeValues
import node.InvokeLambda
import node.NodeUpdaters
import platform.LinkHandler
import resources.StringResources
import app.holder.Composer
import runtime.MutableValue
import runtime.ObservableValue
import runtime.RuntimeOps
import runtime.SlotMarkers
import app.gardato.common.ScreenHelpers
import scroll.ScrollModifiers
import scrolling.ScrollState
import support.ComposeSupport
import text.AnnotatedText
import theme.Dimensions
import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier
import ui.Modifier

/**
 * Kind 0 reads value as the option String, state as the MutableValue holding the current
 * selection, onClick as the handler, modifier as a Modifier, items as a List and colors as a
 * ComposableLambda. The other kind reads value as a ScrollState, state as a Function1 accept
 * callback, onClick, modifier and items as the three AnnotatedText links, and colors as a
 * LinkHandler.
 */
class ContentLambda(
    val value: Any?,
    val state: Any?,
    val onClick: Any?,
    val modifier: Any?,
    val items: Any?,
    val colors: Any?,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as ItemScope
                val changed = p2 as Composer
                val unchanged = (p3 as Number).toInt()
                // Example: unchanged = 16 masks to 16, so the item is skipped when the composer is
                // skipping, while 17 masks to 17 and always recomposes.
                if ((unchanged and 0x51) == 16 && changed.isSkipping()) {
                    changed.skipToGroupEnd()
                } else {
                    val expanded: ObservableValue = state as MutableValue
                    val current = expanded.value as String
                    val option = value as String
                    // True only when this option equals the current selection, and it is passed as
                    // the section's boolean flag.
                    val num = option == current
                    changed.startReplaceGroup(-1743188077)
                    val selectedOption = value as String
                    val invalid = changed.changed(expanded) or changed.changed(selectedOption) or
                        changed.changed(onClick)
                    var rememberedValue = changed.rememberedValue()
                    // The SelectionLambda is rebuilt only when the state, the option or the
                    // handler changed, or on the first composition. Otherwise the remembered
                    // instance is reused, so the click handler keeps the same identity across
                    // recompositions.
                    if (invalid || rememberedValue === SlotMarkers.EMPTY) {
                        rememberedValue = SelectionLambda(selectedOption, onClick, expanded, 4)
                        changed.updateRememberedValue(rememberedValue)
                    }
                    val onSelect = rememberedValue as Function0<*>
                    // Closes the replace group opened above; every exit from it must end it, or
                    // the slot table goes out of balance.
                    changed.end(false)
                    val value2 = Dimensions.current(changed).itemSpacing
                    val modifier2 = androidx.compose.foundation.layout.a_2.m(
                        modifier as Modifier,
                        0.0f,
                        value2,
                        0.0f,
                        0.0f,
                        13
                    )
                    val content = colors as ComposableLambda
                    val list = items as List<*>
                    // The section content is a remembered ListContentLambda over the list and the
                    // item content, keyed by a fixed group key.
                    ScreenHelpers.ExpandableSection(
                        option,
                        num,
                        onSelect,
                        modifier2,
                        0L,
                        ComposableLambdas.remember(-1168097523, changed, ListContentLambda(6, list, content)),
                        changed,
                        196608
                    )
                }
                Unit
            }

            else -> {
                val innerPadding = p1 as PaddingValues
                val changed = p2 as Composer
                val unchanged = (p3 as Number).toInt()
                // When the low bits give no information about innerPadding, the composer compares
                // it: 4 if it changed, 2 if it did not. Example: unchanged = 16 with equal padding
                // gives dirty = 18, which masks to 18 and allows skipping. Changed padding gives
                // 20, which masks to 16 and recomposes.
                val dirty = if ((unchanged and 0xe) == 0) {
                    unchanged or (if (changed.changed(innerPadding)) 4 else 2)
                } else {
                    unchanged
                }
                if ((dirty and 0x5b) == 18 && changed.isSkipping()) {
                    changed.skipToGroupEnd()
                } else {
                    val base = EmptyModifier.INSTANCE
                    // The outer modifier applies innerPadding first and then an item-spacing
                    // value, so the padding from the caller always wraps the spacing.
                    val outerModifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.a_2.h(base, innerPadding),
                        Dimensions.current(changed).itemSpacing
                    ).then(androidx.compose.foundation.layout.c_2.c)
                    val top = Arrangements.TOP
                    val start = Alignments.START

                    // Outer column node
                    val outerPolicy = ColumnPolicies.columnMeasurePolicy(top, start, changed, 0)
                    val outerKeyHash = changed.compoundKeyHash
                    val outerLocals = changed.currentCompositionLocalMap()
                    val outerMaterialized = ComposedModifiers.materialize(changed, outerModifier)
                    val factory = NodeUpdaters.CONSTRUCTOR
                    // Opens the outer column node, which is closed by the final end(true) after
                    // the button.
                    changed.startReusableNode()
                    if (changed.inserting) {
                        changed.createNode(factory)
                    } else {
                        changed.useNode()
                    }
                    val setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY
                    RuntimeOps.set(changed, outerPolicy, setMeasurePolicy)
                    val setResolvedLocals = NodeUpdaters.SET_RESOLVED_LOCALS
                    RuntimeOps.set(changed, outerLocals, setResolvedLocals)
                    val setKeyHash = NodeUpdaters.SET_COMPOSITE_KEY_HASH
                    if (changed.inserting || changed.rememberedValue() != outerKeyHash) {
                        ComposeSupport.updateCompositeKeyHash(outerKeyHash, changed, outerKeyHash, setKeyHash)
                    }
                    val setModifier = NodeUpdaters.SET_MODIFIER
                    RuntimeOps.set(changed, outerMaterialized, setModifier)
                    val columnScope = ColumnScopeInstance.INSTANCE

                    // Scrollable inner column node
                    val scrollModifier = ScrollModifiers.verticalScroll(
                        ComposeSupport.contentModifier(base),
                        value as ScrollState
                    )
                    val innerPolicy = ColumnPolicies.columnMeasurePolicy(top, start, changed, 0)
                    val innerKeyHash = changed.compoundKeyHash
                    val innerLocals = changed.currentCompositionLocalMap()
                    val innerMaterialized = ComposedModifiers.materialize(changed, scrollModifier)
                    // Opens the inner scrolling column; the end(true) after the third link closes
                    // it.
                    changed.startReusableNode()
                    if (changed.inserting) {
                        changed.createNode(factory)
                    } else {
                        changed.useNode()
                    }
                    RuntimeOps.set(changed, innerPolicy, setMeasurePolicy)
                    RuntimeOps.set(changed, innerLocals, setResolvedLocals)
                    if (changed.inserting || changed.rememberedValue() != innerKeyHash) {
                        ComposeSupport.updateCompositeKeyHash(innerKeyHash, changed, innerKeyHash, setKeyHash)
                    }
                    RuntimeOps.set(changed, innerMaterialized, setModifier)

                    val titleModifier = androidx.compose.foundation.layout.a_2.m(
                        base, 0.0f, 0.0f, 0.0f, Dimensions.current(changed).sectionSpacing, 7
                    )
                    // The title and body strings come from string resources, so their text depends
                    // on the current locale.
                    val title = StringResources.stringResource(2131952442, changed)
                    val titleStyle = ThemeValues.typography(changed).titleStyle
                    val textColor = AppColors.TEXT_COLOR
                    Texts.text(
                        title, titleModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, titleStyle, changed, 0, 0, 65528
                    )
                    val bodyModifier = androidx.compose.foundation.layout.a_2.m(
                        base, 0.0f, 0.0f, 0.0f, Dimensions.current(changed).sectionSpacing, 7
                    )
                    Texts.text(
                        StringResources.stringResource(2131951878, changed), bodyModifier, textColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeValues.typography(changed).bodyStyle,
                        changed, 0, 0, 65528
                    )

                    val firstLinkModifier = androidx.compose.foundation.layout.a_2.m(
                        base, 0.0f, 0.0f, 0.0f, Dimensions.current(changed).sectionSpacing, 7
                    )
                    // Each link gets its own LinkClickLambda sharing one LinkHandler, told apart
                    // by the indices 0, 1 and 2.
                    val firstLink = onClick as AnnotatedText
                    val linkHandler = colors as LinkHandler
                    ClickableTexts.clickableText(
                        firstLink, firstLinkModifier, null, false, 0, 0, null,
                        LinkClickLambda(firstLink, linkHandler, 0), changed, 0
                    )
                    val secondLinkModifier = androidx.compose.foundation.layout.a_2.m(
                        base, 0.0f, 0.0f, 0.0f, Dimensions.current(changed).sectionSpacing, 7
                    )
                    val secondLink = modifier as AnnotatedText
                    ClickableTexts.clickableText(
                        secondLink, secondLinkModifier, null, false, 0, 0, null,
                        LinkClickLambda(secondLink, linkHandler, 1), changed, 0
                    )
                    val thirdLinkModifier = androidx.compose.foundation.layout.a_2.m(
                        base, 0.0f, 0.0f, 0.0f, Dimensions.current(changed).sectionSpacing, 7
                    )
                    val thirdLink = items as AnnotatedText
                    ClickableTexts.clickableText(
                        thirdLink, thirdLinkModifier, null, false, 0, 0, null,
                        LinkClickLambda(thirdLink, linkHandler, 2), changed, 0
                    )
                    // Ends the inner scrolling column, so the button that follows is placed in the
                    // outer column below it.
                    changed.end(true)

                    // The button is aligned to the horizontal center inside the outer column,
                    // using the column scope captured before the inner column opened.
                    val buttonModifier = columnScope.align(
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                            0.0f,
                            Dimensions.current(changed).sectionSpacing,
                            0.0f,
                            0.0f,
                            13
                        ),
                        Alignments.CENTER_HORIZONTALLY
                    )
                    changed.startReplaceGroup(-959515294)
                    val onAccept = state as Function1<*, *>
                    val invalid = changed.changed(onAccept)
                    var rememberedValue = changed.rememberedValue()
                    // The InvokeLambda around onAccept is rebuilt only when onAccept changes or on
                    // first composition, which keeps the button's handler stable otherwise.
                    if (invalid || rememberedValue === SlotMarkers.EMPTY) {
                        rememberedValue = InvokeLambda(5, onAccept)
                        changed.updateRememberedValue(rememberedValue)
                    }
                    val onButtonClick = rememberedValue as Function0<*>
                    changed.end(false)
                    Buttons.button(
                        onButtonClick, buttonModifier, false, null, null, StaticContents.BUTTON_CONTENT, changed,
                        196608, 28
                    )
                    // Ends the outer column; it must pair with the first startReusableNode.
                    changed.end(true)
                }
                Unit
            }
        }
    }
}
