package app.model3

/**
 * The courier's notification channels as stored with the user, both always set.
 */
data class NotificationsDataModel(
    val push: Boolean,
    val email: Boolean
)
