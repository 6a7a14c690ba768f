/*
 * Puts the view model into its idle state when invoked; the Boolean collector it receives is never
 * emitted to.
 */
package delivery.navigation

import com.gardato.pro.presentation.features.delivery.muticollection.MultiCollectionViewModel
import kotlinx.coroutines.flow.FlowCollector
import state.IdleState

class ShowIdleStateLambda(
    private val viewModel: MultiCollectionViewModel
) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        viewModel.updateState(IdleState)
    }
}
