/*
 * Supplies nine composable bodies behind one three-argument function, picked by kind, and all of
 * them are built around the single stored action. Kinds 0, 4, 7 and any unlisted kind open a
 * layout node by hand and place an icon button that calls action directly; kinds 0 and 7 also add
 * a title text. Kinds 1, 2, 3, 5 and 6 instead remember a wrapper around action inside a replace
 * group and pass it to an action row, a titled dialog or an item. Each branch first tests the
 * changed flags and may skip its whole body.
 */
package app.features.autofix

import app.actions.ActionLambda
import app.callbacks.CallbackLambda
import app.deeplink.DeeplinkIcons
import app.dimens.Spacing
import app.holder.Composer
import app.holder.ComposerMarkers
import app.holder.ComposerUtils
import app.invite.InviteIcons
import app.util4.ComposeUtils
import app.keys.KeyHashUpdater
import app.layout.BoxPolicies
import app.lockui.LockScreens
import app.material.IconButtons
import app.material.TextKit
import app.material.TypographyLocals
import app.material.TypographySet
import app.modifier.Alignments
import app.modifier.EmptyModifier
import app.modifier.ModifierFactory
import app.node.NodeSetters
import app.painters.Painters
import app.resources.Strings
import app.section.SectionRows
import app.theme.ThemeAccess
import app.tutorial.TutorialIcons
import kotlin.jvm.internal.Lambda

