package countryselection

import com.gardato.auth.presentation.features.country.CountrySelectionViewModel

/**
 * Calls the repository client with the flag set to false and returns its result.
 */
class HideLoadingLambda(
    private val viewModel: CountrySelectionViewModel
) {
    /**
     * LoadCountriesLambda also turns this into a one-value flow for combine.
     */
    suspend operator fun invoke() =
        with(viewModel.repository) {
            client.load(false)
        }
}
