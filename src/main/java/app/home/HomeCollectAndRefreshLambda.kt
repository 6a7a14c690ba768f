package app.home

import com.gardato.pro.presentation.features.home.HomeViewModel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.CoroutineScope
import lambdas.ProfileUpdateFlowLambda

class HomeCollectAndRefreshLambda(
    private val model: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val flowA = HomeSendEventLambda(model).asFlow()
        val flowB = flowA.catch(ProfileUpdateFlowLambda(3, 9, null))
        // Values go to HomeIgnoreCollector. The work that matters here is the push-flagged profile
        // update.
        flowB.collect(HomeIgnoreCollector)
    }
}
