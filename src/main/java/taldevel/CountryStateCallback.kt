/*
 * Writes the outcomes of loading countries into the view model's countriesState, and the callback
 * type decides how the input is cast. Type 0 wraps a country list and an optional default country
 * into AvailableCountriesUiModel and posts success. Type 1 builds an error for a Throwable from
 * the fetch-countries error string and posts it. Any other type sets the loading flag from a
 * Boolean.
 */
package taldevel

import app.carrier2.AvailableCountriesUiModel
import com.gardato.auth.presentation.features.country.models.CountryUiModel
import com.gardato.pro.presentation.R
import com.gardato.pro.presentation.features.auth.carrier.SignUpCarrierCountryFragmentViewModel
import events.LiveEventUtils
import state.LoadingStates
import app.support2.CardSupport

class CountryStateCallback(private val viewModel: SignUpCarrierCountryFragmentViewModel, private val callbackType: Int) :
    Function1<Any, Unit> {
    override fun invoke(input: Any) {
        when (callbackType) {
            0 -> {
                // Only the Pair itself is checked at runtime; its element types are erased.
                val result = input as Pair<List<CountryUiModel>, CountryUiModel?>
                LiveEventUtils.postSuccess(
                    viewModel.countriesState,
                    AvailableCountriesUiModel(
                        result.first,
                        result.second
                    )
                )
            }

            1 -> {
                val cause = input as Throwable
                val error = CardSupport.createDefault(
                    R.string.msg_carrier_fetch_countries_error,
                    4,
                    cause
                )
                LiveEventUtils.postError(viewModel.countriesState, error, cause, 4)
            }

            else -> {
                input as Boolean
                LoadingStates.setLoading(viewModel.countriesState, input)
            }
        }
    }
}
