package app.domain.model

/**
 * Data class representing the user information associated with a location.
 *
 * @property name The name of the user.
 * @property phone The phone number of the user.
 * @property isActive Indicates whether the user is active or not.
 */
data class LocationUserInfoDomainModel(
    val name: String,
    val phone: String,
    val isActive: Boolean,
)
