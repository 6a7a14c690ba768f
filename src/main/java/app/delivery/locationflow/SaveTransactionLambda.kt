/*
 * Saves a delivery. It first records a LockerRequest on the view model with the refresh flag,
 * location code and mode. It then maps the delivery into a RequestDeliveryDomainModel and returns
 * the result of the box repository's saveDelivery.
 */
package app.delivery.locationflow

import app.analytics.Analytics
import app.mapper.DeliveryMapper
import app.model.RequestDeliveryDomainModel
import app.transaction.DeliveryParams
import app.ui.state.LockerRequest
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationViewModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo

class SaveTransactionLambda(
    private val viewModel: LocationIdentificationViewModel,
    private val locationCode: String?,
    private val mode: Analytics?,
    private val refresh: Boolean,
    private val delivery: TransactionInfo.Delivery?
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? {
        viewModel.lockerRequest = LockerRequest(true, refresh, locationCode, mode)
        // delivery must be non-null: the !! throws NullPointerException after lockerRequest has
        // already been set. A locationId of "42" becomes 42, while a non-numeric or null one
        // becomes null. The package size is mapped only when present. The saved-state entry under
        // "locationCode" is read separately and can differ from the locationCode argument.
        val requestParams = RequestDeliveryDomainModel(
            delivery!!.accessToken,
            delivery.trackingId,
            DeliveryMapper.mapRecipient(delivery.recipient),
            locationCode,
            delivery.locationId?.toIntOrNull(),
            viewModel.savedStateHandle.get<String>("locationCode"),
            refresh,
            delivery.packageSize?.let { DeliveryMapper.mapPackageSize(it) },
            System.currentTimeMillis()
        )

        return viewModel.boxRepository.saveDelivery(DeliveryParams(requestParams))
    }
}
