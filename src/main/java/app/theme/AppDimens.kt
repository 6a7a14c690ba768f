package app.theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Sizes used directly by the screens: the back button's touch target and the body text's line height. */
object AppDimens {
    val BackButtonSize = 48.dp
    val BodyLineHeight = 24.sp
}
