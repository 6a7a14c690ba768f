/*
 * Loads the carrier list through the model's fetchCarriers as a flow, with its own start and error
 * handlers. Mode 0 completion turns loading off on success or failure, and results go to handler
 * mode 0.
 */
package taldevel

import com.gardato.pro.presentation.features.auth.carrier.SignUpTaldeVelViewModel
import handlers.CarrierListErrorLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import util.FlowBuilders

internal class TaldeVelFlowLambda(
    private val model: SignUpTaldeVelViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        FlowBuilders.buildFlow { model.fetchCarriers() }
            .onStart(CarrierListOnStartLambda(model))
            .onCompletion(CarrierFormLambda(model, 0))
            .catch(CarrierListErrorLambda(model))
            .collect(TaldeVelHandler(model, 0))
    }
}
