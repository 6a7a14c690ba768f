package countryselection

import kotlinx.coroutines.flow.FlowCollector

import com.gardato.auth.presentation.features.country.CountrySelectionViewModel

/**
 * Runs when the country flow starts and sets the state's isLoading to true.
 */
class MarkLoadedLambda(
    private val viewModel: CountrySelectionViewModel
) {
    /**
     * Matches onStart's action signature, so it runs before the combined flow emits anything.
     */
    suspend operator fun invoke(collector: FlowCollector<*>) {
        // copy keeps every other state field as it was.
        viewModel.state.value = viewModel.state.value.copy(isLoading = true)
    }
}
