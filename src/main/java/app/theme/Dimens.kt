package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of the theme: the corner radius its default shape is built from.
 */
object Dimens {
	/** Java reads it with getCornerRadius(), as a float in dp. */
	@get:JvmName("getCornerRadius")
	val cornerRadius: Dp = 8.dp

	/**
	 * The default sizes: this object itself.
	 */
	val defaults: Dimens
		get() = this
}
