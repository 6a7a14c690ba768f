/*
 * Handles clicks on the country screen, and the action code chosen at construction decides what a
 * click does. Code 0 logs a back event and navigates up. Any other code looks up the typed country
 * name in the loaded list; on a match, it posts a navigation event to the carrier screen with the
 * account model copied to carry that country's code.
 */
package taldevel

import android.view.View
import analytics.AnalyticsParams
import com.gardato.pro.presentation.features.auth.carrier.SignUpCarrierCountryFragment
import navigation.NavControllerProvider
import analytics.UiEvent

class CountryClickListener(private val fragment: SignUpCarrierCountryFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(button: View) {
        when (action) {
            0 -> {
                fragment.analytics.track(
                    UiEvent.SIGNUP_CARRIER_BACK,
                    AnalyticsParams.NONE
                )
                NavControllerProvider.findNavController(fragment).navigateUp()
            }

            else -> {
                with(fragment) {
                    val setupAccountInfoModel = args.setupAccountInfoModel
                    val countryName = binding.countryInput.text.toString()
                    // Matching is by exact name. If the text differs in case or spacing, or the
                    // list has not loaded, the result is null and the click does nothing.
                    val countryCode = viewModel.countries.state.value
                        ?.countries
                        ?.find { it.name == countryName }
                        ?.code
                    countryCode?.let { countryCode ->
                        viewModel.navigationEvent.post(
                            ActionSignUpCarrierCountryFragmentToSignUpCarrierFragment(
                                setupAccountInfoModel.copy(countryAlpha2Code = countryCode),
                                false
                            )
                        )
                    }
                }
            }
        }
    }
}
