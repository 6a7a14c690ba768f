/*
 * Push and email notification flags, either of which may be null.
 */
package app.model3

data class UpdateNotificationsDataModel(
    val push: Boolean?,
    val email: Boolean?
)
