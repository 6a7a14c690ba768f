package app.domain.model

/**
 * Data class representing the availability of a box at a specific time.
 *
 * @property time The time the availability refers to.
 * @property availability The availability of the box.
 */
data class BoxAvailabilityDomainModel(
    val time: String,
    val availability: Float,
)
