package app.home

import com.gardato.pro.presentation.features.home.HomeViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.CoroutineScope
import common.EveryAction

/**
 * Collects the result of [FetchDeliveriesAction] into [HomeStateUpdater] stage 1.
 */
class HomeStartupFlow(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Stage 1 casts each load result to Boolean, so load must return one.
        flow(FetchDeliveriesAction(viewModel)).catch(EveryAction(3, 10, null))
            .collect(HomeStateUpdater(viewModel, 1))
    }
}
