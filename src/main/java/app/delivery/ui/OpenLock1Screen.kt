/*
 * Builds the open-lock screen pieces as one two-argument composable lambda type that takes a
 * composer and an int of flags and switches on `variant` to emit one of twelve content blocks.
 * Each block reads its inputs from `first`, `second` and `third`, casting them to the types that
 * variant expects. Most blocks start by checking the flags and the composer's skipping state so
 * unchanged content is skipped. Layout blocks then open a reusable node, configure it through
 * `Updaters` and `NodeOps`, emit children, and close it with `endGroup(true)`. Variant 8 binds
 * `OpenLock1ViewModel` methods as callbacks for the lock content, and the other variants supply
 * cards, headers, button columns, code rows and dialogs.
 */
package app.delivery.ui

import align.TextAlignment
import buttons.Buttons
import cancelbuttons.CancelButtonLabels
import codes.CodeEntry
import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1ViewModel
import constraints.ConstrainModifier
import constraints.ConstraintScope
import container.ContainerState
import container.StateContainers
import content.ContentConfig
import dialogs.Dialogs
import factories.RefFactory
import flow.FlowAction
import flow.FlowHandler
import fonts.FontWeights
import graphics.ColorValue
import graphics.Shapes
import helpers.LayoutHelpers
import input.Fields
import java.util.Arrays
import kotlin.jvm.internal.Lambda
import labels.LabelSemantics
import collect.immutable.ComposableLambda
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.PaddingSpec
import layout.RowPolicies
import layout.RowScopeImpl
import layout.Spacers
import layoutnode.LayoutOwner
import layoutnode.LayoutProviders
import layoutnode.LayoutState
import layoutnode.LayoutTarget
import lockactions.PrimaryAction
import lockactions.SecondaryAction
import lockactions.ToggleReference
import lockbuttons.LockButtonLabels
import app.ui.navigation.OpenLock1UiState
import material.ContentColors
import material.HeaderSlots
import material.MessageHostState
import material.ProvidedContent
import material.SlotContent
import material.Texts
import material.Typographies
import node.NodeOps
import palette.Palette
import recipients.Recipient
import refs.MethodReference
import resources.Strings
import runtime.ComposerImpl
import runtime.Markers
import runtime.MutableValue
import runtime.Updaters
import scan.ScanState
import screens.LockScreens
import semantics.Semantics
import shared.ContentLambda
import surface.Cards
import theme.ThemeParts
import tooling.ComposableInvoker
import ui.Alignments
import ui.ModifierCompanion
import ui.Modifiers
import ui.UiModifier

/**
 * Composable content lambdas; [variant] selects which content is emitted
 * and how [first], [second] and [third] are interpreted.
 */
class ScreenContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val variant: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Reorders its arguments into the slots that variant 8 reads: `state` goes to `first`, where
     * it is read as the `MutableValue` holding the UI state; `model` goes to `second`; and
     * `hostState` goes to `third`.
     */
    constructor(model: OpenLock1ViewModel, hostState: MessageHostState, state: MutableValue) :
        this(state, model, hostState, 8)

    /**
     * `p1` must be the `ComposerImpl` and `p2` a `Number` carrying change flags. Every branch
     * casts `first`, `second` and `third` to the types its variant expects, so a mismatched triple
     * throws `ClassCastException` at the first cast.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // Remembered-value lookups compare against this marker by identity, which tells an empty
        // slot apart from a stored value.
        val empty = Markers.empty
        val start = Alignments.start
        val modifier = ModifierCompanion.instance
        // Any value other than 0 to 11, including negative ones, falls through to the dialog
        // branch at the end.
        when (variant) {
            0 -> {
                val composer = p1 as ComposerImpl
                // The body is skipped only when the low two bits of the flags equal 2 and the
                // composer is skipping. For example, flags 6 give 6 and 3 = 2, so the body may be
                // skipped, while flags 7 give 3 and the body always runs.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    (first as MutableValue).value = Unit
                    val scope = second as ConstraintScope
                    // Queued tasks and the helper count are reset before any refs are made, so
                    // each pass describes the constraint layout from scratch rather than adding to
                    // the previous pass.
                    scope.state.tasks.clear()
                    scope.helperCount = 0
                    composer.startReplaceGroup(-834716458)
                    // The `RefFactory` is created once and cached on the scope, and later passes
                    // reuse it and the scope it exposes.
                    var factory = scope.factory
                    if (factory == null) {
                        factory = RefFactory(scope, 3)
                        scope.factory = factory
                    }
                    val factoryScope = factory.scope as ConstraintScope
                    // Two refs are created in a fixed order, so each pass pairs the image and the
                    // text consistently.
                    val imageRef = factoryScope.createRef()
                    val textRef = factoryScope.createRef()
                    val imageBase = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F)
                    composer.startReplaceGroup(-1689488157)
                    // The image's constraint block depends on `textRef`. It is rebuilt only when
                    // that ref changes or when nothing has been remembered yet, and otherwise the
                    // stored block is reused.
                    val textRefChanged = composer.changed(textRef)
                    var imageBlock = composer.rememberedValue()
                    if (textRefChanged || imageBlock === empty) {
                        imageBlock = RefConstraint(textRef, 0)
                        composer.updateRememberedValue(imageBlock)
                    }
                    val imageConstraint = imageBlock as Function1<*, *>
                    composer.endGroup(false)
                    // Attaches the remembered constraint to the image so the image is positioned
                    // relative to the text.
                    val imageModifier = imageBase.then(ConstrainModifier(imageRef, imageConstraint))
                    ThemeParts.image(LockScreens.painter(2131232512, composer), imageModifier, null, null, 0.0F, null, composer, 56, 120)
                    val textBase = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                        ThemeParts.dimens(composer).medium, 0.0F, 2
                    )
                    composer.startReplaceGroup(-1689469494)
                    // The mirror of the image step: the text's constraint block depends on
                    // `imageRef` and is rebuilt only when that ref changes or the slot is empty.
                    val imageRefChanged = composer.changed(imageRef)
                    var textBlock = composer.rememberedValue()
                    if (imageRefChanged || textBlock === empty) {
                        textBlock = RefConstraint(imageRef, 1)
                        composer.updateRememberedValue(textBlock)
                    }
                    val textConstraint = textBlock as Function1<*, *>
                    composer.endGroup(false)
                    val textModifier = textBase.then(ConstrainModifier(textRef, textConstraint))
                    val title = Strings.string(2131951888, composer)
                    val style = Typographies.current(composer).title
                    Texts.text(
                        title, textModifier, Palette.text, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 65016
                    )
                    // Closes the replace group opened at the start of this branch, after both the
                    // image and the title have been emitted.
                    composer.endGroup(false)
                }
            }

            1 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Wraps `ContentLambda(4, config, state)` as a composable and hands it to
                    // `StateContainers.content` together with the modifier taken from `second`.
                    val config = third as ContentConfig
                    val state = first as ContainerState
                    val content = ComposableLambdas.create(1156688164, composer, ContentLambda(4, config, state))
                    StateContainers.content(state, second as UiModifier, content, composer, 384)
                }
            }

            2 -> {
                val composer = p1 as ComposerImpl
                // This mask is 0xb instead of 3, so more flag bits must match. For example, flags
                // 2 give 2 and may skip, while flags 10 give 10 and 0xb = 10, so the body runs.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val colors = Cards.colors(ColorValue.base, 0L, composer, 6, 14)
                    val label = second as ComposableLambda
                    val title = first as String
                    val onClick = third as Function0<*>
                    // Renders a card whose content is a `TitledContent` built from the title in
                    // `first`, the label lambda in `second` and the click callback in `third`.
                    Cards.card(
                        null, null, colors, null, null,
                        ComposableLambdas.create(-763480746, composer, TitledContent(title, label, onClick, 1)), composer,
                        196608, 27
                    )
                }
            }

            3 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val state = first as LayoutState
                    val content = third as ComposableLambda
                    // Passes the layout state, its owner and the content lambda to
                    // `LayoutProviders.provide` unchanged.
                    LayoutProviders.provide(state, second as LayoutOwner, content, composer, 0)
                }
            }

            4 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // A top-arranged column measure policy with start alignment is resolved before
                    // the node is opened, because the node setup below needs it.
                    val policy = ColumnPolicies.measurePolicy(Arrangements.top, start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.localMap()
                    val materialized = Modifiers.materialize(composer, modifier)
                    val factory = NodeOps.factory
                    // Opens a reusable node. A new node is created only while inserting, and
                    // otherwise the existing node is reused in place.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, local map, key hash and modifier are applied in this order,
                    // each through its `NodeOps` setter.
                    Updaters.set(composer, policy, NodeOps.setMeasurePolicy)
                    Updaters.set(composer, localMap, NodeOps.setLocalMap)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current `compoundKeyHash`, which avoids a redundant update
                    // on recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        LayoutHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.set(composer, materialized, NodeOps.setModifier)
                    // A null header still opens and closes an empty replace group, under a key
                    // different from the non-null branch. This keeps the group structure distinct
                    // for the two cases and yields a null slot.
                    val header = first as Function2<*, *, *>?
                    val headerSlot: ComposableLambda?
                    if (header == null) {
                        // Null header path: nothing is emitted and `headerSlot` stays null.
                        composer.startReplaceGroup(-373537744)
                        composer.endGroup(false)
                        headerSlot = null
                    } else {
                        // Non-null header path: wraps the header as `SlotContent(header, 1)`
                        // inside its own group.
                        composer.startReplaceGroup(-373537743)
                        headerSlot = ComposableLambdas.create(620104160, composer, SlotContent(header, 1))
                        composer.endGroup(false)
                    }
                    var trailingSlot: ComposableLambda? = null
                    val trailing = second as Function2<*, *, *>?
                    if (trailing == null) {
                        // Unlike the header branch, both trailing branches share the single
                        // `endGroup` below. The null branch leaves `trailingSlot` null.
                        composer.startReplaceGroup(-373164163)
                    } else {
                        composer.startReplaceGroup(-373164162)
                        trailingSlot = ComposableLambdas.create(1965858367, composer, SlotContent(trailing, 3))
                    }
                    // Closes whichever trailing group was opened just above.
                    composer.endGroup(false)
                    // The header and trailing slots are emitted before the body lambda in `third`,
                    // so they appear above it in the column.
                    HeaderSlots.slots(headerSlot, trailingSlot, composer, 6)
                    (third as ComposableLambda).invoke(composer, 0)
                    // Closes the reusable column node opened at the start of this branch.
                    composer.endGroup(true)
                }
            }

            5 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Reads the current color from the `MutableValue` on each pass and provides it
                    // as the local content color to the nested content.
                    val provided = ContentColors.local.provides(
                        ColorValue.box(((first as MutableValue).value as ColorValue).value)
                    )
                    val padding = second as PaddingSpec
                    val content = third as Function3<*, *, *, *>
                    // `ProvidedContent(padding, content, 1)` runs inside the provided scope, so
                    // the padding and content lambda see the color set above.
                    Updaters.provide(
                        provided, ComposableLambdas.create(-1699085201, composer, ProvidedContent(padding, content, 1)),
                        composer, 56
                    )
                }
            }

            6 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The semantics block is keyed on the label text and is recreated only when
                    // the label changes or nothing is remembered yet.
                    composer.startReplaceGroup(-918397216)
                    val label = second as String
                    val labelChanged = composer.changed(label)
                    var semanticsBlock = composer.rememberedValue()
                    if (labelChanged || semanticsBlock === empty) {
                        semanticsBlock = LabelSemantics(label, 6)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    val properties = semanticsBlock as Function1<*, *>
                    composer.endGroup(false)
                    // The row modifier starts from the caller's modifier in `first`, then adds the
                    // labelled semantics, then `a_2.k` with the small dimension, and finally
                    // `c_2.d` with 1.0F.
                    val rowBase = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.k(
                            Semantics.semantics(first as UiModifier, false, properties),
                            ThemeParts.dimens(composer).small, 0.0F, 2
                        ), 1.0F
                    )
                    // Children are centered horizontally and vertically in the row.
                    val policy = RowPolicies.measurePolicy(Arrangements.center, Alignments.centerVertically, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.localMap()
                    val materialized = Modifiers.materialize(composer, rowBase)
                    val factory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, policy, NodeOps.setMeasurePolicy)
                    Updaters.set(composer, localMap, NodeOps.setLocalMap)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        LayoutHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.set(composer, materialized, NodeOps.setModifier)
                    val rowScope = RowScopeImpl.instance
                    composer.startReplaceGroup(234751686)
                    (third as List<*>).forEachIndexed { index, character ->
                        val digit = (character as Char).toString()
                        val color = ColorValue.base
                        val style = Typographies.current(composer).display
                        val weight = FontWeights.heavy
                        // Every character gets weight 1.0F, so all characters share the row width
                        // equally.
                        Texts.text(
                            digit, LayoutHelpers.weight(rowScope, modifier, 1.0F), color, 0L, null, weight, null, 0L, null,
                            TextAlignment(3), 0L, 0, false, 0, 0, null, style, composer, 196992, 0, 64984
                        )
                        // Each character gets its own replace group, so the spacer's presence or
                        // absence is tracked per index.
                        composer.startReplaceGroup(234763514)
                        // Gap after the fourth character
                        if (index == 3) {
                            // Index 3 is the fourth character, so a list of eight characters shows
                            // four, a gap, then four. A list of three or fewer characters never
                            // gets the gap.
                            Spacers.spacer(
                                composer,
                                androidx.compose.foundation.layout.c_2.n(modifier, ThemeParts.dimens(composer).medium)
                            )
                        }
                        composer.endGroup(false)
                    }
                    // Closes the per-list group, and the next call closes the row node.
                    composer.endGroup(false)
                    composer.endGroup(true)
                }
            }

            7 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The outer row starts full width via `c_2.d`, then applies `a_2.i` with the
                    // medium dimension, then `a_2.b` with the base color and rectangle shape.
                    val rowBase = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.i(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                            ThemeParts.dimens(composer).medium
                        ), ColorValue.base, Shapes.rectangle
                    )
                    val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, Alignments.top, composer, 0)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.localMap()
                    val rowModifier = Modifiers.materialize(composer, rowBase)
                    // One node factory and one set of `NodeOps` setters are fetched once and
                    // reused for the row, column and box nodes that this branch nests.
                    val factory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    Updaters.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = NodeOps.setLocalMap
                    Updaters.set(composer, rowLocals, setLocalMap)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        LayoutHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    Updaters.set(composer, rowModifier, setModifier)
                    // The heading is the row's first child, placed before the column that holds
                    // the hint and the field.
                    Strings.heading(0, composer, Strings.string(2131952197, composer), null)
                    val columnBase = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F)
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.localMap()
                    val columnModifier = Modifiers.materialize(composer, columnBase)
                    // Opens the column node inside the row. It must be closed before the row, and
                    // the closing order is shown at the end of the branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, columnPolicy, setMeasurePolicy)
                    Updaters.set(composer, columnLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        LayoutHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    Updaters.set(composer, columnModifier, setModifier)
                    val hintModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                        ThemeParts.dimens(composer).medium, 0.0F, 0.0F, 0.0F, 14
                    )
                    // The hint text concatenates two string resources via `Markup.join` and
                    // renders them with the body typography.
                    Texts.annotatedText(
                        Markup.join(Strings.string(2131951849, composer), Strings.string(2131951743, composer)),
                        hintModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        Typographies.current(composer).body, composer, 0, 0
                    )
                    val boxBase = androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                            ThemeParts.dimens(composer).medium, ThemeParts.dimens(composer).small, 0.0F, 0.0F, 12
                        ), ThemeParts.dimens(composer).large, 0.0F, 2
                    )
                    // The box holding the field aligns content to the top-start and uses `false`
                    // for its flag.
                    val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.localMap()
                    val boxModifier = Modifiers.materialize(composer, boxBase)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, boxPolicy, setMeasurePolicy)
                    Updaters.set(composer, boxLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        LayoutHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    Updaters.set(composer, boxModifier, setModifier)
                    val entry = second as CodeEntry
                    val target = third as LayoutTarget
                    // The field's inner content is `ContentLambda(12, entry, target)`, pairing the
                    // code entry from `second` with the layout target from `third`.
                    val fieldContent = ComposableLambdas.create(-1111680104, composer, ContentLambda(12, entry, target))
                    // The `ScanState` in `first` drives the field.
                    Fields.field(first as ScanState, null, null, null, fieldContent, composer, 24576, 14)
                    // Three `endGroup(true)` calls close the box, the column and the row, in that
                    // order. This mirrors the three `startReusableNode` calls, and dropping one
                    // would leave a node open.
                    composer.endGroup(true)
                    composer.endGroup(true)
                    composer.endGroup(true)
                }
            }

            8 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The UI state is read from the `MutableValue` on every pass, so each
                    // recomposition renders the latest value.
                    val uiState = (first as MutableValue).value as OpenLock1UiState
                    val model = second as OpenLock1ViewModel
                    // Binds `showAutoFix` on the given model as a callback that takes one boolean,
                    // matching the `(Z)V` signature string.
                    val showAutoFix = ToggleReference(
                        0, model, OpenLock1ViewModel::class.java, "showAutoFix", "showAutoFix(Z)V", 0, 1
                    )
                    // `finishDelivery`, `showConfirmCancelDialog` and `onDoorOpened` are each
                    // bound to the same model instance as no-argument callbacks.
                    val finishDelivery = MethodReference(
                        0, model, OpenLock1ViewModel::class.java, "finishDelivery", "finishDelivery()V", 0,
                        11
                    )
                    val showConfirmCancelDialog = MethodReference(
                        0, model, OpenLock1ViewModel::class.java, "showConfirmCancelDialog",
                        "showConfirmCancelDialog()V", 0, 12
                    )
                    val onDoorOpened = MethodReference(
                        0, model, OpenLock1ViewModel::class.java, "onDoorOpened", "onDoorOpened()V", 0, 13
                    )
                    // The call passes `onDoorOpened` before `showConfirmCancelDialog`, which is
                    // the reverse of the order they are built in. Any reordering here must follow
                    // the parameter order of `openLock1Content`.
                    LockScreens.openLock1Content(
                        uiState, third as MessageHostState, null, showAutoFix, finishDelivery, onDoorOpened,
                        showConfirmCancelDialog, composer, 0
                    )
                }
            }

            9 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The column is built with `c_2.d` at 1.0F, then `a_2.k` with the medium
                    // dimension, and its children stack from the top.
                    val columnBase = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                        ThemeParts.dimens(composer).medium, 0.0F, 2
                    )
                    val policy = ColumnPolicies.measurePolicy(Arrangements.top, start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.localMap()
                    val materialized = Modifiers.materialize(composer, columnBase)
                    val factory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, policy, NodeOps.setMeasurePolicy)
                    Updaters.set(composer, localMap, NodeOps.setLocalMap)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        LayoutHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.set(composer, materialized, NodeOps.setModifier)
                    val firstLabel = LockButtonLabels.first
                    // The buttons stack top to bottom: the primary action with the first label,
                    // the secondary action with the second label, then the method reference with
                    // the third label.
                    Buttons.button(first as PrimaryAction, null, false, null, null, null, firstLabel, composer, 805306368, 510)
                    val secondLabel = LockButtonLabels.second
                    Buttons.button(second as SecondaryAction, null, false, null, null, null, secondLabel, composer, 805306368, 510)
                    val thirdLabel = LockButtonLabels.third
                    // The third button triggers the `MethodReference` held in `third`.
                    Buttons.button(third as MethodReference, null, false, null, null, null, thirdLabel, composer, 805306368, 510)
                    composer.endGroup(true)
                }
            }

            10 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Copies the array from `third` before spreading it into the invoker call.
                    val args = Arrays.copyOf(third as Array<Any?>, 0)
                    // Passes the two strings from `first` and `second`, together with the composer
                    // and the copied arguments, to `ComposableInvoker.invokeComposable`.
                    ComposableInvoker.invokeComposable(first as String, second as String, composer, *args)
                }
            }

            11 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Builds the same column layout as variant 9 but with cancel labels. `first`
                    // and `second` must be `FlowAction` values.
                    val columnBase = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                        ThemeParts.dimens(composer).medium, 0.0F, 2
                    )
                    val policy = ColumnPolicies.measurePolicy(Arrangements.top, start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.localMap()
                    val materialized = Modifiers.materialize(composer, columnBase)
                    val factory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, policy, NodeOps.setMeasurePolicy)
                    Updaters.set(composer, localMap, NodeOps.setLocalMap)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        LayoutHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.set(composer, materialized, NodeOps.setModifier)
                    val firstLabel = CancelButtonLabels.first
                    // The buttons appear in order: the first flow action, the second flow action,
                    // then the method reference, each with the matching cancel label.
                    Buttons.button(first as FlowAction, null, false, null, null, null, firstLabel, composer, 805306368, 510)
                    val secondLabel = CancelButtonLabels.second
                    Buttons.button(second as FlowAction, null, false, null, null, null, secondLabel, composer, 805306368, 510)
                    val thirdLabel = CancelButtonLabels.third
                    Buttons.button(third as MethodReference, null, false, null, null, null, thirdLabel, composer, 805306368, 510)
                    composer.endGroup(true)
                }
            }

            else -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The recipient in `first` supplies the name inserted into the formatted
                    // dialog message.
                    val recipient = first as Recipient
                    val message = Strings.format(2131951898, arrayOf<Any?>(recipient.name), composer)
                    val icon: Int = 2131232505
                    val handler = third as FlowHandler
                    // The dialog body is `ContentLambda(26, handler, recipient)`, built from the
                    // handler in `third` and the same recipient.
                    val content = ComposableLambdas.create(1102993132, composer, ContentLambda(26, handler, recipient))
                    // The handler in `second` is passed directly to the dialog, separate from the
                    // handler in `third` that feeds the body content.
                    Dialogs.dialog(message, 0L, icon, 0L, second as FlowHandler, 0L, content, composer, 1572864, 42)
                }
            }
        }
    }
}
