package countryselection

import com.gardato.auth.presentation.features.country.CountrySelectionViewModel

/**
 * Calls the repository client with the flag set to true and returns its result.
 */
class ShowLoadingLambda(
    private val viewModel: CountrySelectionViewModel
) {
    /**
     * LoadCountriesLambda wraps this with asFlow, so its result is emitted exactly once.
     */
    suspend operator fun invoke() =
        with(viewModel.repository) {
            client.load(true)
        }
}
