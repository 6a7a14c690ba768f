/*
 * A flow body that fetches home data once and emits that single value. HomeRefreshLambda uses it
 * as its source.
 */
package app.home

import com.gardato.pro.presentation.features.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class HomeCollectLambda(
    private val viewModel: HomeViewModel
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(viewModel.homeDataSource.fetch())
    }
}
