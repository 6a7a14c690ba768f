/*
 * Routes the delivery repository's load result to HomeStateUpdater stage 1, which casts it to
 * Boolean and stores it in hasPendingDeliveries.
 */
package app.home

import com.gardato.pro.presentation.features.home.HomeViewModel
import common.EveryAction

/**
 * Collects the result of [FetchDeliveriesAction] into [HomeStateUpdater] stage 1.
 */
class HomeStartupFlow(private val viewModel: HomeViewModel) : suspend (Dh.D_2) -> Unit {
    override suspend fun invoke(scope: Dh.D_2) {
        Gh.x_2(B4.m_2(FetchDeliveriesAction(viewModel)), EveryAction(3, 10, null))
            .a(HomeStateUpdater(viewModel, 1))
    }
}
