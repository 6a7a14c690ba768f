/*
 * Feeds each settled search query into model.search, passing true as the second argument.
 */
package app.ui.delivery

import com.gardato.pro.presentation.features.delivery.addressee.search.DeliverySearchAddresseeViewModel
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

class SearchQueryDebounceStarter(private val model: DeliverySearchAddresseeViewModel) {
    // Runs a search for each query once typing has paused for 300 ms.
    public final suspend fun start() {
        // Queries that queryEquivalence treats as equal are dropped before debouncing.
        // collectLatest cancels a search that is still running when a newer query arrives.
        model.searchQuery.asStateFlow()
            .distinctUntilChanged(AddresseeMiscLambda.queryEquivalence)
            .debounce(300L)
            .collectLatest { query: String -> model.search(query, true) }
    }
}
