/*
 * Holds one carrier block's id with its start and end dates stored as strings.
 */
package app.courier.model

data class CarrierBlockDomainModel(
    val blockId: String,
    val startDate: String,
    val endDate: String
)
