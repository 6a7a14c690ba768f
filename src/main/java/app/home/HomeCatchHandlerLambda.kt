/*
 * Reacts to an error caught in a home-screen flow; the collector and the exception are ignored,
 * and only the kind chosen at construction decides what happens.
 */
package app.home

import com.gardato.pro.presentation.features.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector
import intents.HomeErrorIntent

class HomeCatchHandlerLambda(
    private val model: HomeViewModel,
    private val kind: Int
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable?) {
        // Kind 0 only switches refreshing off; any other value dispatches HomeErrorIntent.
        when (kind) {
            0 -> {
                model.setRefreshing(false)
            }
            else -> {
                val intent = HomeErrorIntent
                model.dispatchIntent(intent)
            }
        }
    }
}
