package app.home

import com.gardato.pro.presentation.features.home.HomeViewModel

class ShowLoadingLambda(
    private val model: HomeViewModel
) : suspend (Gh.i_2<Any?>) -> Unit {
    /**
     * Only sets the refreshing flag and never emits to the collector.
     */
    override suspend fun invoke(collector: Gh.i_2<Any?>) {
        model.setRefreshing(true)
    }
}
