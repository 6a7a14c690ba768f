package app.delivery.navigation

import B4.m_2
import Gh.v_2
import Gh.x_2
import com.gardato.pro.presentation.features.delivery.deeplink.search.SearchAddresseeViewModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo

/**
 * Builds the request flow with its start and step stages. It collects with kind 0, so results end
 * in handleTransactionCreatedOutcome.
 */
suspend fun runSearchAddresseeLookup(
    model: SearchAddresseeViewModel,
    transaction: TransactionInfo.Delivery,
    number: String,
    language: Long,
) {
    val request = SearchAddresseeRequest(model, transaction, number, language, null)
    val requestFlow = m_2(request)
    val started = x_2(SearchAddresseeStart(model, null), requestFlow)
    val guarded = v_2(started, SearchAddresseeStep(model, null, 0))
    val completed = x_2(guarded, SearchAddresseeStep(model, null, 1))
    completed.a(EventCollector(model, 0))
}
