/*
 * Turns loading on when a flow starts and emits nothing; the submit carrier flow uses it before
 * fetching.
 */
package taldevel

import com.gardato.pro.presentation.features.auth.carrier.SignUpTaldeVelViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class SetLoadingOnLambda(
    private val model: SignUpTaldeVelViewModel,
) : suspend (FlowCollector<*>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>) {
        model.setLoading(true)
    }
}
