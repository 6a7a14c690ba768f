package app.country.selection

import com.gardato.auth.presentation.features.country.models.CountryUiModel

/**
 * Keeps the two country lists separate, plus a loading flag.
 */
internal data class CountrySelectionUiState(
    val isLoading: Boolean,
    val gardatoCountries: List<CountryUiModel>,
    val availableCountries: List<CountryUiModel>
)
