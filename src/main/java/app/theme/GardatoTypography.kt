package app.theme

import androidx.compose.ui.text.TextStyle

/**
 * Typography holder for this project
 */
data class GardatoTypography(
		val headerXLBold: TextStyle,
		val headerLBold: TextStyle,
		val headerMBold: TextStyle,
		val headerSBold: TextStyle,
		val headerXSBold: TextStyle,
		val bodyLBold: TextStyle,
		val bodyL: TextStyle,
		val bodyMBold: TextStyle,
		val bodyM: TextStyle,
		val buttonMBold: TextStyle,
		val buttonS: TextStyle,
		val buttonSBold: TextStyle,
		val detailSBold: TextStyle,
		val detailS: TextStyle,
		val detailXS: TextStyle
)
