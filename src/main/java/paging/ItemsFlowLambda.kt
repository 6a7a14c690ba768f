package paging

import app.home.model.HomeLoadError
import com.gardato.pro.presentation.features.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The catch of a home page load: the load flag that [reset] set is cleared and the failure is put
 * in the state for the screen to show. [continuation] is unused.
 */
class ItemsFlowLambda(
    private val model: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val reset: Boolean
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        model.setLoading(reset, false)
        model.updateState(HomeLoadError(e))
    }
}
