/*
 * Both channel flags are nullable, so either one can be left unset in an update.
 */
package app.courier.model

data class UpdateNotificationsDomainModel(
    val push: Boolean?,
    val email: Boolean?
)