class ComposeLambda(
    function: Function<*>,
    @JvmField val kind: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kept as Any: the icon-button kinds cast it to Function0 and would throw ClassCastException
     * for anything else, while the remembering kinds pass it uncast to CallbackLambda or
     * ActionLambda.
     */
    @JvmField val action: Any = function

    /**
     * arg is never read; token must be the Composer and flag a Number holding the changed bits, or
     * the casts in every branch throw.
     */
    override fun invoke(arg: Any?, token: Any?, flag: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = token as Composer
                val changed = (flag as Number).toInt()
                // Worked: changed 0x10 or 0x12 masks to 16, so the body is skipped when canSkip()
                // agrees; 0x11 or 0x50 mask to 0x11 or 0x50, and the body always runs.
                if ((changed and 0x51) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = EmptyModifier.INSTANCE
                    val fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val policy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
                    // The key hash, the current local map and the materialized modifier are all
                    // read before the node group opens, and they are written to the node only
                    // after it exists.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val nodeModifier = ModifierFactory.materialize(composer, fillModifier)
                    val constructor = NodeSetters.CONSTRUCTOR
                    composer.startReusableNode()
                    // On first composition a node is created from CONSTRUCTOR; on recomposition
                    // the existing node at this position is reused, so the setters below update it
                    // in place.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.applyToNode(composer, policy, NodeSetters.SET_MEASURE_POLICY)
                    ComposerUtils.applyToNode(composer, localMap, NodeSetters.SET_LOCAL_MAP)
                    val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                    // The key hash is pushed only when inserting or when the remembered slot no
                    // longer equals it; a reused node whose stored hash matches skips this write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerUtils.applyToNode(composer, nodeModifier, NodeSetters.SET_MODIFIER)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val backModifier = androidx.compose.ui.platform.a_2.a(modifier, "AutoFixBackTestTag")
                    val backIcon = AutoFixIcons.BACK_ICON
                    // The button is wired to action as is, with no remembered wrapper between the
                    // click and the stored function.
                    IconButtons.iconButton(action as Function0<*>, backModifier, false, null, backIcon, composer, 24624, 12)
                    // titleModifier starts again from the plain modifier, not from backModifier,
                    // so the tag string goes with the button only.
                    val titleModifier = boxScope.a(modifier, Alignments.CENTER)
                    // Only the string, the modifier, the appBarTitle style read from the
                    // TYPOGRAPHY local and the composer carry content; the other arguments are
                    // zeros, nulls and false.
                    TextKit.text(
                        Strings.string(2131952324, composer), titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, (composer.consume(TypographyLocals.TYPOGRAPHY) as TypographySet).appBarTitle, composer, 0, 0, 65532
                    )
                    // Pairs with startReusableNode above, so the box and its two children form one
                    // closed group.
                    composer.endGroup(true)
                }
                return Unit
            }
            1 -> {
                val composer = token as Composer
                val changed = (flag as Number).toInt()
                // Same skip test as kind 0: when it passes, nothing below runs, so no remembered
                // value is read or written.
                if ((changed and 0x51) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = EmptyModifier.INSTANCE
                    // Each remembering branch wraps its remembered callback in its own fixed group
                    // key.
                    composer.startReplaceGroup(-428521436)
                    val target = action
                    val targetChanged = composer.changed(target)
                    var remembered = composer.rememberedValue()
                    // Worked: on first composition the slot holds EMPTY, so a CallbackLambda is
                    // built and stored; later passes with the same action reuse that stored
                    // instance, and a changed action replaces it.
                    if (targetChanged || remembered === ComposerMarkers.EMPTY) {
                        remembered = CallbackLambda(target, 21)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    // The replace group closes before onClick is used, so only the remember step
                    // lives inside it.
                    composer.endGroup(false)
                    val clickModifier = androidx.compose.foundation.d_2.b(modifier, false, null, onClick, 7)
                    // The row receives the value 64, a painter resource, a string resource and the
                    // modifier built from onClick.
                    SectionRows.ActionRow(64, Painters.painter(2131232516, composer), composer, Strings.string(2131952212, composer), clickModifier)
                }
                return Unit
            }
            2 -> {
                val composer = token as Composer
                val changed = (flag as Number).toInt()
                if ((changed and 0x51) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = EmptyModifier.INSTANCE
                    // Same remember-and-row shape as kind 1 under its own group key, with
                    // CallbackLambda variant 22 and its own painter and string.
                    composer.startReplaceGroup(-428498393)
                    val target = action
                    val targetChanged = composer.changed(target)
                    var remembered = composer.rememberedValue()
                    if (targetChanged || remembered === ComposerMarkers.EMPTY) {
                        remembered = CallbackLambda(target, 22)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.endGroup(false)
                    // The modifier wraps the remembered onClick, so it gets the same instance on
                    // every pass while action is unchanged.
                    val clickModifier = androidx.compose.foundation.d_2.b(modifier, false, null, onClick, 7)
                    SectionRows.ActionRow(64, Painters.painter(2131232468, composer), composer, Strings.string(2131951952, composer), clickModifier)
                }
                return Unit
            }
            3 -> {
                val composer = token as Composer
                val changed = (flag as Number).toInt()
                if ((changed and 0x51) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = EmptyModifier.INSTANCE
                    // Mirrors kind 1 again with variant 23; only the group key, the wrapper's
                    // second argument and the two resources differ.
                    composer.startReplaceGroup(-428475453)
                    val target = action
                    val targetChanged = composer.changed(target)
                    var remembered = composer.rememberedValue()
                    if (targetChanged || remembered === ComposerMarkers.EMPTY) {
                        remembered = CallbackLambda(target, 23)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.endGroup(false)
                    val clickModifier = androidx.compose.foundation.d_2.b(modifier, false, null, onClick, 7)
                    SectionRows.ActionRow(64, Painters.painter(2131232532, composer), composer, Strings.string(2131951715, composer), clickModifier)
                }
                return Unit
            }
            4 -> {
                val composer = token as Composer
                val changed = (flag as Number).toInt()
                if ((changed and 0x51) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = EmptyModifier.INSTANCE
                    val fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val policy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val nodeModifier = ModifierFactory.materialize(composer, fillModifier)
                    val constructor = NodeSetters.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.applyToNode(composer, policy, NodeSetters.SET_MEASURE_POLICY)
                    ComposerUtils.applyToNode(composer, localMap, NodeSetters.SET_LOCAL_MAP)
                    val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerUtils.applyToNode(composer, nodeModifier, NodeSetters.SET_MODIFIER)
                    // Unlike kind 0, this box holds only the back button, whose modifier is built
                    // from CENTER_START and passed with its own tag string.
                    val backModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.b_2.a.a(modifier,
                            Alignments.CENTER_START), "BluetoothTutorialLock1ButtonTestTag")
                    val backIcon = TutorialIcons.BACK_ICON
                    // Passes 24576 here where kind 0 passes 24624, and takes its icon from
                    // TutorialIcons instead of AutoFixIcons.
                    IconButtons.iconButton(action as Function0<*>, backModifier, false, null, backIcon, composer, 24576, 12)
                    composer.endGroup(true)
                }
                return Unit
            }
            5 -> {
                val composer = token as Composer
                val changed = (flag as Number).toInt()
                if ((changed and 0x51) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 5 needs no modifier: the remembered CallbackLambda variant 29 goes
                    // straight to LockScreens.TitledDialog as its callback.
                    composer.startReplaceGroup(1966453362)
                    val target = action
                    val targetChanged = composer.changed(target)
                    var remembered = composer.rememberedValue()
                    if (targetChanged || remembered === ComposerMarkers.EMPTY) {
                        remembered = CallbackLambda(target, 29)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.endGroup(false)
                    LockScreens.TitledDialog(onClick, composer, 0)
                }
                return Unit
            }
            6 -> {
                val composer = token as Composer
                val changed = (flag as Number).toInt()
                if ((changed and 0x51) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = EmptyModifier.INSTANCE
                    ThemeAccess.dimensions(composer)
                    // The padded modifier puts Spacing.ITEM_TOP_PADDING in the second position,
                    // and the other three values are zero.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, Spacing.ITEM_TOP_PADDING, 0.0f, 0.0f, 13)
                    composer.startReplaceGroup(1966477874)
                    val target = action
                    val targetChanged = composer.changed(target)
                    var remembered = composer.rememberedValue()
                    // As in the other remembering kinds, a changed action or an EMPTY slot
                    // rebuilds the wrapper; otherwise the stored one is reused.
                    if (targetChanged || remembered === ComposerMarkers.EMPTY) {
                        // This branch wraps action in ActionLambda variant 0 rather than
                        // CallbackLambda before handing it to ComposeUtils.ItemContent.
                        remembered = ActionLambda(target, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.endGroup(false)
                    ComposeUtils.ItemContent(0, composer, onClick, paddedModifier)
                }
                return Unit
            }
            7 -> {
                val composer = token as Composer
                val changed = (flag as Number).toInt()
                if ((changed and 0x51) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = EmptyModifier.INSTANCE
                    val fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val policy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val nodeModifier = ModifierFactory.materialize(composer, fillModifier)
                    val constructor = NodeSetters.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and local map are applied before the key hash and the
                    // modifier, in the same order as the other box-building kinds.
                    ComposerUtils.applyToNode(composer, policy, NodeSetters.SET_MEASURE_POLICY)
                    ComposerUtils.applyToNode(composer, localMap, NodeSetters.SET_LOCAL_MAP)
                    val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerUtils.applyToNode(composer, nodeModifier, NodeSetters.SET_MODIFIER)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // Same box as kind 0, with a back button built from CENTER_START and a title
                    // built with Alignments.CENTER, but using InviteIcons and another string
                    // resource.
                    val backModifier = androidx.compose.ui.platform.a_2.a(boxScope.a(modifier, Alignments.CENTER_START),
                            "InviteUserScreenBackButtonTag")
                    val backIcon = InviteIcons.BACK_ICON
                    IconButtons.iconButton(action as Function0<*>, backModifier, false, null, backIcon, composer, 24576, 12)
                    val titleModifier = boxScope.a(modifier, Alignments.CENTER)
                    TextKit.text(
                        Strings.string(2131951948, composer), titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, (composer.consume(TypographyLocals.TYPOGRAPHY) as TypographySet).appBarTitle, composer, 0, 0, 65532
                    )
                    composer.endGroup(true)
                }
                return Unit
            }
            else -> {
                // Any kind outside 0 to 7, including negatives, lands here and draws a box with
                // only a back button, like kind 4 but with DeeplinkIcons and its own tag.
                val composer = token as Composer
                val changed = (flag as Number).toInt()
                if ((changed and 0x51) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = EmptyModifier.INSTANCE
                    val fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val policy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val nodeModifier = ModifierFactory.materialize(composer, fillModifier)
                    val constructor = NodeSetters.CONSTRUCTOR
                    composer.startReusableNode()
                    // Same create-or-reuse choice as the other node-building kinds; the group it
                    // opens is closed by endGroup(true) at the end of this branch.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.applyToNode(composer, policy, NodeSetters.SET_MEASURE_POLICY)
                    ComposerUtils.applyToNode(composer, localMap, NodeSetters.SET_LOCAL_MAP)
                    val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerUtils.applyToNode(composer, nodeModifier, NodeSetters.SET_MODIFIER)
                    val backModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.b_2.a.a(modifier,
                            Alignments.CENTER_START), "DeeplinkDeliveryOtherPackageBackButtonTestTag")
                    val backIcon = DeeplinkIcons.BACK_ICON
                    IconButtons.iconButton(action as Function0<*>, backModifier, false, null, backIcon, composer, 24576, 12)
                    composer.endGroup(true)
                }
                return Unit
            }
        }
    }
}
