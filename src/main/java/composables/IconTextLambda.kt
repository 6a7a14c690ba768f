/*
 * Holds three shared content lambdas selected by kind. Kinds 0 and 1 show a string resource in the
 * primary color with large or small label typography. Any other kind draws a white icon from a
 * painter resource with the theme's icon padding.
 */
package composables

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.dimens.AppDimensions
import app.ui2.UiHelpers
import app.ui.theme.ColorPalette
import app.ui.theme.IconComposable
import app.ui.theme.TextComposable
import app.ui.theme.TypographyLocal
import app.util2.AppUtils

class IconTextLambda(private val kind: Int) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    when (kind) {
      0 -> {
        val c = p1
        // Each branch skips only when the changed flags report no change and the composer is
        // skipping; otherwise it reads the resource and theme again.
        if (((p2 and 0b00001011) != 0b00000010) || !c.skipping) {
          val text = AppUtils.getStringOrEmpty(2131951712, c)
          val typography = c.consume(TypographyLocal.local).labelLarge
          TextComposable.text(text, null, ColorPalette.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography, c, 0, 0, 65530)
        } else {
          c.skipToGroupEnd()
        }
      }
      1 -> {
        val c = p1
        if (((p2 and 0b00001011) != 0b00000010) || !c.skipping) {
          val text = AppUtils.getStringOrEmpty(2131951713, c)
          // Same call as kind 0 except for the string resource and the labelSmall typography.
          val typography = c.consume(TypographyLocal.local).labelSmall
          TextComposable.text(text, null, ColorPalette.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography, c, 0, 0, 65530)
        } else {
          c.skipToGroupEnd()
        }
      }
      else -> {
        val c = p1
        if (((p2 and 0b00001011) != 0b00000010) || !c.skipping) {
          val painter = UiHelpers.painterResource(2131232462, c)
          val white = Color.White
          IconComposable.icon(painter, null, Modifier.padding(AppDimensions.current(c).iconPadding), white, c, 3128, 0)
        } else {
          c.skipToGroupEnd()
        }
      }
    }
  }

  /**
   * The instances hold no state beyond kind, so one shared instance per kind is enough.
   */
  companion object {
    val BUTTON_LABEL = IconTextLambda(0)

    val DESCRIPTION_LABEL = IconTextLambda(1)

    val ICON_CONTENT = IconTextLambda(2)
  }
}
