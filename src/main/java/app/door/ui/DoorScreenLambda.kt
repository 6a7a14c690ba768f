package app.door.ui

import align.TextAlignment
import colors.AccentPalette
import dimens.Dimens
import graphics.Tints
import helpers.ComposeHelpers
import icons.VectorIcons
import layout.Arrangements
import layout.ColumnLayout
import layout.RowLayout
import node.NodeSetters
import painters.PainterLoader
import runtime.NodeComposer
import runtime.NodeUpdater
import app.support.AppHelpers
import theme.ColorPalette
import ui.AlignmentValues
import ui.ModifierCompanion
import ui.ModifierMaterializer
import app.util2.AppUtils
import widgets.IconComposables
import widgets.ProgressComposables
import widgets.TextComposables
import widgets.ThemeAccess
import widgets.TypographyLocal
import kotlin.jvm.internal.Lambda

/**
 * One Function2 class stands for thirteen different composable bodies. The caseIndex field, fixed
 * at construction, decides which branch invoke runs. Values 0 to 11 each have their own branch,
 * and every other value, including the 12 used by DefaultContent, falls to the else branch. The
 * companion names do not decide the content; only the branch code does.
 */
class DoorScreenLambda(arity: Int, @JvmField val caseIndex: Int) : Lambda<Unit>(arity), Function2<NodeComposer, Int, Unit> {

    /**
     * Thirteen shared instances, each with arity 2 to match invoke's two parameters (composer and
     * changed flags) and a distinct caseIndex from 0 to 12.
     */
    companion object {
        @JvmField val IconContent = DoorScreenLambda(2, 0)
        @JvmField val ErrorText = DoorScreenLambda(2, 1)
        @JvmField val WarningText = DoorScreenLambda(2, 2)
        @JvmField val InfoText = DoorScreenLambda(2, 3)
        @JvmField val SuccessText = DoorScreenLambda(2, 4)
        @JvmField val LoadingScreen = DoorScreenLambda(2, 5)
        @JvmField val RetryButton = DoorScreenLambda(2, 6)
        @JvmField val CloseButton = DoorScreenLambda(2, 7)
        @JvmField val EmptyState = DoorScreenLambda(2, 8)
        @JvmField val SettingsLabel = DoorScreenLambda(2, 9)
        @JvmField val DoorLoadingScreen = DoorScreenLambda(2, 10)
        @JvmField val HintText = DoorScreenLambda(2, 11)
        @JvmField val DefaultContent = DoorScreenLambda(2, 12)
    }

