/*
 * Refreshes home data. It differs from HomeLoadLambda in two ways: its source is a single
 * HomeCollectLambda fetch, and its collector code is 4, not 3.
 */
package app.home

import com.gardato.pro.presentation.features.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import lambdas.SharedSuspendLambda

class HomeRefreshLambda(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val homeFlow = B4.m_2(HomeCollectLambda(viewModel))
        Gh.x_2(homeFlow, SharedSuspendLambda(3, 12)).collect(HomeStateCollector(viewModel, 4))
    }
}
