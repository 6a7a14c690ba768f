package app.shared

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Helpers shared by the screens: the spacing scale of their paddings. */
object SharedFunctions {
    class Spacing(val small: Dp, val medium: Dp, val large: Dp, val extraLarge: Dp)

    private val spacing = Spacing(small = 8.dp, medium = 16.dp, large = 24.dp, extraLarge = 32.dp)

    fun spacing(): Spacing = spacing
}
