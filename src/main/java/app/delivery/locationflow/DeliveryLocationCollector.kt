/*
 * Turns each resolved LocationInfo into a navigation event for a delivery. The value is combined
 * with the delivery's access token and a PostTransaction into a MultiRetrievalUiModel. The mode
 * then chooses which navigation type carries it, and the result is set on the view model's
 * navigationEvents.
 */
package app.delivery.locationflow

import app.analytics.Analytics
import app.location.LocationInfo
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationViewModel
import com.gardato.pro.presentation.features.delivery.models.LocationInfoUiModel
import com.gardato.pro.presentation.features.delivery.models.MultiRetrievalUiModel
import com.gardato.pro.presentation.features.delivery.models.PostTransaction
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo
import kotlinx.coroutines.flow.FlowCollector

class DeliveryLocationCollector(
    private val viewModel: LocationIdentificationViewModel,
    private val delivery: TransactionInfo.Delivery,
    private val locationCode: String?,
    private val mode: Analytics
) : FlowCollector<LocationInfo> {

    override suspend fun emit(value: LocationInfo) {
        val accessToken = delivery.accessToken
        // The location id is stored as text through toString, so an id of 7 becomes "7".
        val location = LocationInfoUiModel(value.id.toString(), value.code, value.name, value.address)
        val transaction = PostTransaction(delivery, locationCode)
        // The fourth argument is null for this path.
        val retrieval = MultiRetrievalUiModel(accessToken, location, transaction, null)
        // The mode picks which event follows the resolved location.
        val destination = when (mode.ordinal) {
            // Ordinal 0 gives PrimaryRetrievalNavigation and ordinal 1 gives
            // SecondaryRetrievalNavigation. Any further entry throws NoWhenBranchMatchedException,
            // so a new mode needs its own branch here. The carrier is null when shippingInfo is
            // null.
            0 -> PrimaryRetrievalNavigation(viewModel.shippingInfo?.carrier, retrieval)
            1 -> SecondaryRetrievalNavigation(viewModel.shippingInfo?.carrier, retrieval)
            else -> throw NoWhenBranchMatchedException()
        }
        viewModel.navigationEvents.setValue(destination)
    }
}
