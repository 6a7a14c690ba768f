/*
 * A suspend callback that, when invoked with a D_2, builds a NewLocationsEventCollector from the
 * stored source and location id and passes it to viewModel.events12.a.
 */
package app.delivery.callbacks

import Dh.D_2
import W.S1_2
import com.gardato.pro.presentation.features.news.NewLocationsViewModel

class LoadLocationsSuspendLambda(
    private val viewModel: NewLocationsViewModel,
    private val locationSource: S1_2,
    private val locationId: String
) : suspend (D_2) -> Unit {

    override suspend fun invoke(scope: D_2) {
        viewModel.events12.a(NewLocationsEventCollector(0, locationSource, locationId))
    }
}
