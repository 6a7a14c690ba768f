/*
 * Acts as a flow start hook that switches the home refresh indicator on and emits nothing to the
 * collector.
 */
package app.home

import com.gardato.pro.presentation.features.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class ShowLoadingLambda(
    private val model: HomeViewModel
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        model.setRefreshing(true)
    }
}
