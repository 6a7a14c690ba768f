/*
 * Runs the country repository fetch as a flow. Loading turns on at start and mode 1 completion
 * turns it off. A failure goes to mode 2, which sends a ShowError event bound to
 * getFormNewCarrier.
 */
package taldevel

import com.gardato.pro.presentation.features.auth.carrier.SignUpTaldeVelViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import util.FlowBuilders

internal class SubmitCarrierFlowLambda(
    private val model: SignUpTaldeVelViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        FlowBuilders.buildFlow(FetchCarriersLambda(model))
            .onStart(SetLoadingOnLambda(model))
            .onCompletion(CarrierFormLambda(model, 1))
            .catch(CarrierFormLambda(model, 2))
            .collect(TaldeVelHandler(model, 1))
    }
}
