package app.delivery.state

import com.gardato.pro.presentation.features.delivery.models.TransactionInfoUiModel

/**
 * A Delivery shows its transaction id, while both shipping kinds show the gardato id.
 */
val TransactionInfoUiModel.displayLocation: String
    get() =
        when (this) {
            is TransactionInfoUiModel.Delivery -> transactionId
            is TransactionInfoUiModel.Shipping.Delivery -> gardatoId
            is TransactionInfoUiModel.Shipping.Retrieval -> gardatoId
        }

/**
 * Null for every type except Shipping.Delivery.
 */
val TransactionInfoUiModel.shippingDeliveryId: String?
    get() =
        when (this) {
            is TransactionInfoUiModel.Shipping.Delivery -> deliveryId
            else -> null
        }
