/*
 * Supplies placeholder theme values as lambdas, so each is produced when invoked rather than once.
 * The color, shape and typography factories build a new object on every call. Colors all start
 * unspecified and text styles start at TextStyle.Default.
 */
package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Factories for the theme's default values
 */
object GardatoDefaults {
	/**
	 * Color.Unspecified's packed ULong bits reinterpreted as a Long, the form the long-typed
	 * holder constructors below accept.
	 */
	private val unspecified = Color.Unspecified.value.toLong()

	/**
	 * A lambda, not a value: each call builds a new GardatoColors, so no two callers share one
	 * instance. Every slot starts as Color.Unspecified (a long in the Java holders).
	 */
	val COLORS = {
		GardatoColors(
				primary = TonalColors(
						unspecified,
						unspecified,
						unspecified,
						unspecified
				),
				secondary = TonalColors(
						unspecified,
						unspecified,
						unspecified,
						unspecified
				),
				semantic = GardatoSemanticColors(
						info = SemanticTonalColors(
								unspecified,
								unspecified
						),
						alert = SemanticTonalColors(
								unspecified,
								unspecified
						),
						errorDefault = Color.Unspecified,
						successDefault = Color.Unspecified
				),
				background = BackgroundColors(
						unspecified,
						unspecified
				),
				border = BorderColors(
						unspecified,
						unspecified
				),
				content = ContentColors(
						unspecified,
						unspecified,
						unspecified,
						unspecified,
						unspecified,
						unspecified,
						unspecified
				)
		)
	}

	/**
	 * Builds a new Shape per call, with corners rounded by Dimens.cornerRadius.
	 */
	val FALLBACK = { Shape(RoundedCornerShape(Dimens.cornerRadius)) }

	/**
	 * Reads Dimens.defaults at each call rather than once at initialization.
	 */
	val EMPTY = { Dimens.defaults }

	/**
	 * All fifteen styles are TextStyle.Default, so no slot carries real styling yet.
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
