/*
 * Supplies the content of button slots: each instance emits one text label, built from a string
 * resource that is looked up through the composer. The companion holds one shared instance for
 * each index from 0 to 18, so callers pass a ready-made function instead of building a new lambda.
 * On each call, invoke first checks whether the composer allows a skip, and otherwise picks a
 * branch by the fixed index. The branches take a few shapes: a plain label with default arguments,
 * an uppercased bold label in the theme's button style, and two one-off variants at 14 and 16.
 */
package app.ui.components

import font.FontWeight
import graphics.Colors
import layout.ButtonScope
import material.Text
import material.TextStyleHolder
import material.TypographyLocal
import resources.StringResources
import app.holder.Composer
import style.ColorSpec
import ui.ModifierCompanion
import util.UtilsKt
import java.util.Locale
import kotlin.jvm.internal.Lambda

// Button label content shared by several buttons; [index] picks the label to emit.
class ButtonContentLambda(arity: Int, @JvmField val index: Int) : Lambda<Unit>(arity),
    Function3<ButtonScope, Composer, Int, Unit> {

    /**
     * Emits the label for this instance's index into the given composer and returns nothing. Every
     * branch reads its string through the same composer that receives the text.
     */
    override fun invoke(scope: ButtonScope, composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 0x51) == 16 && composer.isSkipping()) {
            // Moves the composer past this group so the output from the previous composition is
            // kept as it is.
            composer.skipToGroupEnd()
            // Returns before the when, so a skipped call looks up no string and emits no text.
            return
        }
        // The index is set at construction, so an instance always takes the same branch. Indices
        // outside 0 to 17, such as 18 for skipButton, reach the else branch.
        when (index) {
            // Plain shape: only the text and the composer are given, and every other argument is
            // zero or null. The last mask, 131070, is the same in every plain branch.
            0 -> Text(
                StringResources.get(2131952326, composer),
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

            // Uses the same resource as branch 3, so nextButton and nextButtonAlt show the same
            // label.
            1 -> Text(
                StringResources.get(2131951646, composer),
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

            // Uses the same resource as branch 4, so settingsButton and settingsButtonAlt show the
            // same label.
            2 -> Text(
                StringResources.get(2131952201, composer),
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

            // Makes exactly the same call as branch 1.
            3 -> Text(
                StringResources.get(2131951646, composer),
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

            // Makes exactly the same call as branch 2.
            4 -> Text(
                StringResources.get(2131952201, composer),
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

            // Bold uppercase shape, shared by branches 5 to 9, 13 and 15. These branches differ
            // only in the string resource they read.
            5 -> {
                // Locale.ROOT keeps the casing the same under every device locale. With a Turkish
                // default locale, for example, a lowercase i would become a dotted capital İ
                // instead of I.
                val text = StringResources.get(2131952426, composer).uppercase(Locale.ROOT)
                // The value in the typography local must be a TextStyleHolder, or this cast throws
                // a ClassCastException. The button style from it is passed as the style argument.
                val textStyle = (composer.consume(TypographyLocal.local) as TextStyleHolder).buttonStyle
                val weight = FontWeight.bold
                // Unlike the plain shape, this call also passes a modifier from c_2.d on the empty
                // modifier, the bold weight, ColorSpec(6) and the button style. Its int masks are
                // 196656 and 64988 instead of 0 and 131070.
                Text(
                    text,
                    androidx.compose.foundation.layout.c_2.d(ModifierCompanion.empty, 1.0f),
                    0L,
                    0L,
                    null,
                    weight,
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
                    textStyle,
                    composer,
                    196656,
                    0,
                    64988
                )
            }

            // Same bold uppercase shape as branch 5, with another string resource.
            6 -> {
                val text = StringResources.get(2131952212, composer).uppercase(Locale.ROOT)
                val textStyle = (composer.consume(TypographyLocal.local) as TextStyleHolder).buttonStyle
                val weight = FontWeight.bold
                Text(
                    text,
                    androidx.compose.foundation.layout.c_2.d(ModifierCompanion.empty, 1.0f),
                    0L,
                    0L,
                    null,
                    weight,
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
                    textStyle,
                    composer,
                    196656,
                    0,
                    64988
                )
            }

            // Same bold uppercase shape as branch 5, with another string resource.
            7 -> {
                val text = StringResources.get(2131951960, composer).uppercase(Locale.ROOT)
                val textStyle = (composer.consume(TypographyLocal.local) as TextStyleHolder).buttonStyle
                val weight = FontWeight.bold
                Text(
                    text,
                    androidx.compose.foundation.layout.c_2.d(ModifierCompanion.empty, 1.0f),
                    0L,
                    0L,
                    null,
                    weight,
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
                    textStyle,
                    composer,
                    196656,
                    0,
                    64988
                )
            }

            // Same bold uppercase shape as branch 5, with another string resource.
            8 -> {
                val text = StringResources.get(2131952427, composer).uppercase(Locale.ROOT)
                val textStyle = (composer.consume(TypographyLocal.local) as TextStyleHolder).buttonStyle
                val weight = FontWeight.bold
                Text(
                    text,
                    androidx.compose.foundation.layout.c_2.d(ModifierCompanion.empty, 1.0f),
                    0L,
                    0L,
                    null,
                    weight,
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
                    textStyle,
                    composer,
                    196656,
                    0,
                    64988
                )
            }

            // Same bold uppercase shape as branch 5, with another string resource. It reads a
            // different resource from branch 7, so okButton and okButtonAlt differ.
            9 -> {
                val text = StringResources.get(2131951961, composer).uppercase(Locale.ROOT)
                val textStyle = (composer.consume(TypographyLocal.local) as TextStyleHolder).buttonStyle
                val weight = FontWeight.bold
                Text(
                    text,
                    androidx.compose.foundation.layout.c_2.d(ModifierCompanion.empty, 1.0f),
                    0L,
                    0L,
                    null,
                    weight,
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
                    textStyle,
                    composer,
                    196656,
                    0,
                    64988
                )
            }

            // Plain shape, like branch 0.
            10 -> Text(
                StringResources.get(2131951916, composer),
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

            11 -> Text(
                StringResources.get(2131952271, composer),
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

            12 -> Text(
                StringResources.get(2131952370, composer),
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

            // Same bold uppercase shape as branch 5, with another string resource.
            13 -> {
                val text = StringResources.get(2131951737, composer).uppercase(Locale.ROOT)
                val textStyle = (composer.consume(TypographyLocal.local) as TextStyleHolder).buttonStyle
                val weight = FontWeight.bold
                Text(
                    text,
                    androidx.compose.foundation.layout.c_2.d(ModifierCompanion.empty, 1.0f),
                    0L,
                    0L,
                    null,
                    weight,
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
                    textStyle,
                    composer,
                    196656,
                    0,
                    64988
                )
            }

            // Bold and uppercase in the button style like branch 5, but with no modifier and no
            // ColorSpec. Those slots stay null here, and the masks are 196608 and 65502.
            14 -> {
                val text = StringResources.get(2131951681, composer).uppercase(Locale.ROOT)
                val textStyle = (composer.consume(TypographyLocal.local) as TextStyleHolder).buttonStyle
                Text(text, null, 0L, 0L, null, FontWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 65502)
            }

            // Same bold uppercase shape as branch 5, with another string resource.
            15 -> {
                val text = StringResources.get(2131952424, composer).uppercase(Locale.ROOT)
                val textStyle = (composer.consume(TypographyLocal.local) as TextStyleHolder).buttonStyle
                val weight = FontWeight.bold
                Text(
                    text,
                    androidx.compose.foundation.layout.c_2.d(ModifierCompanion.empty, 1.0f),
                    0L,
                    0L,
                    null,
                    weight,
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
                    textStyle,
                    composer,
                    196656,
                    0,
                    64988
                )
            }

            // Uppercase in the button style but not bold. It passes Colors.highlight in the third
            // slot and the TextUnit made from 1.5 in the eighth, with masks 12583296 and 65402.
            16 -> {
                val text = StringResources.get(2131951915, composer).uppercase(Locale.ROOT)
                val textStyle = (composer.consume(TypographyLocal.local) as TextStyleHolder).buttonStyle
                Text(
                    text,
                    null,
                    Colors.highlight,
                    0L,
                    null,
                    null,
                    null,
                    UtilsKt.toTextUnit(1.5),
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer,
                    12583296,
                    0,
                    65402
                )
            }

            // Plain shape, like branch 0.
            17 -> Text(
                StringResources.get(2131951800, composer),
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

            else -> Text(
                StringResources.get(2131952366, composer),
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
    }

    /**
     * Holds one shared instance per index. Each passes arity 3, which matches the three parameters
     * of invoke. A new entry needs its own branch in the when; without one it shows the else
     * label.
     */
    companion object {
        @JvmField val button = ButtonContentLambda(3, 0)
        @JvmField val nextButton = ButtonContentLambda(3, 1)
        @JvmField val settingsButton = ButtonContentLambda(3, 2)
        /**
         * Index 3 repeats the call of index 1, so this shows the same label as nextButton.
         */
        @JvmField val nextButtonAlt = ButtonContentLambda(3, 3)
        /**
         * Index 3 repeats the call of index 2, so this shows the same label as settingsButton.
         */
        @JvmField val settingsButtonAlt = ButtonContentLambda(3, 4)
        @JvmField val creditsButton = ButtonContentLambda(3, 5)
        @JvmField val privacyPolicyLink = ButtonContentLambda(3, 6)
        @JvmField val okButton = ButtonContentLambda(3, 7)
        @JvmField val policyLink = ButtonContentLambda(3, 8)
        @JvmField val okButtonAlt = ButtonContentLambda(3, 9)
        @JvmField val grantLocationButton = ButtonContentLambda(3, 10)
        @JvmField val learnMoreButton = ButtonContentLambda(3, 11)
        @JvmField val exitIconContent = ButtonContentLambda(3, 12)
        @JvmField val actionIcon = ButtonContentLambda(3, 13)
        @JvmField val icon = ButtonContentLambda(3, 14)
        @JvmField val upgradeButton = ButtonContentLambda(3, 15)
        @JvmField val ssnButton = ButtonContentLambda(3, 16)
        @JvmField val acceptTermsButton = ButtonContentLambda(3, 17)
        /**
         * Index 18 has no branch of its own and takes the else label.
         */
        @JvmField val skipButton = ButtonContentLambda(3, 18)
    }
}
