package palette

import androidx.compose.ui.graphics.Color

/** The primary text colour (R.color.text_primary). */
val TextPrimary = Color(0xFF212121)
