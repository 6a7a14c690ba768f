/*
 * Loads the home screen. A flow built from HomeFlowBlock goes through ViewModelLambda code 7 into
 * a HomeStateCollector with code 3.
 */
package app.home

import com.gardato.pro.presentation.features.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import shared.ViewModelLambda

class HomeLoadLambda(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val homeFlow = ki.b_2.F(HomeFlowBlock(viewModel))
        Gh.x_2(homeFlow, ViewModelLambda(viewModel, 7)).collect(HomeStateCollector(viewModel, 3))
    }
}
