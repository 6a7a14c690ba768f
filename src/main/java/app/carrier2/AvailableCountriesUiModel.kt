/*
 * Bundles the selectable countries with an optional default country, which may be null.
 */
package app.carrier2

import com.gardato.auth.presentation.features.country.models.CountryUiModel

data class AvailableCountriesUiModel(
    val countries: List<CountryUiModel>,
    val defaultCountry: CountryUiModel?
)
