/*
 * Navigation event carrying transaction, box, location and delivery ids, a shipping flag and an
 * optional access token.
 */
package app.ui.navigation

import app.ui.delivery.NavigationEvent

data class NavigateToTelnoFen(
    val transactionId: String,
    val isShipping: Boolean,
    val accessToken: String?,
    val boxId: String,
    val locationId: String,
    val deliveryId: String
) : NavigationEvent()
