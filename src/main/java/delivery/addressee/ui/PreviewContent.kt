/*
 * Draws the app's default icon with a null content description, so accessibility services treat it
 * as decorative.
 */
package delivery.addressee.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import icons.AppIcons

@Composable
fun PreviewContent() {
    Icon(
        imageVector = AppIcons.defaultIcon,
        contentDescription = null
    )
}
