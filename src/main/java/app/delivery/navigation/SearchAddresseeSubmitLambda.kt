/*
 * Builds a delivery request from the stored delivery info, the typed addressee query used as the
 * recipient phone, and values held by the view model. It sends the request through the view
 * model's repository and hands the response to a flow collector.
 */
package app.delivery.navigation

import com.gardato.pro.presentation.features.delivery.deeplink.search.SearchAddresseeViewModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo
import kotlinx.coroutines.flow.FlowCollector
import mapper.DeliveryMapper
import app.model.PhoneModel
import app.model.RequestDeliveryDomainModel
import app.transaction.DeliveryParams

class SearchAddresseeSubmitLambda(
    private val viewModel: SearchAddresseeViewModel,
    private val delivery: TransactionInfo.Delivery,
    private val addresseeQuery: String,
    private val requestTime: Long
) {
    // Submits the delivery request and emits its result to the flow.
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // toIntOrNull turns a missing or non-numeric locationId into null instead of throwing.
        // packageSize is mapped only when present, and locationBelongsToUser is always sent as
        // true.
        val response = viewModel.repository.deliver(
            DeliveryParams(
                RequestDeliveryDomainModel(
                    accessToken = delivery.accessToken,
                    trackingId = delivery.trackingId,
                    recipient = PhoneModel(addresseeQuery),
                    labelCode = viewModel.labelCode,
                    locationId = delivery.locationId?.toIntOrNull(),
                    locationCode = viewModel.location?.code,
                    locationBelongsToUser = true,
                    packageSize = delivery.packageSize?.let { DeliveryMapper.mapPackageSize(it) },
                    timestamp = requestTime,
                )
            )
        )

        // Emission happens only after deliver returns. If deliver throws, nothing is emitted and
        // the exception reaches the caller.
        collector.emit(response)
    }
}
