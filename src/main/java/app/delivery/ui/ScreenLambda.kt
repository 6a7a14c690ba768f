/*
 * Holds one function and a kind that picks how invoke treats it. Kinds 0, 2 and any other kind
 * except 1 and 3 draw an icon button whose remembered click callback forwards to the held
 * one-argument function. Kind 1 lays out a full error screen whose back and retry buttons both
 * call the held no-argument function. Kind 3 turns the list produced by the held two-argument
 * function into a saveable copy. The secondary constructors fix the kind to 1 for a no-argument
 * function and to 3 for a two-argument one. Composable kinds take a Composer and changed flags;
 * kind 3 takes a SaveableScope.
 */
package app.delivery.ui

import buttons.CompatButtons
import composition.KeyHashes
import connection.ConnectionErrorContents
import design.Palette
import design.Sizes
import divider.Dividers
import graphics.Shapes
import layout.Arrangements
import layout.ColumnPolicies
import layout.RowPolicies
import material.IconButtons
import material.Texts
import material.Theme
import modifier.Alignments
import modifier.EmptyModifier
import modifier.ModifierMaterializer
import navigation.NavigationContents
import node.NodeOps
import app.holder.Composer
import runtime.RememberSentinel
import runtime.Updater
import saveable.SaveableScope
import style.TextAlignment
import theme.Spacing
import topbar.TopBarContents
import app.util4.ComposeUtils

import java.util.ArrayList

