/*
 * Runs the door-open sequence. It builds a flow from AccessFlowBlock, passes it through two
 * AccessDoorFlowAction stages (codes 2 and 3) and an AccessDoorFlowStep, then collects it with an
 * AccessDoorCollector.
 */
package app.access

import com.gardato.pro.presentation.features.delivery.access2.AccessDoorViewModel
import kotlinx.coroutines.CoroutineScope
import params.AccessDoorParams

class OpenAccessDoorLambda(
    private val viewModel: AccessDoorViewModel,
    private val params: AccessDoorParams
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val accessFlow = ki.b_2.F(AccessFlowBlock(viewModel, params))
        val withAction = Gh.x_2(accessFlow, AccessDoorFlowAction(viewModel, 2))
        // Here the step is the first argument and the flow built so far is the second, which is
        // the reverse of the order on the line above.
        val withStep = Gh.x_2(AccessDoorFlowStep(viewModel), withAction)
        val combined = Gh.v_2(withStep, AccessDoorFlowAction(viewModel, 3))
        // The same params reach both the source block and the collector.
        combined.collect(AccessDoorCollector(0, viewModel, params))
    }
}
