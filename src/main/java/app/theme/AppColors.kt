package app.theme

import androidx.compose.ui.graphics.Color

/** Colors used directly by the screens; Brand is the brand_accent color of the resources. */
object AppColors {
    val Brand = Color(0xFF0B6E4F)
    /** The primary colour: brand_accent, as AppTheme's colour scheme has it. */
    val primaryColor = Brand
    /** Placeholder: brand_dark, apart from primaryColor and readable on light backgrounds. */
    val navigationTintColor = Color(0xFF0B3D2E)
}
