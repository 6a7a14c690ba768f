/*
 * Runs one query on the view model's repository data source and passes the results to the
 * collector's i method.
 */
package app.home

import com.gardato.pro.presentation.features.home.HomeViewModel

class HomeFlowCollectLambda(
    private val model: HomeViewModel
) : suspend (Gh.i_2<Any?>) -> Unit {
    override suspend fun invoke(collector: Gh.i_2<Any?>) {
        val results = model.repository.dataSource.query()
        collector.i(results)
    }
}
