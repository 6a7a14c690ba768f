package app.domain.model

/**
 * Represents a prompted location domain model.
 *
 * @property address The address of the prompted location.
 * @property locationId The ID of the prompted location.
 */
data class PromptedLocationDomainModel(
    val address: String,
    val locationId: String?,
)
