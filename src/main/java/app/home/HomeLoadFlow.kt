package app.home

import com.gardato.pro.presentation.features.home.HomeViewModel
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the user, runs [UserSessionSetup] on it and collects the result into
 * [HomeStateUpdater] stage 0.
 */
class HomeLoadFlow(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Stage 0 casts every value to User, so this chain must emit users only.
        val userFlow = flow(UserFlow(viewModel, null)).onEach(UserSessionSetup(viewModel))
        Gh.x_2(userFlow, UserFlowAction(viewModel, null, 1))
            .collect(HomeStateUpdater(viewModel, 0))
    }
}
