/*
 * Sends the account email and the selected carrier id as a profile update. requireNotNull throws
 * IllegalArgumentException on a null value before any request is made.
 */
package taldevel

import com.gardato.pro.presentation.features.auth.carrier.SignUpTaldeVelViewModel
import app.session.flow.Params as UpdateParams

internal class FetchCarrierDetailsLambda(
    private val model: SignUpTaldeVelViewModel,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        model.tracker.updateProfile(
            UpdateParams(
                newEmail = requireNotNull(model.getSetupAccountInfo().email),
                newCarrierId = requireNotNull(model.selectedCarrier?.id),
            ),
        )
    }
}
