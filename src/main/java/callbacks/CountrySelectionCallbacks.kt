package callbacks

import com.gardato.auth.presentation.features.country.models.CountryUiModel

/**
 * What the host of the country picker hears: the picked country, or that the picker was left
 * without one.
 */
interface CountrySelectionCallbacks {
    fun onSelectedCountry(country: CountryUiModel)

    fun navigateBack()
}
