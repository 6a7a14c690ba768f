package incident

import transaction.TransactionTarget

/** A partner's delivery, reported with the deep link's token. */
data class ShippingDeliveryTarget(val accessToken: String, val deliveryId: String?, val transactionId: String, val flag: Boolean) : TransactionTarget
