/*
 * Turns loading on when a flow starts and emits nothing; the carrier-change submit uses it in its
 * editing branch.
 */
package taldevel

import com.gardato.pro.presentation.features.auth.carrier.SignUpTaldeVelViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class SetLoadingOnCollectorLambda(
    private val model: SignUpTaldeVelViewModel,
) : suspend (FlowCollector<*>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>) {
        model.setLoading(true)
    }
}
