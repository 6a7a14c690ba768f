package app.home

import app.courier.model.User
import com.gardato.pro.presentation.features.home.HomeViewModel

/**
 * Emits true when the session checker reports ready and the user's settings flag is not set.
 */
class ReadyStateFlow(
    private val viewModel: HomeViewModel,
    private val userSession: User,
) : suspend (Gh.i_2<Any?>) -> Unit {
    override suspend fun invoke(collector: Gh.i_2<Any?>) {
        // When isReady() is false, the settings flag is never read and false is emitted.
        collector.i(viewModel.sessionChecker.isReady() && !userSession.preferences.settings.enabled)
    }
}
