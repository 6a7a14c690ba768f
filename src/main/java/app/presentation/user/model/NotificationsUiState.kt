package app.presentation.user.model

/**
 * What the notifications screen shows: each switch's state, or null to leave that switch as it is.
 */
data class NotificationsUiState(val push: Boolean?, val email: Boolean?)
