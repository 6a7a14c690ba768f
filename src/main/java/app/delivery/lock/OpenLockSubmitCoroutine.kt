package app.delivery.lock

import B4.m_2
import Gh.x_2
import app.delivery.callbacks.DispatchingCollector
import app.model.Delivery
import app.model.Retrieval
import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockViewModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfoUiModel
import kotlinx.coroutines.flow.update

// Marks the screen as busy, opens the box for the current transaction and hands every result to [block].
suspend fun openLockSubmitCoroutine(viewModel: OpenLockViewModel, block: (Any?) -> Unit) {
    // Set before the request starts so the screen shows it is busy while the box opens.
    viewModel.uiState.update { it.copy(isLoading = true) }
    // Every branch needs shippingInfo, and the `!!` throws if it is null. Deliveries are keyed by
    // transactionId, shipping deliveries by trackingId and retrievals by gardatoId.
    val boxInfo = when (val transactionInfo = viewModel.getDeliveryCreatedArgs().transactionInfo) {
        is TransactionInfoUiModel.Delivery -> Delivery(
            viewModel.getDeliveryCreatedArgs().shippingInfo!!.info.getBoxInfo(),
            transactionInfo.transactionId
        )

        is TransactionInfoUiModel.Shipping.Delivery -> Delivery(
            viewModel.getDeliveryCreatedArgs().shippingInfo!!.info.getBoxInfo(),
            transactionInfo.trackingId
        )

        is TransactionInfoUiModel.Shipping.Retrieval -> Retrieval(
            viewModel.getDeliveryCreatedArgs().shippingInfo!!.info.getBoxInfo(),
            transactionInfo.gardatoId
        )
    }

    x_2(
        m_2(OpenLockRepositoryCaller(viewModel, boxInfo, null)),
        OpenLockEffectHandler(viewModel, null, 2)
    ).a(DispatchingCollector(block, viewModel))
}
