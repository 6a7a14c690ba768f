package app.access

import com.gardato.pro.presentation.features.delivery.access2.AccessDoorViewModel
import kotlinx.coroutines.flow.FlowCollector

// Shows the loading state when the flow starts
class AccessDoorEnableFlowLambda(private val model: AccessDoorViewModel) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        // Turns loading on before the upstream flow starts, like AccessDoorShowLambda.
        model.setLoading(true)
    }
}
