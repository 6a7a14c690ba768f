package delivery.addressee.ui

import androidx.compose.ui.graphics.Color

/** Colours of the addressee screen's content. progress is a placeholder: the brand accent (brand_accent). */
object ContentColors {
    val progress = Color(0xFF0B6E4F)
}
