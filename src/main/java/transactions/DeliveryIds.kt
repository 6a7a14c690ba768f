package transactions

import com.gardato.pro.presentation.features.delivery.models.TransactionInfoUiModel

/** The delivery's id: a courier's transaction id, a partner delivery's delivery id; none for a retrieval. */
fun TransactionInfoUiModel.deliveryIdOrNull(): String? = when (this) {
    is TransactionInfoUiModel.Delivery -> transactionId
    is TransactionInfoUiModel.Shipping.Delivery -> deliveryId
    is TransactionInfoUiModel.Shipping.Retrieval -> null
}
