/*
 * Suspends while collecting the view model's events flow, handing each event to an
 * ActionEventHandlerLambda so accepted and rejected events run the matching callback.
 */
package app.delivery.deeplink2

import kotlinx.coroutines.flow.collect
import com.gardato.pro.presentation.features.delivery.deeplink.location.DeeplinkDeliveryOtherPackageViewModel
import kotlinx.coroutines.CoroutineScope

class CollectEventsLambda(
    private val viewModel: DeeplinkDeliveryOtherPackageViewModel,
    private val onAccepted: Function0<Unit>,
    private val onRejected: Function0<Unit>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.collect(ActionEventHandlerLambda(onAccepted, onRejected))
    }
}
