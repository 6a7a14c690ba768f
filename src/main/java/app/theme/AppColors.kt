package app.theme

import androidx.compose.ui.graphics.Color

/** Colors used directly by the screens; Brand is the brand_accent color of the resources. */
object AppColors {
    val Brand = Color(0xFF0B6E4F)
}
