package cancellation

import app.delivery.navigation.EventCollector
import com.gardato.pro.presentation.features.delivery.lock.open.cancellation.CancellationViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Builds a coroutine block that collects the view model's actions and hands them to [block].
 */
fun CancellationLambda(
    viewModel: CancellationViewModel,
    block: Function3<*, *, *, *>
): suspend CoroutineScope.() -> Unit = {
    viewModel.actions.collect(EventCollector(block, 14))
}
