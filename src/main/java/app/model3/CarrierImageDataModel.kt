/*
 * One carrier image entry with type and optional background colour and update time.
 */
package app.model3

data class CarrierImageDataModel(
    val image: String,
    val backgroundColor: String?,
    val updatedAt: String?,
    val type: String,
)
