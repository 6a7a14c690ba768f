package app.home

import com.gardato.pro.presentation.features.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class HomeRefreshLambda2(
    private val model: HomeViewModel
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // The page loader runs before the profile fetch. Only the fetch result is emitted.
        model.pageLoader.load()
        val it = model.profileUseCase
        val result = it.dataSource.fetch(false)
        collector.emit(result)
    }
}
