package lockui

import app.ui.navigation.LockAction

/** Goes to the screen that opens the box with its keypad code. */
data class NavigateToOpenCode(
    val transactionId: String,
    val accessToken: String?,
    val openCode: String,
    val locationId: String,
    val deliveryId: String,
    val isShipping: Boolean
) : LockAction
