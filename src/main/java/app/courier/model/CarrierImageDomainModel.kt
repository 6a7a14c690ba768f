/*
 * Describes one carrier image; its background colour and update time may be absent.
 */
package app.courier.model

data class CarrierImageDomainModel(
    val image: String,
    val backgroundColor: String?,
    val updatedAt: String?,
    val type: String
)
