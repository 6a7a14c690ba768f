package app.theme

/**
 * Colors holder for this project
 */
data class GardatoColors(
		val primary: TonalColors,
		val secondary: TonalColors,
		val semantic: GardatoSemanticColors,
		val background: BackgroundColors,
		val border: BorderColors,
		val content: ContentColors
)
