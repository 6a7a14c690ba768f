/*
 * Asks the profile update use case to update the profile with push set to true; it takes no input
 * and returns nothing.
 */
package app.home

import com.gardato.pro.presentation.features.home.HomeViewModel
import app.session.flow.Params as UpdateParams

class HomeSendEventLambda(
    private val model: HomeViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        val params = UpdateParams(push = true)
        model.updateProfileUseCase.updateProfile(params)
    }
}
