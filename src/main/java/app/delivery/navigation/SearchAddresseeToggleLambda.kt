package app.delivery.navigation

import com.gardato.pro.presentation.features.delivery.deeplink.search.SearchAddresseeViewModel
import kotlinx.coroutines.flow.FlowCollector

class SearchAddresseeToggleLambda(
    private val viewModel: SearchAddresseeViewModel,
    private val caseIndex: Int
) {
    // Case 0 ends the loading state; any other case marks the request as failed.
    suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        // Each case changes only one flag, so a failure leaves isLoading as it was and case 0
        // keeps any error.
        when (caseIndex) {
            0 -> viewModel.stateFlow.value = viewModel.stateFlow.value.copy(isLoading = false)
            else -> viewModel.stateFlow.value =
                viewModel.stateFlow.value.copy(isError = true)
        }
    }
}
