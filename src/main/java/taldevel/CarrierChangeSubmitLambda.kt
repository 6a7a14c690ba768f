/*
 * Runs one of two request flows for the carrier step, picked by the model's editing state. In both
 * flows loading turns on at start and off on completion, and completion runs before the error
 * handler, so loading ends on success and failure alike.
 */
package taldevel

import analytics.UiEvent
import com.gardato.pro.presentation.features.auth.carrier.SignUpTaldeVelViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import util.FlowBuilders

internal class CarrierChangeSubmitLambda(
    private val model: SignUpTaldeVelViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (model.isEditing()) {
            model.getAnalytics().trackEvent(UiEvent.COURIER_CHANGE_CARRIER_SUCCESS, emptyMap())
            // Error mode 1 skips the sign-up failure analytics that mode 0 records.
            FlowBuilders.buildFlow(FetchCarrierDetailsLambda(model))
                .onStart(SetLoadingOnCollectorLambda(model))
                .onCompletion(CarrierFormLambda(model, 4))
                .catch(NetworkErrorHandlerLambda(model, 1))
                .collect(TaldeVelHandler(model, 3))
        } else {
            // Failures here go to mode 0, so they are also logged as SIGNUP_FINISH_ERROR.
            FlowBuilders.buildFlow(SaveSignUpDataLambda(model))
                .onStart(SetLoadingOnFlowLambda(model))
                .onCompletion(CarrierFormLambda(model, 3))
                .catch(NetworkErrorHandlerLambda(model, 0))
                .collect(TaldeVelHandler(model, 2))
        }
    }
}
