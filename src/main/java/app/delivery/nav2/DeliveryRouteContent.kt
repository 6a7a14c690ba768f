/*
 * Draws the back-arrow icon with a null content description, marking it as decorative.
 */
package app.delivery.nav2

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import app.ui.ComposeUtils.getArrowBackIcon

@Composable
fun DeliveryRouteContent() {
    Icon(
        imageVector = getArrowBackIcon(),
        contentDescription = null
    )
}
