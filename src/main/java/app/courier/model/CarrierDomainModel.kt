/*
 * Groups a carrier's id, name, provisional-user flag, images and an integer order.
 */
package app.courier.model

data class CarrierDomainModel(
    val id: Int,
    val name: String,
    val allowProvisionalUsers: Boolean,
    val images: ArrayList<CarrierImageDomainModel>,
    val order: Int
)
