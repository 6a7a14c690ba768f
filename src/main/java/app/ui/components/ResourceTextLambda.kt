/*
 * Supplies small pieces of composable content that take only the composer and the change flags.
 * Each piece is either an icon handed to Divider or a string resource shown as text in the theme's
 * primary or secondary style. The companion holds fourteen shared instances, indices 0 to 13, each
 * fixed to one branch. Invoke checks for a skip first and otherwise picks the branch by index.
 */
package app.ui.components

import app.gardato.common.ScreenHelpers
import app.ui.ComposeUtils
import graphics.Colors
import kotlin.jvm.internal.Lambda
import material.Divider
import material.Text
import material.TextStyleHolder
import material.TypographyLocal
import resources.StringResources
import app.holder.Composer

// One class backs several composable lambdas; [index] picks the content to emit.
class ResourceTextLambda(arity: Int, @JvmField val index: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {

    /**
     * Takes no scope, only the composer and the change flags. This is why the companion instances
     * pass arity 2.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 0xb) == 2 && composer.isSkipping()) {
            // Skipping keeps the content from the last composition in place.
            composer.skipToGroupEnd()
            // Returns before the when, so a skipped call emits nothing new.
            return
        }
        // Index 13 is the only companion index above 12, so tintedIcon is the only instance that
        // reaches the else branch.
        when (index) {
            // Makes the same call as branch 12, so arrowBackIcon and backIcon emit the same
            // content.
            0 -> Divider(ComposeUtils.getArrowBackIcon(), 0L, composer, 48, 12)
            1 -> Divider(ScreenHelpers.getFilledCloseIcon(), 0L, composer, 48, 12)
            // In the text branches, even indices take primaryStyle and odd indices take
            // secondaryStyle, both from the TextStyleHolder in the typography local. Any other
            // value there makes the cast throw a ClassCastException.
            2 -> Text(StringResources.get(2131951674, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(TypographyLocal.local) as TextStyleHolder).primaryStyle, composer, 0, 0, 65534)
            3 -> Text(StringResources.get(2131951716, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(TypographyLocal.local) as TextStyleHolder).secondaryStyle, composer, 0, 0, 65534)
            4 -> Text(StringResources.get(2131951675, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(TypographyLocal.local) as TextStyleHolder).primaryStyle, composer, 0, 0, 65534)
            5 -> Text(StringResources.get(2131951717, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(TypographyLocal.local) as TextStyleHolder).secondaryStyle, composer, 0, 0, 65534)
            // Branches 6, 7 and else make the same call. They tint the close icon with
            // Colors.highlight, where branches 1, 0 and 12 pass 0L instead.
            6 -> Divider(ScreenHelpers.getFilledCloseIcon(), Colors.highlight, composer, 3120, 4)
            7 -> Divider(ScreenHelpers.getFilledCloseIcon(), Colors.highlight, composer, 3120, 4)
            8 -> Text(StringResources.get(2131951892, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(TypographyLocal.local) as TextStyleHolder).primaryStyle, composer, 0, 0, 65534)
            9 -> Text(StringResources.get(2131952244, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(TypographyLocal.local) as TextStyleHolder).secondaryStyle, composer, 0, 0, 65534)
            10 -> Text(StringResources.get(2131952431, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(TypographyLocal.local) as TextStyleHolder).primaryStyle, composer, 0, 0, 65534)
            11 -> Text(StringResources.get(2131951893, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(TypographyLocal.local) as TextStyleHolder).secondaryStyle, composer, 0, 0, 65534)
            12 -> Divider(ComposeUtils.getArrowBackIcon(), 0L, composer, 48, 12)
            else -> Divider(ScreenHelpers.getFilledCloseIcon(), Colors.highlight, composer, 3120, 4)
        }
    }

    /**
     * Shared instances, each with arity 2. Some give identical content: syncErrorIcon,
     * tintedCloseIcon and tintedIcon match, and so do arrowBackIcon and backIcon.
     */
    companion object {
        @JvmField val arrowBackIcon = ResourceTextLambda(2, 0)
        @JvmField val closeIcon = ResourceTextLambda(2, 1)
        @JvmField val textLayout = ResourceTextLambda(2, 2)
        @JvmField val waitTextLayout = ResourceTextLambda(2, 3)
        @JvmField val stepTextLayout = ResourceTextLambda(2, 4)
        @JvmField val stepWaitTextLayout = ResourceTextLambda(2, 5)
        @JvmField val syncErrorIcon = ResourceTextLambda(2, 6)
        @JvmField val tintedCloseIcon = ResourceTextLambda(2, 7)
        @JvmField val scanErrorText = ResourceTextLambda(2, 8)
        @JvmField val attributesErrorText = ResourceTextLambda(2, 9)
        @JvmField val termsDescriptionText = ResourceTextLambda(2, 10)
        @JvmField val updateErrorText = ResourceTextLambda(2, 11)
        @JvmField val backIcon = ResourceTextLambda(2, 12)
        @JvmField val tintedIcon = ResourceTextLambda(2, 13)
    }
}
