/*
 * Forwards a location request, which may be null, to the view model's event channel. The send
 * suspends the caller until the channel accepts it, and the scope argument is unused.
 */
package app.delivery.locationflow

import app.ui.state.LocationRequest2
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationViewModel
import kotlinx.coroutines.CoroutineScope

class StateAwaitLambda(
    private val viewModel: LocationIdentificationViewModel,
    private val request: LocationRequest2?
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.send(request)
    }
}
