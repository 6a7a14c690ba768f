/*
 * Builds an incident that reports the box as empty, using the box info and the transaction's
 * display location, and sends it through the transaction repository's data source.
 */
package app.delivery.lock

import app.delivery.state.getDisplayLocation
import app.model.BoxStatus
import app.model.RequestIncidentDomainModel
import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockViewModel

suspend fun openLockRequestCoroutine(viewModel: OpenLockViewModel) {
    // The `!!` throws if shippingInfo is null.
    val request = RequestIncidentDomainModel(
        boxInfo = viewModel.getDeliveryCreatedArgs().shippingInfo!!.info.getBoxInfo(),
        entity = getDisplayLocation(viewModel.getDeliveryCreatedArgs().transactionInfo),
        boxStatus = BoxStatus.EMPTY_BOX
    )
    viewModel.transactionRepository.dataSource.reportIncidence(request)
}
