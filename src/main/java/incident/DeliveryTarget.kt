package incident

import transaction.TransactionTarget

/** A courier's own delivery. */
data class DeliveryTarget(val transactionId: String, val flag: Boolean) : TransactionTarget
