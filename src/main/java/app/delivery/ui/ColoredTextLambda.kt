/*
 * Composable content block chosen by kind: kinds 0, 1 and 3 draw a medium-weight labelLarge text
 * from their own string resource, while kind 2 and any other kind draw the trailing icon. Every
 * branch forwards value unchanged, and each first checks whether it may skip.
 */
package app.delivery.ui

import font.Weights

import icons.AppIcons

import material.Icons
import material.Texts
import material.TypographyLocals
import material.TypographySet

import app.holder.Composer

import app.util4.ComposeUtils

class ColoredTextLambda(val kind: Int, val value: Long) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Skips only when the changed flags masked with 0xb equal 2 and the composer allows
            // skipping; otherwise the content is emitted again.
            0 -> if ((changed and 0xb) == 2 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                // The style comes from the TypographySet read through composer.consume of
                // TypographyLocals.localTypography; kinds 1 and 3 differ from this call only in
                // the resource id.
                Texts.text(ComposeUtils.stringResource(2131952306, composer), null, value, 0L, null, Weights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(TypographyLocals.localTypography) as TypographySet).labelLarge, composer, 196608, 0, 65498)
            }
            1 -> if ((changed and 0xb) == 2 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                Texts.text(ComposeUtils.stringResource(2131952228, composer), null, value, 0L, null, Weights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(TypographyLocals.localTypography) as TypographySet).labelLarge, composer, 196608, 0, 65498)
            }
            2 -> if ((changed and 0xb) == 2 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                Icons.icon(AppIcons.trailingIcon(), value, composer, 48, 4)
            }
            3 -> if ((changed and 0xb) == 2 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                Texts.text(ComposeUtils.stringResource(2131952162, composer), null, value, 0L, null, Weights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(TypographyLocals.localTypography) as TypographySet).labelLarge, composer, 196608, 0, 65498)
            }
            else -> if ((changed and 0xb) == 2 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                // Any kind outside 0 to 3 lands here and draws the same icon as kind 2.
                Icons.icon(AppIcons.trailingIcon(), value, composer, 48, 4)
            }
        }
    }
}
