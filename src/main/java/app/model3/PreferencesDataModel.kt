/*
 * User preferences record that holds only a notifications settings model.
 */
package app.model3

data class PreferencesDataModel(
    val notifications: NotificationsDataModel
)
