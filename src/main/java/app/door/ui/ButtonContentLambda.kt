/*
 * Supplies composable button labels: each instance looks up one string resource and emits a single
 * Text whose styling is fixed by its index. Control passes through one when on that index, and the
 * only state is the immutable index, so one instance can be reused across compositions. The class
 * is a Function3 over ButtonScope, Composer and an Int, so it fits wherever button content with
 * that shape is expected. The shared instances in the companion object are built once, with arity
 * 3 and indices 0 to 19. Styled branches read typography from the composer each time they run
 * instead of capturing it.
 */
package app.door.ui

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import components.ButtonScope
import font.FontWeight
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import material.TextComposable
import material.TypographyLocal
import modifiers.ModifierCompanion
import resources.StringResources
import styles.ColorSpec
import ui.theme.ColorPalette
import ui.theme.SpacingTokens
import app.ui.theme.TextStyles
import units.TextUnits
import java.util.Locale

/**
 * Label content for the app's buttons; [index] selects the variant.
 */
class ButtonContentLambda(arity: Int, @JvmField val index: Int) : Lambda<Unit>(arity),
    Function3<ButtonScope, Composer, Int, Unit> {
    /**
     * Runs during composition. Each branch resolves its string through the composer, may
     * upper-case it, and hands it to TextComposable.Text with the same composer, so the text joins
     * the group currently being built.
     */
    override fun invoke(scope: ButtonScope, composer: Composer, changed: Int) {
        // Nothing to emit again when the inputs are unchanged and recomposition may be skipped.
        if ((changed and 0x51) == 16 && composer.skipping) {
            // skipToGroupEnd has to come before the return so the composer moves past the content
            // it recorded last time; returning alone would leave the composer's position out of
            // step with that recorded content.
            composer.skipToGroupEnd()
            return
        }
        // Indices 0 to 18 have explicit branches, and every other value falls through to else,
        // including 19 and any negative index. Several branches are exact copies (1 and 13; 5 and
        // 10; 6, 7 and 8; 3, 4 and 18), so editing one leaves its twins unchanged.
        when (index) {
            // Plain shape: only the label and composer are supplied, and every other argument is
            // left at null, 0, 0L or false. The trailing 0, 0, 131070 are identical in every
            // branch with this argument set.
            0 -> {
                // The resource id is resolved through the composer on every composition rather
                // than once, so the label follows whatever strings the current configuration
                // provides.
                val label = StringResources.stringResource(2131951810, composer)
                TextComposable.Text(
                    label,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }

            // Same plain shape as index 0 with a different string; index 13 repeats this branch
            // with the same resource.
            1 -> {
                val label = StringResources.stringResource(2131952272, composer)
                TextComposable.Text(
                    label,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }

            // Upper-cased label with the color ColorPalette.bgDeep, FontWeight.label and the
            // typography's textButtonStyle; index 14 uses this same argument set with another
            // string.
            2 -> {
                // uppercase(Locale.ROOT) gives the same result on every device locale; with a
                // Turkish default locale, for example, a plain uppercase would turn i into a
                // dotted capital.
                val label = StringResources.stringResource(2131951833, composer).let { name -> name.uppercase(Locale.ROOT) }
                // The typography is read from the composer here rather than cached, so each
                // composition uses the value currently provided for TypographyLocal.typography.
                val style = composer.consume(TypographyLocal.typography).textButtonStyle
                // The style goes in the slot just before composer, while the color and weight are
                // passed separately in earlier slots. The trailing 196992, 0, 65498 recur
                // unchanged in index 14, which passes the same arguments.
                TextComposable.Text(
                    label,
                    null,
                    ColorPalette.bgDeep,
                    0L,
                    null,
                    FontWeight.label,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    196992,
                    0,
                    65498
                )
            }

            // Gold shape: upper-cased label with a modifier, ColorPalette.gold, FontWeight.label,
            // a 1.5 sp value and ColorSpec(6). Indices 4 and 18 are exact copies, and index 11
            // differs only in its string.
            3 -> {
                val label = StringResources.stringResource(2131952280, composer).let { name -> name.uppercase(Locale.ROOT) }
                val style = composer.consume(TypographyLocal.typography).textButtonStyle
                // The modifier starts from ModifierCompanion.instance and goes through c_2.d with
                // 1f; every branch that takes a modifier builds it the same way.
                val modifier = c_2.d(ModifierCompanion.instance, 1f)
                val gold = ColorPalette.gold
                val weight = FontWeight.label
                // TextUnits.sp(1.5) produces a text-unit value that is passed as the eighth
                // argument, the slot the plain branches fill with 0L.
                val sp = TextUnits.sp(1.5)
                // The trailing 12779952, 0, 64856 match the other gold branches exactly, since all
                // of them pass the same argument set.
                TextComposable.Text(
                    label,
                    modifier,
                    gold,
                    0L,
                    null,
                    weight,
                    null,
                    sp,
                    null,
                    ColorSpec(6),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    12779952,
                    0,
                    64856
                )
            }

            // Same resource 2131952280 and same styling as index 3, so both indices render
            // identical text.
            4 -> {
                val label = StringResources.stringResource(2131952280, composer).let { name -> name.uppercase(Locale.ROOT) }
                val style = composer.consume(TypographyLocal.typography).textButtonStyle
                val modifier = c_2.d(ModifierCompanion.instance, 1f)
                val gold = ColorPalette.gold
                val weight = FontWeight.label
                val sp = TextUnits.sp(1.5)
                TextComposable.Text(
                    label,
                    modifier,
                    gold,
                    0L,
                    null,
                    weight,
                    null,
                    sp,
                    null,
                    ColorSpec(6),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    12779952,
                    0,
                    64856
                )
            }

            // Plain label; index 10 is an exact copy using the same resource.
            5 -> {
                val label = StringResources.stringResource(2131951926, composer)
                TextComposable.Text(
                    label,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }

            // Turquoise shape: upper-cased label, TextStyles.titleStyle in the seventh slot and
            // the typography's turquoiseButtonStyle as the style. Indices 7 and 8 repeat it with
            // the same resource.
            6 -> {
                val label = StringResources.stringResource(2131952194, composer).let { name -> name.uppercase(Locale.ROOT) }
                // turquoiseButtonStyle is read here, while the gold and bgDeep branches read
                // textButtonStyle from the same typography object.
                val style = composer.consume(TypographyLocal.typography).turquoiseButtonStyle
                // titleStyle is read directly from TextStyles rather than through the composer,
                // unlike the style consumed just above.
                val titleBase = TextStyles.titleStyle
                TextComposable.Text(
                    label,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    titleBase,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    0,
                    0,
                    65470
                )
            }

            // Identical to index 6 in resource, styling and trailing integers.
            7 -> {
                val label = StringResources.stringResource(2131952194, composer).let { name -> name.uppercase(Locale.ROOT) }
                val style = composer.consume(TypographyLocal.typography).turquoiseButtonStyle
                val titleBase = TextStyles.titleStyle
                TextComposable.Text(
                    label,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    titleBase,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    0,
                    0,
                    65470
                )
            }

            // Identical to index 6; the trailing 0, 0, 65470 are shared by all three branches of
            // this shape.
            8 -> {
                val label = StringResources.stringResource(2131952194, composer).let { name -> name.uppercase(Locale.ROOT) }
                val style = composer.consume(TypographyLocal.typography).turquoiseButtonStyle
                val titleBase = TextStyles.titleStyle
                TextComposable.Text(
                    label,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    titleBase,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    0,
                    0,
                    65470
                )
            }

            // Plain label with its own resource. TURQUOISE_LABEL_9 selects this branch, which
            // passes no style at all.
            9 -> {
                val label = StringResources.stringResource(2131951927, composer)
                TextComposable.Text(
                    label,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }

            // Copy of index 5 with the same resource and no styling.
            10 -> {
                val label = StringResources.stringResource(2131951926, composer)
                TextComposable.Text(
                    label,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }

            // Gold shape of index 3 with resource 2131951773, the same resource the else branch
            // shows without upper-casing.
            11 -> {
                val label = StringResources.stringResource(2131951773, composer).let { name -> name.uppercase(Locale.ROOT) }
                val style = composer.consume(TypographyLocal.typography).textButtonStyle
                val modifier = c_2.d(ModifierCompanion.instance, 1f)
                val gold = ColorPalette.gold
                val weight = FontWeight.label
                val sp = TextUnits.sp(1.5)
                TextComposable.Text(
                    label,
                    modifier,
                    gold,
                    0L,
                    null,
                    weight,
                    null,
                    sp,
                    null,
                    ColorSpec(6),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    12779952,
                    0,
                    64856
                )
            }

            // Plain label with its own resource, selected by SECONDARY_LABEL_12.
            12 -> {
                val label = StringResources.stringResource(2131952388, composer)
                TextComposable.Text(
                    label,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }

            // Copy of index 1. TURQUOISE_LABEL_13 selects it, so it gets no turquoise styling.
            13 -> {
                val label = StringResources.stringResource(2131952272, composer)
                TextComposable.Text(
                    label,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }

            // Same bgDeep shape as index 2 with a different resource; the lambda using it does the
            // same thing as the ones naming their parameter name in other branches.
            14 -> {
                val label = StringResources.stringResource(2131951907, composer).let { it.uppercase(Locale.ROOT) }
                val style = composer.consume(TypographyLocal.typography).textButtonStyle
                TextComposable.Text(
                    label,
                    null,
                    ColorPalette.bgDeep,
                    0L,
                    null,
                    FontWeight.label,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    196992,
                    0,
                    65498
                )
            }

            // Modifier shape with no explicit color: the color slot stays 0L, unlike the gold and
            // bgDeep branches, while FontWeight.label, ColorSpec(6) and textButtonStyle are
            // passed. Indices 16 and 17 share this shape with different strings.
            15 -> {
                val label = StringResources.stringResource(2131952428, composer).let { it.uppercase(Locale.ROOT) }
                val style = composer.consume(TypographyLocal.typography).textButtonStyle
                // The trailing 196656, 0, 64988 of the next call are shared by indices 15 to 17,
                // which pass the same argument set.
                val modifier = c_2.d(ModifierCompanion.instance, 1f)
                TextComposable.Text(
                    label,
                    modifier,
                    0L,
                    0L,
                    null,
                    FontWeight.label,
                    null,
                    0L,
                    null,
                    ColorSpec(6),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    196656,
                    0,
                    64988
                )
            }

            // Same shape and trailing integers as index 15, with a different resource.
            16 -> {
                val label = StringResources.stringResource(2131952366, composer).let { it.uppercase(Locale.ROOT) }
                val style = composer.consume(TypographyLocal.typography).textButtonStyle
                val modifier = c_2.d(ModifierCompanion.instance, 1f)
                TextComposable.Text(
                    label,
                    modifier,
                    0L,
                    0L,
                    null,
                    FontWeight.label,
                    null,
                    0L,
                    null,
                    ColorSpec(6),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    196656,
                    0,
                    64988
                )
            }

            // Same shape and trailing integers as index 15, with a different resource.
            17 -> {
                val label = StringResources.stringResource(2131951681, composer).let { it.uppercase(Locale.ROOT) }
                val style = composer.consume(TypographyLocal.typography).textButtonStyle
                val modifier = c_2.d(ModifierCompanion.instance, 1f)
                TextComposable.Text(
                    label,
                    modifier,
                    0L,
                    0L,
                    null,
                    FontWeight.label,
                    null,
                    0L,
                    null,
                    ColorSpec(6),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    196656,
                    0,
                    64988
                )
            }

            // Copy of index 3, with the same resource, gold styling and trailing integers.
            18 -> {
                val label = StringResources.stringResource(2131952280, composer).let { name -> name.uppercase(Locale.ROOT) }
                val style = composer.consume(TypographyLocal.typography).textButtonStyle
                val modifier = c_2.d(ModifierCompanion.instance, 1f)
                val gold = ColorPalette.gold
                val weight = FontWeight.label
                val sp = TextUnits.sp(1.5)
                TextComposable.Text(
                    label,
                    modifier,
                    gold,
                    0L,
                    null,
                    weight,
                    null,
                    sp,
                    null,
                    ColorSpec(6),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    12779952,
                    0,
                    64856
                )
            }

            else -> {
                // Fallback for every index outside 0 to 18, including 19. The label is resource
                // 2131951773, as in index 11, but it is not upper-cased. For example, an instance
                // built with index 42 also lands here and renders this same label.
                val label = StringResources.stringResource(2131951773, composer)
                // Only this branch and indices 6 to 8 read turquoiseButtonStyle.
                val style = composer.consume(TypographyLocal.typography).turquoiseButtonStyle
                // SpacingTokens.lg fills the eleventh slot, which every other branch leaves at 0L.
                // This is also the only call whose middle trailing integer is nonzero (6).
                TextComposable.Text(
                    label,
                    null,
                    0L,
                    0L,
                    null,
                    FontWeight.label,
                    null,
                    0L,
                    null,
                    null,
                    SpacingTokens.lg,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    196608,
                    6,
                    64478
                )
            }
        }
    }

    /**
     * Twenty shared instances, one for each index from 0 to 19, all built with arity 3 to match
     * Function3. Because each is created once, it keeps the same identity across compositions. Go
     * by the index rather than the name to know the look: TURQUOISE_LABEL_0, for example, renders
     * plain text from branch 0.
     */
    companion object {
        @JvmField
        val TURQUOISE_LABEL_0: ButtonContentLambda = ButtonContentLambda(3, 0)
        @JvmField
        val SECONDARY_LABEL_1: ButtonContentLambda = ButtonContentLambda(3, 1)
        @JvmField
        val TEXT_BUTTON_LABEL_2: ButtonContentLambda = ButtonContentLambda(3, 2)
        @JvmField
        val TEXT_BUTTON_LABEL_3: ButtonContentLambda = ButtonContentLambda(3, 3)
        @JvmField
        val TEXT_BUTTON_LABEL_4: ButtonContentLambda = ButtonContentLambda(3, 4)
        @JvmField
        val SECONDARY_LABEL_5: ButtonContentLambda = ButtonContentLambda(3, 5)
        @JvmField
        val TURQUOISE_LABEL_6: ButtonContentLambda = ButtonContentLambda(3, 6)
        @JvmField
        val TURQUOISE_LABEL_7: ButtonContentLambda = ButtonContentLambda(3, 7)
        @JvmField
        val TURQUOISE_LABEL_8: ButtonContentLambda = ButtonContentLambda(3, 8)
        @JvmField
        val TURQUOISE_LABEL_9: ButtonContentLambda = ButtonContentLambda(3, 9)
        @JvmField
        val SECONDARY_LABEL_10: ButtonContentLambda = ButtonContentLambda(3, 10)
        @JvmField
        val TEXT_BUTTON_LABEL_11: ButtonContentLambda = ButtonContentLambda(3, 11)
        @JvmField
        val SECONDARY_LABEL_12: ButtonContentLambda = ButtonContentLambda(3, 12)
        @JvmField
        val TURQUOISE_LABEL_13: ButtonContentLambda = ButtonContentLambda(3, 13)
        @JvmField
        val TEXT_BUTTON_LABEL_14: ButtonContentLambda = ButtonContentLambda(3, 14)
        @JvmField
        val TEXT_BUTTON_LABEL_15: ButtonContentLambda = ButtonContentLambda(3, 15)
        @JvmField
        val TEXT_BUTTON_LABEL_16: ButtonContentLambda = ButtonContentLambda(3, 16)
        @JvmField
        val TEXT_BUTTON_LABEL_17: ButtonContentLambda = ButtonContentLambda(3, 17)
        @JvmField
        val TEXT_BUTTON_LABEL_18: ButtonContentLambda = ButtonContentLambda(3, 18)
        /**
         * Index 19 has no branch of its own, so this instance renders the else fallback.
         */
        @JvmField
        val TURQUOISE_LABEL_19: ButtonContentLambda = ButtonContentLambda(3, 19)
    }
}
