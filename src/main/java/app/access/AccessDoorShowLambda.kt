package app.access

import com.gardato.pro.presentation.features.delivery.access2.AccessDoorViewModel
import kotlinx.coroutines.flow.FlowCollector

// Shows the loading state when the flow starts
class AccessDoorShowLambda(private val model: AccessDoorViewModel) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        // Runs before the fetch starts, so loading shows while the doors load.
        model.setLoading(true)
    }
}
