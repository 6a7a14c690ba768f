/*
 * Puts the search view model's state into loading with the error flag cleared, using two
 * successive copies of the state flow value. The collector is ignored.
 */
package app.delivery.navigation

import com.gardato.pro.presentation.features.delivery.deeplink.search.SearchAddresseeViewModel
import kotlinx.coroutines.flow.FlowCollector

class SearchAddresseeLoadingLambda(
    private val viewModel: SearchAddresseeViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.stateFlow.value = viewModel.stateFlow.value.copy(isLoading = true)
        viewModel.stateFlow.value = viewModel.stateFlow.value.copy(isError = false)
    }
}
