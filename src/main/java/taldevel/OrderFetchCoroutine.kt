/*
 * Fetches an order through the repository API for the setup's country code, using an empty string
 * when the code is null.
 */
package taldevel

import com.gardato.pro.presentation.features.auth.carrier.SignUpTaldeVelViewModel

class OrderFetchCoroutine(private val viewModel: SignUpTaldeVelViewModel) {
    suspend fun invoke(): Any? =
        with(viewModel) {
            repository.api
                .getOrder("-order", viewModel.setupAccountInfo.countryAlpha2Code.orEmpty())
        }
}
