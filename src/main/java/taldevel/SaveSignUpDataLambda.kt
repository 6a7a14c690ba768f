/*
 * Builds sign-up params from the account info and the selected carrier, then runs the carrier
 * repository with them. Each !! throws NullPointerException on a missing field, so nothing is sent
 * if any value is null.
 */
package taldevel

import com.gardato.pro.presentation.features.auth.carrier.SignUpTaldeVelViewModel
import app.carrier3.SignUpParams

internal class SaveSignUpDataLambda(
    private val model: SignUpTaldeVelViewModel,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val info = model.getSetupAccountInfo()
        val params = SignUpParams(
            email = info.email!!,
            phone = info.phone!!,
            name = info.name!!,
            password = info.password!!,
            pin = info.introducedPin!!,
            carrierId = model.selectedCarrier?.id!!,
            tos = info.tos!!,
        )
        model.carrierRepository.execute(params)
    }
}
