package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Paddings of the screen sections: above a section title, at the sides, above an icon. */
class AppSpacing(
    val sectionTopPadding: Dp = 24.dp,
    val horizontalPadding: Dp = 16.dp,
    val iconTopPadding: Dp = 24.dp
)

/** Sizes around the form fields: the gap between fields and the space below a field's box. */
class AppDimens(
    val fieldSpacing: Dp = 8.dp,
    val fieldBottomPadding: Dp = 0.dp,
    /** The plain gap (fieldSpacing's tier; spacing_regular in dimens.xml). */
    val spacing: Dp = 8.dp
)

private val spacing = AppSpacing()
private val dimens = AppDimens()

@Composable
fun appSpacing(): AppSpacing = spacing

@Composable
fun appDimens(): AppDimens = dimens
