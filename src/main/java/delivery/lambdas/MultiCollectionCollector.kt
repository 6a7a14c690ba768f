/*
 * Passes each value from the view model's events flow to a SwitchCallback built from the two
 * states and the dispatcher; the scope argument is never used.
 */
package delivery.lambdas

import com.gardato.pro.presentation.features.delivery.muticollection.MultiCollectionViewModel
import composables.ComposableItem
import app.delivery.callbacks.CallbackDispatcher
import kotlinx.coroutines.CoroutineScope
import shared.SwitchCallback

class MultiCollectionCollector(
    val model: MultiCollectionViewModel,
    val firstState: ComposableItem,
    val secondState: ComposableItem,
    val filter: CallbackDispatcher
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val flow = model.events
        flow.collect(SwitchCallback(firstState, secondState, filter, 6))
    }
}
