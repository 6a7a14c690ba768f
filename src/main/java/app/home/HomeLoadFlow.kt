package app.home

import com.gardato.pro.presentation.features.home.HomeViewModel

/**
 * Loads the user, runs [UserSessionSetup] on it and collects the result into
 * [HomeStateUpdater] stage 0.
 */
class HomeLoadFlow(private val viewModel: HomeViewModel) : suspend (Dh.D_2) -> Unit {
    override suspend fun invoke(scope: Dh.D_2) {
        // Stage 0 casts every value to User, so this chain must emit users only.
        val userFlow = Gh.x_2(B4.m_2(UserFlow(viewModel, null)), UserSessionSetup(viewModel))
        Gh.x_2(userFlow, UserFlowAction(viewModel, null, 1))
            .a(HomeStateUpdater(viewModel, 0))
    }
}
