/*
 * Runs the repository client's fetch with true and passes the result to the given collector,
 * forming the body of the country flow.
 */
package taldevel

import Gh.i_2
import com.gardato.pro.presentation.features.auth.carrier.SignUpCarrierCountryFragmentViewModel

class CountryFlowCollector(private val viewModel: SignUpCarrierCountryFragmentViewModel) {
    suspend fun collect(collector: i_2<Any?>) {
        collector.i(
            viewModel.repository.client.fetch(
                true
            )
        )
    }
}
