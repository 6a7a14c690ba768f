/*
 * Builds the home load chain by handing each stage to the next builder, then collects the chain
 * through FailureCollector with the same view model and failure scope.
 */
package app.home

import collectors.FailureCollector
import com.gardato.pro.presentation.features.home.HomeViewModel
import failure.FailureLambda

class HomeLoadFlowLauncher(
    private val model: HomeViewModel,
    private val scope: BaseFailure
) : suspend (Dh.D_2) -> Unit {
    override suspend fun invoke(coroutineScope: Dh.D_2) {
        // The chain starts from the repository query, and ShowLoadingLambda switches refreshing
        // on.
        val flowA = B4.m_2(HomeFlowCollectLambda(model))
        val flowB = Gh.s_2.q(flowA, 3L)
        val flowC = Gh.x_2(ShowLoadingLambda(model), flowB)
        // HomeCatchHandlerLambda with kind 0 switches refreshing back off when an error is caught.
        val flowD = Gh.v_2(flowC, HomeCatchHandlerLambda(model, 0))
        val flowE = Gh.x_2(flowD, FailureLambda(scope, null, 9))
        flowE.a(FailureCollector(2, scope, model))
    }
}
