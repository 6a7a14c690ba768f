package app.domain.model

/**
 * Data class representing a location.
 *
 * @property id The ID of the location.
 * @property largeId The large ID of the location.
 * @property code The code of the location.
 * @property availableBoxes Indicates whether there are available boxes at the location.
 * @property address The address of the location.
 * @property boxesInfo The information about the boxes at the location.
 */
data class LocationDomainModel(
    val id: Int,
    val largeId: String?,
    val code: String,
    val availableBoxes: Boolean,
    val address: String,
    val boxesInfo: List<BoxDomainModel>,
)
