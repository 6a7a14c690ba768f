package app.home

import com.gardato.pro.presentation.features.home.HomeViewModel

class HomeLoadItemsLambda(
    private val model: HomeViewModel,
    private val reset: Boolean
) : suspend (Gh.i_2<Any?>) -> Unit {
    override suspend fun invoke(collector: Gh.i_2<Any?>) {
        // Loading is flagged before the page load. The value emitted is the model's deliveries
        // after that load.
        model.setLoading(reset, true)
        model.loadDeliveryPage(reset)
        val result = model.deliveries
        collector.i(result)
    }
}
