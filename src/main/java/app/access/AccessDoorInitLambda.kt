/*
 * Marks the door as connecting, then builds a connection flow around ConnectAccessDeviceLambda,
 * repeated under RepeatWhenPredicate's rule. It wraps that flow with the view model and runs it to
 * the end.
 */
package app.access

import com.gardato.pro.presentation.features.delivery.access2.AccessDoorViewModel
import flows.ViewModelFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import retry.RepeatWhenBlock
import shared.ViewModelLambda
import state.AccessDoorStatus

class AccessDoorInitLambda(
    private val viewModel: AccessDoorViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.updateStatus(AccessDoorStatus.CONNECTING)
        // Connects to the device, repeating according to RepeatWhenPredicate
        val connection = B4.m_2(RepeatWhenBlock(ConnectAccessDeviceLambda(viewModel), RepeatWhenPredicate))
        val mapped = ViewModelFlow(connection, viewModel, 9)
        // Calling collect() with no collector runs the flow only for its side effects. It suspends
        // until the flow ends.
        Gh.x_2(mapped, ViewModelLambda(viewModel, 6)).collect()
    }
}
