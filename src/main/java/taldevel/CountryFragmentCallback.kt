/*
 * Applies results to the country fragment, and the callback type decides how the input is cast.
 * Type 0 takes the available countries, fills the adapter and shows the default country when one
 * is present. Type 1 navigates to the given destination through a helper. Any other type shows a
 * single selected country. An input of the wrong class for the type throws ClassCastException.
 */
package taldevel

import app.carrier2.AvailableCountriesUiModel
import com.gardato.auth.presentation.features.country.models.CountryUiModel
import com.gardato.pro.presentation.features.auth.carrier.SignUpCarrierCountryFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavDirections
import app.util6.CommonHelpers

class CountryFragmentCallback(private val fragment: SignUpCarrierCountryFragment, private val callbackType: Int) :
    Function1<Any, Unit> {
    override fun invoke(input: Any) {
        when (callbackType) {
            0 -> {
                val result = input as AvailableCountriesUiModel
                with(fragment) {
                    adapter.countries = result.countries
                    result.defaultCountry?.let { fragment.showCountry(it) }
                }
            }

            1 -> {
                val destination = input as NavDirections
                CommonHelpers.performActionIfAvailable(fragment.findNavController(), destination)
            }

            else -> {
                input as CountryUiModel
                fragment.showCountry(input)
            }
        }
    }
}
