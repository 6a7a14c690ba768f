package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Factories for the theme's default values
 */
object GardatoDefaults {
	/**
	 * A lambda, not a value: each call builds a new GardatoColors, so no two callers share one
	 * instance. Every slot starts as Color.g.
	 */
	val COLORS = {
		GardatoColors(
				primary = TonalColors(
						b500 = Color.g,
						b100 = Color.g,
						b50 = Color.g,
						content = Color.g
				),
				secondary = TonalColors(
						b500 = Color.g,
						b100 = Color.g,
						b50 = Color.g,
						content = Color.g
				),
				semantic = GardatoSemanticColors(
						info = SemanticTonalColors(
								tonal = Color.g,
								content = Color.g
						),
						alert = SemanticTonalColors(
								tonal = Color.g,
								content = Color.g
						),
						errorDefault = Color.g,
						successDefault = Color.g
				),
				background = BackgroundColors(
						medium = Color.g,
						semiTransparent = Color.g
				),
				border = BorderColors(
						lighter = Color.g,
						light = Color.g
				),
				content = ContentColors(
						high = Color.g,
						medium = Color.g,
						low = Color.g,
						placeholder = Color.g,
						disabled = Color.g,
						linkDefault = Color.g,
						linkPressed = Color.g
				)
		)
	}

	/**
	 * Each call builds a new Shape from Dimens.cornerRadius.
	 */
	val FALLBACK = { Shape(RoundedCornerShape(Dimens.cornerRadius)) }

	/**
	 * Returns Dimens.defaults itself on each call rather than building a new value.
	 */
	val EMPTY = { Dimens.defaults }

	/**
	 * All fifteen styles start as TextStyle.Default, and each call returns a new holder.
	 */
	val TYPOGRAPHY = {
		GardatoTypography(
				headerXLBold = TextStyle.Default,
				headerLBold = TextStyle.Default,
				headerMBold = TextStyle.Default,
				headerSBold = TextStyle.Default,
				headerXSBold = TextStyle.Default,
				bodyLBold = TextStyle.Default,
				bodyL = TextStyle.Default,
				bodyMBold = TextStyle.Default,
				bodyM = TextStyle.Default,
				buttonMBold = TextStyle.Default,
				buttonS = TextStyle.Default,
				buttonSBold = TextStyle.Default,
				detailSBold = TextStyle.Default,
				detailS = TextStyle.Default,
				detailXS = TextStyle.Default
		)
	}
}
