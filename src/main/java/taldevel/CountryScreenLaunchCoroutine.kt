/*
 * Loads the country list inside the view model. It builds a flow whose body is
 * CountryFlowCollector, wraps it as a result flow, and passes CountryStateCallback instances of
 * types 0, 1 and 2. In that class, these types post success, post an error and set loading.
 */
package taldevel

import com.gardato.pro.presentation.features.auth.carrier.SignUpCarrierCountryFragmentViewModel
import flows.FlowExtensions
import operators.ViewModelFlow

class CountryScreenLaunchCoroutine(private val viewModel: SignUpCarrierCountryFragmentViewModel) {
    suspend fun invoke() {
        viewModel.apply {
            val countriesFlow = B4.m_2 { CountryFlowCollector(viewModel).collect(it) }
            val resultFlow = FlowExtensions.toResultFlow(ViewModelFlow(countriesFlow, this, 5))
            FlowExtensions.collectResult(
                resultFlow,
                CountryStateCallback(this, 0),
                CountryStateCallback(this, 1),
                CountryStateCallback(
                    this,
                    2
                )
            )
        }
    }
}
