/*
 * Holds ready-made composable lambdas as companion fields, so the same instances can be passed
 * wherever slot content is needed. One draws nothing. Two draw an icon tinted with the theme's
 * iconOne content color. One draws a header text in the textTwo color.
 */
package app.preview

import app.icons.PreviewIcons
import app.theme.ColorPalette
import app.theme.DefaultPresets
import app.ui2.UiHelpers.painterResource
import app.util2.AppUtils.stringResource
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ThemedPreviewLambda {
	companion object {
		val EmptyPreview: @Composable () -> Unit = {}
		val ImagePreview: @Composable () -> Unit = {
			Icon(
				painterResource(2131232431),
				contentDescription = null,
				tint = ColorPalette.themeColors.current.content.iconOne,
				modifier = Modifier
			)
		}
		val TitlePreview: @Composable () -> Unit = {
			Text(
				stringResource(2131952310),
				color = ColorPalette.themeColors.current.content.textTwo,
				style = DefaultPresets.defaultStyle.current.headerSBold
			)
		}
		val IconPreview: @Composable () -> Unit = {
			Icon(
				painterResource(PreviewIcons.emptyIcon),
				contentDescription = null,
				tint = ColorPalette.themeColors.current.content.iconOne,
				modifier = Modifier
			)
		}
	}
}
