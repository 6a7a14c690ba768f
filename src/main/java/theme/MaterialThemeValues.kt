package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The app's colours as the Material 2 theme reads them (res/values/colors.xml: brand_accent, brand_dark). */
object AppColors {
    val primary = Color(0xFF0B6E4F)
    val primaryVariant = Color(0xFF0B3D2E)
    val secondary = Color(0xFF0B3D2E)
    val error = lightColors().error

    /** Placeholder: a light grey line, apart from the white and grey backgrounds. */
    val DIVIDER_COLOR = Color(0xFFBDBDBD)
}

/** The Material 2 shapes: medium corners of 8 dp, as ui.theme.ShapeDefaults builds them. */
val AppShapes = Shapes(medium = RoundedCornerShape(8.dp))
