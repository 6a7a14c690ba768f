package incident

import transaction.TransactionTarget

/** A partner's retrieval, reported with the deep link's token. */
data class RetrievalTarget(val accessToken: String, val transactionId: String, val flag: Boolean) : TransactionTarget
