package app.home

import app.courier.model.UserDomainModel as User
import com.gardato.pro.presentation.features.home.HomeViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.CoroutineScope
import common.EveryAction

/**
 * Collects [ReadyStateFlow] into [HomeStateUpdater] stage 2, which navigates when the
 * emitted value is true.
 */
class CarrierInfoFlow(
    private val viewModel: HomeViewModel,
    private val userSession: User,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Stage 2 ignores false values, so only a true emission produces a navigation event.
        flow(ReadyStateFlow(viewModel, userSession)).catch(EveryAction(3, 11, null))
            .collect(HomeStateUpdater(viewModel, 2))
    }
}
