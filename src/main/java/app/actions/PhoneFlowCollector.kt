/*
 * Suspending block that collects the view model's eventFlow into a DispatchingCollector with id 21
 * holding onResult and onCancel. It suspends until the flow completes or the coroutine is
 * cancelled.
 */
package app.actions

import app.delivery.callbacks.DispatchingCollector
import com.gardato.auth.presentation.common.compose.phone.PhoneInputViewModel
import kotlinx.coroutines.CoroutineScope

internal class PhoneFlowCollector /* Kotlin function */(
    private val viewModel: PhoneInputViewModel,
    private val onResult: Function1<*, Unit>,
    private val onCancel: Function0<Unit>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventFlow.collect(DispatchingCollector(21, onResult, onCancel))
    }
}
