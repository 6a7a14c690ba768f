/*
 * Fetches from the country repository and returns its result untyped, as Any?, for the flow.
 */
package taldevel

import com.gardato.pro.presentation.features.auth.carrier.SignUpTaldeVelViewModel

internal class FetchCarriersLambda(
    private val model: SignUpTaldeVelViewModel,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return model.countryRepository.fetch()
    }
}
