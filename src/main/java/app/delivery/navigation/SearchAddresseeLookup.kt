/*
 * Runs the addressee-lookup request as a flow and passes each emitted result to the view model's
 * outcome handler, with a loading stage before the request and a toggle stage on completion and on
 * error.
 */
package app.delivery.navigation

import app.gardato.retrieval.Result2
import com.gardato.pro.presentation.features.delivery.deeplink.search.SearchAddresseeViewModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Builds the request flow with its start and step stages. Its results end in
 * handleTransactionCreatedOutcome.
 */
suspend fun runSearchAddresseeLookup(
    model: SearchAddresseeViewModel,
    transaction: TransactionInfo.Delivery,
    number: String,
    language: Long,
) {
    val requestFlow = flow<Any?> { SearchAddresseeSubmitLambda(model, transaction, number, language)(this) }
    val started = requestFlow.onStart { SearchAddresseeLoadingLambda(model)(this) }
    // onCompletion sits before catch, so the toggle with 0 runs whether the flow ends normally or
    // with an error, while the toggle with 1 runs only for errors that reach catch.
    val guarded = started.onCompletion { SearchAddresseeToggleLambda(model, 0)(this, it) }
    val completed = guarded.catch { SearchAddresseeToggleLambda(model, 1)(this, it) }
    // Exceptions thrown while handling a result are downstream of catch and are not caught by it.
    completed.collect { model.handleTransactionCreatedOutcome(it as Result2) }
}
