package app.home

import app.home.model.HomeItemUiModel
import com.gardato.pro.presentation.features.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Receives the deliveries loaded so far (HomeLoadItemsLambda) and shows them: a copy of the list
 * goes into the state and the load flag that [reset] set is cleared.
 */
class PageResultCollector(
    private val model: HomeViewModel,
    private val reset: Boolean
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val deliveries = (value as List<HomeItemUiModel>).toList()
        model.uiState.update { it.copy(deliveries = deliveries) }
        model.setLoading(reset, false)
    }
}
