package carrierdata

import app.courier.api.AuthApi
import app.courier.model.CarrierDomainModel
import app.courier.model.CarrierImageDomainModel

/**
 * The carriers a courier can pick at sign-up: those of the country [country] gives (the account
 * info's), in the backend's order.
 */
class CarrierRepository(private val api: AuthApi, private val country: () -> String?) {
    suspend fun getCarriers(): List<CarrierDomainModel> =
        api.getCarriers("order", country() ?: "").results.map { carrier ->
            val images = carrier.images.orEmpty().map { CarrierImageDomainModel(it.image, it.backgroundColor, it.updatedAt, it.type) }
            CarrierDomainModel(carrier.id, carrier.name, false, ArrayList(images), carrier.order ?: 0)
        }
}