@Suppress("UNCHECKED_CAST")
class ScreenLambda private constructor(val kind: Int, val content: Any) :
    Function2<Any?, Any?, Any?> {

    /**
     * Used for kinds 0, 2 and the fallback branch, which all cast content to a one-argument
     * function.
     */
    constructor(kind: Int, function: Function1<*, *>) : this(kind, function as Any)

    /**
     * Fixes kind 1, the screen layout, which calls content with no arguments.
     */
    constructor(function: Function0<*>) : this(1, function as Any)

    /**
     * Fixes kind 3, the save branch, which calls content with the scope and the second argument.
     */
    constructor(function: Function2<*, *, *>) : this(3, function as Any)

    override fun invoke(receiver: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = receiver as Composer
                // Skips when the changed flags masked with 0xb equal 2 and the composer allows
                // skipping; the other composable branches use the same test.
                if (((changed as Number).toInt() and 0xb) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The replace group with its fixed key and end(false) wrap only the remember
                    // step, so the group holds just the cached callback and the icon button is
                    // emitted outside it.
                    composer.startReplaceGroup(1846917555)
                    val contentChanged = composer.changed(content)
                    var callback = composer.rememberedValue()
                    // The click callback is remembered until the wrapped function changes
                    if (contentChanged || callback === RememberSentinel.EMPTY) {
                        // The wrapper is a ForwardingLambda of kind 1 around content, held as a
                        // no-argument callback for the icon button.
                        callback = ForwardingLambda(1, content as Function1<Any?, Unit>)
                        composer.updateRememberedValue(callback)
                    }
                    val onClick = callback as Function0<Unit>
                    composer.end(false)
                    IconButtons.iconButton(onClick, null, false, null, IconContents.iconButtonContent, composer, 24576, 14)
                }
                // Every composable branch returns Unit whether it skipped or composed.
                return Unit
            }
            1 -> {
                val composer = receiver as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Root column with horizontally centered children and a modifier built from
                    // the theme background color and a rectangle shape.
                    val center = Alignments.centerHorizontally
                    val modifier = EmptyModifier.INSTANCE
                    val rootModifier = androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.a_2.b(modifier, Theme.colors(composer).background(), Shapes.rectangle),
                        null, 3
                    )
                    val arrangement = Arrangements.top
                    val rootPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, center, composer, 48)
                    val rootKeyHash = composer.compoundKeyHash
                    val rootLocals = composer.currentLocalMap()
                    val rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier)
                    val nodeFactory = NodeOps.factory
                    // Each layout node is created on first composition and reused afterwards
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Each NodeOps setter is read once here and reused for the nested nodes below.
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    Updater.set(composer, rootPolicy, setMeasurePolicy)
                    val setLocalMap = NodeOps.setLocalMap
                    Updater.set(composer, rootLocals, setLocalMap)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current hash, so an unchanged node is not rewritten.
                    if (composer.inserting || composer.rememberedValue() != rootKeyHash) {
                        KeyHashes.update(rootKeyHash, composer, rootKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    Updater.set(composer, rootMaterialized, setModifier)
                    // Header row, children centered vertically, holding the back button and the
                    // title.
                    val headerModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                            Spacing.current(composer).screenPadding, 0.0f, 2
                        ),
                        0.0f, Spacing.current(composer).medium, 0.0f, 0.0f, 13
                    )
                    val headerPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, composer, 0)
                    val headerKeyHash = composer.compoundKeyHash
                    val headerLocals = composer.currentLocalMap()
                    val headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, headerPolicy, setMeasurePolicy)
                    Updater.set(composer, headerLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                        KeyHashes.update(headerKeyHash, composer, headerKeyHash, setKeyHash)
                    }
                    Updater.set(composer, headerMaterialized, setModifier)
                    val backModifier = androidx.compose.ui.platform.a_2.a(
                        androidx.compose.foundation.layout.c_2.j(modifier, Sizes.backButton),
                        "TestTagConnectionErrorBackButton"
                    )
                    val backIcon = ConnectionErrorContents.backIcon
                    // The back button invokes content directly rather than through a remembered
                    // wrapper.
                    IconButtons.iconButton(content as Function0<Unit>, backModifier, false, null, backIcon, composer, 24576, 12)
                    val title = ComposeUtils.stringResource(2131951690, composer)
                    val titleStyle = Theme.typography(composer).titleLarge
                    val titleColor = Theme.colors(composer).onSurface()
                    // The title text uses titleLarge in the onSurface color of the theme.
                    Texts.text(
                        title,
                        androidx.compose.foundation.layout.a_2.m(
                            modifier, 0.0f, Spacing.current(composer).small, Spacing.current(composer).small, 0.0f, 9
                        ),
                        titleColor, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle,
                        composer, 0, 0, 65016
                    )
                    // Closes the header row; the divider that follows is its sibling inside the
                    // root column.
                    composer.end(true)
                    val dividerColor = Palette.divider
                    Dividers.horizontalDivider(
                        androidx.compose.foundation.layout.a_2.i(modifier, Spacing.current(composer).medium),
                        dividerColor, 0.0f, 0.0f, composer, 48, 12
                    )
                    // Body column, aligned to the start, holding the message text and a nested
                    // centered column for the retry button.
                    val bodyModifier = androidx.compose.foundation.layout.a_2.k(modifier, Spacing.current(composer).medium, 0.0f, 2)
                    val bodyPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, Alignments.start, composer, 0)
                    val bodyKeyHash = composer.compoundKeyHash
                    val bodyLocals = composer.currentLocalMap()
                    val bodyMaterialized = ModifierMaterializer.materialize(composer, bodyModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, bodyPolicy, setMeasurePolicy)
                    Updater.set(composer, bodyLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != bodyKeyHash) {
                        KeyHashes.update(bodyKeyHash, composer, bodyKeyHash, setKeyHash)
                    }
                    Updater.set(composer, bodyMaterialized, setModifier)
                    // The message uses bodyMedium in the same onSurface color as the title.
                    val message = ComposeUtils.stringResource(2131952242, composer)
                    val messageStyle = Theme.typography(composer).bodyMedium
                    val messageColor = Theme.colors(composer).onSurface()
                    Texts.text(
                        message,
                        androidx.compose.foundation.layout.a_2.k(modifier, Spacing.current(composer).small, 0.0f, 2),
                        messageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle,
                        composer, 0, 0, 65528
                    )
                    // Inner column that centers the button horizontally; it reuses the root's top
                    // arrangement and takes the plain modifier.
                    val buttonPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, center, composer, 48)
                    val buttonKeyHash = composer.compoundKeyHash
                    val buttonLocals = composer.currentLocalMap()
                    val buttonMaterialized = ModifierMaterializer.materialize(composer, modifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, buttonPolicy, setMeasurePolicy)
                    Updater.set(composer, buttonLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != buttonKeyHash) {
                        KeyHashes.update(buttonKeyHash, composer, buttonKeyHash, setKeyHash)
                    }
                    Updater.set(composer, buttonMaterialized, setModifier)
                    // The retry button calls the same content as the back button, so both actions
                    // run one handler.
                    ComposeUtils.primaryButton(
                        content as Function0<Unit>,
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                                0.0f, Spacing.current(composer).large, 0.0f, 0.0f, 13
                            ),
                            0.0f, 0.0f, 0.0f, Spacing.current(composer).medium, 7
                        ),
                        false, ConnectionErrorContents.retryButton, composer, 3072
                    )
                    // These three ends close, in order, the button column, the body column and the
                    // root column opened above.
                    composer.end(true)
                    composer.end(true)
                    composer.end(true)
                }
                return Unit
            }
            2 -> {
                val composer = receiver as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.ui.platform.a_2.a(EmptyModifier.INSTANCE, "GardaToTopBarNavIconTestTag")
                    composer.startReplaceGroup(-2009608048)
                    val contentChanged = composer.changed(content)
                    var callback = composer.rememberedValue()
                    // Kind 2 builds its wrapper as ForwardingLambda kind 23 under the same rule,
                    // in its own group.
                    if (contentChanged || callback === RememberSentinel.EMPTY) {
                        callback = ForwardingLambda(23, content as Function1<Any?, Unit>)
                        composer.updateRememberedValue(callback)
                    }
                    val onClick = callback as Function0<Unit>
                    composer.end(false)
                    // CompatButtons.iconButton receives the tagged modifier and the top bar
                    // navigation icon content.
                    CompatButtons.iconButton(onClick, modifier, false, null, null, TopBarContents.navigationIcon, composer, 196656, 28)
                }
                return Unit
            }
            3 -> {
                val scope = receiver as SaveableScope
                // The receiver and the second argument go straight to content, whose result must
                // be a List.
                val list = (content as Function2<Any?, Any?, Any?>).invoke(scope, changed) as List<*>
                val size = list.size
                // Null items are skipped; each other item must pass registry.canBeSaved, and with
                // no registry nothing is checked, so for [a, null] only a is checked.
                for (index in 0 until size) {
                    val item = list[index]
                    if (item != null) {
                        val registry = scope.registry
                        if (registry != null && !registry.canBeSaved(item)) {
                            // One unsaveable item rejects the whole list with
                            // IllegalArgumentException before any copy is made.
                            throw IllegalArgumentException("item can't be saved")
                        }
                    }
                }
                // A non-empty list comes back as a new ArrayList copy; an empty list comes back as
                // null, not as an empty list.
                return if (!list.isEmpty()) ArrayList<Any?>(list) else null
            }
            else -> {
                // Fallback for any other kind: an icon button showing NavigationContents.upIcon
                // with the same remembered click wrapper.
                val composer = receiver as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(348423197)
                    val contentChanged = composer.changed(content)
                    var callback = composer.rememberedValue()
                    if (contentChanged || callback === RememberSentinel.EMPTY) {
                        // The fallback builds its wrapper as ForwardingLambda kind 26.
                        callback = ForwardingLambda(26, content as Function1<Any?, Unit>)
                        composer.updateRememberedValue(callback)
                    }
                    val onClick = callback as Function0<Unit>
                    composer.end(false)
                    IconButtons.iconButton(
                        onClick, androidx.compose.ui.platform.a_2.a(EmptyModifier.INSTANCE, "navigate_up"), false, null,
                        NavigationContents.upIcon, composer, 24624, 12
                    )
                }
                return Unit
            }
        }
    }
}