    // Each case skips its content when the changed flags say nothing changed and the composer may skip.
    override fun invoke(composer: NodeComposer, changed: Int) {
        // The skip test masks changed with 0xb, keeping bits 0, 1 and 3, and skips only when the
        // result is exactly 2. For example, changed=6 gives 6 and 11 = 2, so it skips if canSkip
        // is true; changed=3 gives 3 and changed=10 gives 10, so both draw.
        when (caseIndex) {
            0 -> if ((changed and 0xb) == 2 && composer.canSkip()) {
                // Nothing is emitted on this pass; the composer is told to move past this group.
                composer.skipToGroupEnd()
            } else {
                // Case 0 loads a painter by resource id through the composer and draws it as an
                // icon with null description and modifier; 56 and 12 are passed to painterIcon as
                // its trailing flag ints.
                IconComposables.painterIcon(PainterLoader.load(2131232462, composer), null, null, 0L, composer, 56, 12)
            }
            1 -> if ((changed and 0xb) == 2 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                // Cases 1, 3, 7 and 10 share this shape: a string resource, labelStyle read from
                // the typography local, primaryColor as the text color and trailing ints 0, 0,
                // 65530. Only the resource id differs.
                val text = AppUtils.stringResource(2131951650, composer)
                val style = composer.consume(TypographyLocal.current).labelStyle
                TextComposables.text(
                    text, null, ColorPalette.primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, 0, 0, 65530
                )
            }
            2 -> if ((changed and 0xb) == 2 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                // Cases 2, 4 and 11 use paragraphStyle instead, put AppHelpers.packIntBits(24) in
                // a long slot that the label variant leaves 0L, and pass 6 and 64506 as trailing
                // flags.
                val text = AppUtils.stringResource(2131952068, composer)
                val style = composer.consume(TypographyLocal.current).paragraphStyle
                TextComposables.text(
                    text, null, ColorPalette.primaryColor, 0L, null, null, null, 0L, null, null,
                    AppHelpers.packIntBits(24), 0, false, 0, 0, null, style, composer, 0, 6, 64506
                )
            }
            3 -> if ((changed and 0xb) == 2 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                val text = AppUtils.stringResource(2131951771, composer)
                val style = composer.consume(TypographyLocal.current).labelStyle
                TextComposables.text(
                    text, null, ColorPalette.primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, 0, 0, 65530
                )
            }
            4 -> if ((changed and 0xb) == 2 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                val text = AppUtils.stringResource(2131952354, composer)
                val style = composer.consume(TypographyLocal.current).paragraphStyle
                TextComposables.text(
                    text, null, ColorPalette.primaryColor, 0L, null, null, null, 0L, null, null,
                    AppHelpers.packIntBits(24), 0, false, 0, 0, null, style, composer, 0, 6, 64506
                )
            }
            5 -> if ((changed and 0xb) == 2 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                // Case 5 emits a column holding a title, a row with a progress indicator, and a
                // section. Each startReusableNode must be closed by its own endNode, in nesting
                // order, for the tree to stay balanced.
                val horizontalAlignment = AlignmentValues.horizontal
                val modifierCompanion = ModifierCompanion.instance
                val columnModifier = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.a_2.i(modifierCompanion, Dimens.current(composer).padding),
                    1.0f
                )
                // Column node
                val columnPolicy = ColumnLayout.measurePolicy(Arrangements.vertical, horizontalAlignment, composer, 48)
                // The key hash, the current locals and the materialized modifier are all read
                // before the node is started, and they are then pushed into it by the setters
                // below.
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocals()
                val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                val nodeFactory = NodeSetters.constructor
                composer.startReusableNode()
                // When inserting, a fresh node is built from the shared factory; otherwise the
                // node already at this position is reused.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                // NodeUpdater.set applies each value to the current node through the setter
                // reference it is given.
                NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                NodeUpdater.set(composer, columnLocals, setLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash setter runs only on insert or when the remembered value differs, so
                // a recomposition with an unchanged hash does not call it.
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    ComposeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(composer, columnMaterialized, setModifier)
                // This text is emitted after the column's setters and before any endNode, so it
                // becomes a child of the column. It is aligned with TextAlignment(3) and colored
                // with the theme's content color.
                val text = AppUtils.stringResource(2131952208, composer)
                val titleStyle = ThemeAccess.typography(composer).titleStyle
                TextComposables.text(
                    text, null, ThemeAccess.colors(composer).contentColor(), 0L, null, null, null, 0L, null,
                    TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65018
                )
                // Row node
                val rowModifier = ComposeHelpers.styled(
                    androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                )
                // The row reuses nodeFactory and the setter references taken for the column; only
                // its policy, locals, key hash and modifier are its own.
                val rowPolicy = RowLayout.measurePolicy(Arrangements.horizontal, AlignmentValues.vertical, composer, 54)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentLocals()
                val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                // The column is still open here, so this row node is nested inside it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    ComposeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                NodeUpdater.set(composer, rowMaterialized, setModifier)
                // The indicator's modifier carries the "AcessDoorLoadingTestTag" string and the
                // indicatorSize from Dimens, with AccentPalette.swatch3 as its color; 48 and 28
                // are its trailing flags.
                val indicatorColor = AccentPalette.swatch3
                ProgressComposables.indicator(
                    androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.ui.platform.a_2.a(modifierCompanion, "AcessDoorLoadingTestTag"),
                        Dimens.current(composer).indicatorSize
                    ),
                    indicatorColor, 0.0f, 0L, 0, composer, 48, 28
                )
                // This closes the row and leaves only the indicator inside it, so the section
                // below lands in the column after the row.
                composer.endNode(true)
                // The section takes Access2Device.header, DoorScreenFooter.content as its content,
                // false and a flag of 3126.
                AppUtils.section(
                    Access2Device.header,
                    androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                    false,
                    DoorScreenFooter.content,
                    composer,
                    3126
                )
                // This closes the column and balances the first startReusableNode of this branch.
                composer.endNode(true)
            }
            6 -> if ((changed and 0xb) == 2 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                // Case 6 builds a new vector icon on every non-skipped call and passes 0L in the
                // slot where cases 8 and else pass Tints.icon, with flags 48 and 12.
                IconComposables.vectorIcon(VectorIcons.build(), 0L, composer, 48, 12)
            }
            7 -> if ((changed and 0xb) == 2 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                val text = AppUtils.stringResource(2131951959, composer)
                val style = composer.consume(TypographyLocal.current).labelStyle
                TextComposables.text(
                    text, null, ColorPalette.primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, 0, 0, 65530
                )
            }
            8 -> if ((changed and 0xb) == 2 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                // Case 8 draws a freshly built vector icon tinted with Tints.icon, passing flags
                // 3120 and 4; the else branch does the same.
                IconComposables.vectorIcon(VectorIcons.build(), Tints.icon, composer, 3120, 4)
            }
            9 -> if ((changed and 0xb) == 2 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                // Case 9 differs from the other text cases: it passes 0L as the color instead of
                // primaryColor, uses paragraphStyle, and ends with 65534 rather than 65530.
                TextComposables.text(
                    AppUtils.stringResource(2131951676, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer.consume(TypographyLocal.current).paragraphStyle, composer, 0, 0,
                    65534
                )
            }
            10 -> if ((changed and 0xb) == 2 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                val text = AppUtils.stringResource(2131951816, composer)
                val style = composer.consume(TypographyLocal.current).labelStyle
                TextComposables.text(
                    text, null, ColorPalette.primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, 0, 0, 65530
                )
            }
            11 -> if ((changed and 0xb) == 2 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                val text = AppUtils.stringResource(2131951815, composer)
                val style = composer.consume(TypographyLocal.current).paragraphStyle
                TextComposables.text(
                    text, null, ColorPalette.primaryColor, 0L, null, null, null, 0L, null, null,
                    AppHelpers.packIntBits(24), 0, false, 0, 0, null, style, composer, 0, 6, 64506
                )
            }
            else -> if ((changed and 0xb) == 2 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                // The else branch serves caseIndex 12 (DefaultContent) and any other index outside
                // 0 to 11, with the same call as case 8.
                IconComposables.vectorIcon(VectorIcons.build(), Tints.icon, composer, 3120, 4)
            }
        }
    }
}
