package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Semantic colors holder for this project
 */
data class GardatoSemanticColors(
		val info: SemanticTonalColors,
		val alert: SemanticTonalColors,
		val errorDefault: Color,
		val successDefault: Color
)

/**
 * The constructor for Java callers, which can't call the Kotlin one (Color parameters): the two
 * plain colors come as the longs ColorKt.Color returns.
 */
fun semanticColors(
		info: SemanticTonalColors,
		alert: SemanticTonalColors,
		errorDefault: Long,
		successDefault: Long
) =
		GardatoSemanticColors(info, alert, Color(errorDefault.toULong()), Color(successDefault.toULong()))
