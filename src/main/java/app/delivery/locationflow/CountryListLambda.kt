/*
 * Builds the country selection UI state for a search by filtering two country lists with the view
 * model's filterCountries and mapping each match to a UI model.
 */
package app.delivery.locationflow

import app.auth3.CountryPhoneInfo
import app.country.mapping.toCountryUiModel
import app.country.selection.CountrySelectionUiState
import com.gardato.auth.presentation.features.country.CountrySelectionViewModel

class CountryListLambda(
    private val search: String,
    private val viewModel: CountrySelectionViewModel,
    private val gardatoCountryList: List<CountryPhoneInfo>,
    private val availableCountryList: List<CountryPhoneInfo>
) {
    fun build(): CountrySelectionUiState {
        val state = viewModel.uiState.value
        // Only the two country lists change; every other field is copied from the view model's
        // current state.
        return state.copy(
            gardatoCountries = with(viewModel) { gardatoCountryList.filterCountries(search) }.map(::toCountryUiModel),
            availableCountries = with(viewModel) { availableCountryList.filterCountries(search) }.map(::toCountryUiModel)
        )
    }
}
