/*
 * Carries the transaction id, source flow and unlock method used to fill the cancel-transaction
 * template.
 */
package app.delivery2

import app.gardato.retrieval.CancelFlow
import app.gardato.retrieval.UnlockMethod

data class CancelParams2(
    val transactionId: String,
    val source: CancelFlow,
    val openMode: UnlockMethod,
) {
    override fun toString(): String =
        "Params(transactionId=$transactionId, source=$source, openMode=$openMode)"
}
