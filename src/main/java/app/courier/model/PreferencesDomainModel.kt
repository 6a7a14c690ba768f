/*
 * Wraps the notification settings that make up a user's preferences.
 */
package app.courier.model

data class PreferencesDomainModel(
    val notifications: NotificationsDomainModel
)
