package app.home

import collectors.FailureCollector
import com.gardato.pro.presentation.features.home.HomeViewModel
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.CoroutineScope
import failure.FailureLambda

class HomeLoadFlowLauncher(
    private val model: HomeViewModel,
    private val scope: BaseFailure
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Each stage wraps the flow built before it, so reordering these lines changes what wraps
        // what. Nothing runs until the last line collects.
        val flowA = flow(HomeFlowCollectLambda(model))
        val flowB = flowA.retry(3L)
        val flowC = flowB.onStart(ShowLoadingLambda(model))
        val flowD = flowC.onCompletion(HomeCatchHandlerLambda(model, 0))
        val flowE = flowD.catch(FailureLambda(scope, null, 9))
        flowE.collect(FailureCollector(2, scope, model))
    }
}
