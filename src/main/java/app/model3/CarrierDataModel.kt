/*
 * Carrier record with id, name, display order, images and provisional-user flag.
 */
package app.model3

data class CarrierDataModel(
    val id: Int,
    val name: String,
    val allowProvisionalUsers: Boolean,
    val images: List<CarrierImageDataModel>,
    val order: Int
)
