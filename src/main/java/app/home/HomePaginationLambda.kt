/*
 * Loads one page of deliveries into the home screen, clearing the paging state first when reset is
 * true and returning early once the end has been reached.
 */
package app.home

import analytics.UiEvent
import com.gardato.pro.presentation.features.home.HomeViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.CoroutineScope
import paging.ItemsFlowLambda
import params.AnalyticsParams

class HomePaginationLambda(
    private val model: HomeViewModel,
    private val reset: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Setting offset to 0 and endReached to false means a reset always goes on to load a page.
        if (reset) {
            model.offset = 0
            model.endReached = false
        }
        // nothing more to load
        if (model.endReached) {
            return
        }
        // a non-zero offset means a further page is requested
        if (model.offset != 0) {
            model.analytics.trackEvent(UiEvent.SCROLL_DOWN, AnalyticsParams.DEFAULT)
        }
        // Load errors go to ItemsFlowLambda and results go to PageResultCollector, and both are
        // told whether this was a reset.
        val flowA = flow(HomeLoadItemsLambda(model, reset))
        val flowB = flowA.catch(ItemsFlowLambda(model, null, reset))
        flowB.collect(PageResultCollector(model, reset))
    }
}
