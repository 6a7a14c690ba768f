/*
 * Loads countries, passes them with the default locale to fetchCountryInfo, and maps the result to
 * a UI model, yielding null when fetchCountryInfo returns null.
 */
package app.phone.input

import app.courier.LocaleParams
import com.gardato.auth.presentation.common.compose.phone.PhoneInputViewModel
import countries.toCountryUiModel
import java.util.Locale

class PhoneCountriesLoader(
    val viewModel: PhoneInputViewModel
) {
    suspend operator fun invoke() =
        viewModel.countryRepository.dataSource.loadCountries(false).let { countries ->
            viewModel.phoneRepository.fetchCountryInfo(
                LocaleParams(Locale.getDefault(), countries)
            )?.toCountryUiModel()
        }
}
