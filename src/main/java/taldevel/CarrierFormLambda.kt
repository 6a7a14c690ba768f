package taldevel

import com.gardato.pro.presentation.features.auth.carrier.SignUpTaldeVelViewModel
import app.carrier2.ShowError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Used both as an onCompletion and as a catch handler. The cause is ignored in every mode.
 */
internal class CarrierFormLambda(
    private val model: SignUpTaldeVelViewModel,
    private val mode: Int,
) : suspend (FlowCollector<*>, Throwable?) -> Unit {
    // Mode 2 reports an error with a retry action; every other mode ends the loading state.
    override suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        when (mode) {
            // The retry action is a reference to model.getFormNewCarrier, called on the same model
            // when triggered.
            2 -> model.eventChannel.send(
                ShowError(2131952280, model::getFormNewCarrier)
            )
            else -> model.setLoading(false)
        }
    }
}
