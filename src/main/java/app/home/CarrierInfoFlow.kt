package app.home

import app.courier.model.User
import com.gardato.pro.presentation.features.home.HomeViewModel
import common.EveryAction

/**
 * Collects [ReadyStateFlow] into [HomeStateUpdater] stage 2, which navigates when the
 * emitted value is true.
 */
class CarrierInfoFlow(
    private val viewModel: HomeViewModel,
    private val userSession: User,
) : suspend (Dh.D_2) -> Unit {
    override suspend fun invoke(scope: Dh.D_2) {
        // Stage 2 ignores false values, so only a true emission produces a navigation event.
        Gh.x_2(B4.m_2(ReadyStateFlow(viewModel, userSession)), EveryAction(3, 11, null))
            .a(HomeStateUpdater(viewModel, 2))
    }
}
