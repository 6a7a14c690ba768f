package app.ui.delivery

import analytics.EventKey
import analytics.UiEvent
import com.gardato.pro.presentation.features.delivery.addressee.search.DeliverySearchAddresseeViewModel

/**
 * Registra el evento SEARCH_INVITATION con la ubicación y el transportista y después emite CloseEvent.
 */
internal class InvitationSearchLambda(
    private val viewModel: DeliverySearchAddresseeViewModel,
) {
    /**
     * Tracking runs before the close event, so the search is recorded even if nothing collects the
     * close.
     */
    suspend operator fun invoke() {
        viewModel.analytics.trackEvent(
            UiEvent.SEARCH_INVITATION,
            mapOf(
                EventKey.LOCATION_ID to viewModel.navArgs.locationId.toString(),
                EventKey.CARRIER_ID to viewModel.getCarrierId(),
            ),
        )
        // trySend never suspends; if the channel cannot accept, CloseEvent is dropped silently.
        viewModel.eventChannel.trySend(CloseEvent)
    }
}
