package app.courier.model

/**
 * The courier's notification channels, both always set.
 */
data class NotificationsDomainModel(
    val push: Boolean,
    val email: Boolean
)
