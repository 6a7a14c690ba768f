/*
 * Immutable record pairing image and type strings with optional backgroundColor and updatedAt
 * values.
 */
package app.carrier

data class CarrierImageDataModel(
    val image: String,
    val backgroundColor: String?,
    val updatedAt: String?,
    val type:String
)
