/*
 * Holds the country selection screen's loading flag and its two country lists.
 */
package app.country.selection

import com.gardato.auth.presentation.features.country.models.CountryUiModel

data class CountrySelectionUiState(
    val isLoading: Boolean = false,
    val gardatoCountries: List<CountryUiModel> = emptyList(),
    val availableCountries: List<CountryUiModel> = emptyList()
)
