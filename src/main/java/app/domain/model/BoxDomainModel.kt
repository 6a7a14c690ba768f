package app.domain.model

/**
 * Data class representing a box.
 *
 * @property size The size of the box.
 * @property height The height of the box.
 * @property width The width of the box.
 * @property length The length of the box.
 * @property model The model of the box.
 * @property hoursAvailable The availability of the box during different hours.
 */
data class BoxDomainModel(
    val size: String,
    val height: Int,
    val width: Int,
    val length: Int,
    val model: String?,
    val hoursAvailable: ArrayList<BoxAvailabilityDomainModel>?,
)
