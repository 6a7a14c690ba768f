package app.home

import com.gardato.pro.presentation.features.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class HomeFlowCollectLambda(
    private val model: HomeViewModel
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Queries the data source on every invocation and emits the one result.
        val results = model.repository.dataSource.query()
        collector.emit(results)
    }
}
