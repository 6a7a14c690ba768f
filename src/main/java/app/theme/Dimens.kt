package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.AppTheme
import theme.AppThemeDimensions

/**
 * Sizes of the theme: the corner radius of its default shape, a drawn border's width and radius,
 * and (current) the dimensions AppTheme provides.
 */
object Dimens {
	/** Java reads it with getCornerRadius(), as a float in dp. */
	@get:JvmName("getCornerRadius")
	val cornerRadius: Dp = 8.dp

	/** The width and corner radius of a drawn border. */
	val borderStrokeWidth: Dp = 1.dp
	val borderCornerRadius: Dp = 8.dp

	/**
	 * The default sizes: this object itself.
	 */
	val defaults: Dimens
		get() = this

	val current: AppThemeDimensions
		@Composable @ReadOnlyComposable get() = AppTheme.dimensions
}
