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
