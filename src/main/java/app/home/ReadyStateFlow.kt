package app.home

import app.courier.model.UserDomainModel as User
import com.gardato.pro.presentation.features.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits true when the session checker reports ready and the user's settings flag is not set.
 */
class ReadyStateFlow(
    private val viewModel: HomeViewModel,
    private val userSession: User,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // When isReady() is false, the settings flag is never read and false is emitted.
        collector.emit(viewModel.sessionChecker.isReady() && !userSession.preferences.settings.enabled)
    }
}
