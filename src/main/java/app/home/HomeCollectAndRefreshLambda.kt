/*
 * Passes HomeSendEventLambda, which pushes a profile update, to a builder, joins the result with a
 * ProfileUpdateFlowLambda, and collects everything through HomeIgnoreCollector.
 */
package app.home

import com.gardato.pro.presentation.features.home.HomeViewModel
import lambdas.ProfileUpdateFlowLambda

class HomeCollectAndRefreshLambda(
    private val model: HomeViewModel
) : suspend (Dh.D_2) -> Unit {
    override suspend fun invoke(coroutineScope: Dh.D_2) {
        val flowA = hc.b_2.H(HomeSendEventLambda(model))
        val flowB = Gh.x_2(flowA, ProfileUpdateFlowLambda(3, 9, null))
        flowB.a(HomeIgnoreCollector)
    }
}
