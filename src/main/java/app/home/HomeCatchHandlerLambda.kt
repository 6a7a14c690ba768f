package app.home

import com.gardato.pro.presentation.features.home.HomeViewModel
import intents.HomeErrorIntent

class HomeCatchHandlerLambda(
    private val model: HomeViewModel,
    private val kind: Int
) : suspend (Gh.i_2<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: Gh.i_2<Any?>, e: Throwable?) {
        // Kind 0 only clears the refreshing flag. Every other kind dispatches HomeErrorIntent.
        // Neither branch uses the throwable.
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
