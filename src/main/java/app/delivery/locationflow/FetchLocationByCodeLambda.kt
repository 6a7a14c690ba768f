/*
 * A suspending function object that looks a location up by its code for a delivery. It goes
 * through the repository of the view model's location-info use case and sends the delivery's
 * access token along with the code.
 */
package app.delivery.locationflow

import app.model.RequestLocationInfoByCodeDomainModel
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationViewModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo

class FetchLocationByCodeLambda(
    private val viewModel: LocationIdentificationViewModel,
    private val delivery: TransactionInfo.Delivery,
    private val locationCode: String?
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? {
        // Read on each call, not when the object is built.
        val useCase = viewModel.locationInfoUseCase
        val accessToken = delivery.accessToken
        // A null locationCode throws IllegalArgumentException here, before any repository call is
        // made for the delivery.
        val code = requireNotNull(locationCode)
        // The repository's result is returned untyped, as Any?.
        return useCase.repository.getLocationInfoByCode(RequestLocationInfoByCodeDomainModel(accessToken, code))
    }
}
