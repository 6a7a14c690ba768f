/*
 * Calls the page loader, then fetches from the profile use case's data source with false and
 * passes that result to the collector.
 */
package app.home

import com.gardato.pro.presentation.features.home.HomeViewModel

class HomeRefreshLambda2(
    private val model: HomeViewModel
) : suspend (Gh.i_2<Any?>) -> Unit {
    override suspend fun invoke(collector: Gh.i_2<Any?>) {
        model.pageLoader.load()
        val it = model.profileUseCase
        val result = it.dataSource.fetch(false)
        collector.i(result)
    }
}
