/*
 * Handles a deeplink that has an access token and a locationId, sending a MultiRetrievalState to
 * the event channel after recording analytics. The location only carries the id, with its code and
 * address left empty and largeId set to null.
 */
package deeplink.transaction.coroutines

import analytics.EventKey
import analytics.UiEvent
import com.gardato.pro.presentation.features.delivery.deeplink.transaction.EntryPointTransactionViewModel
import com.gardato.pro.presentation.features.delivery.models.LocationInfoUiModel
import com.gardato.pro.presentation.features.delivery.models.MultiRetrievalUiModel
import common.toCarrierUiModel
import state.MultiRetrievalState
import params.AnalyticsParams

internal class MultiRetrievalDeeplinkCoroutine(
    private val viewModel: EntryPointTransactionViewModel,
) {
    suspend operator fun invoke() {
        val carrier = viewModel.fetchTransaction()

        val retrieval = LocationInfoUiModel(
            id = viewModel.locationId.orEmpty(),
            largeId = null,
            code = "",
            address = "",
        )

        // LOCATION_ID is added to the shared params map after trackDeeplink and before
        // NEW_MULTI_RETRIEVAL_DEEPLINK is tracked.
        viewModel.trackDeeplink(carrier)
        viewModel.analytics.params.values.putAll(
            arrayOf(Pair(EventKey.LOCATION_ID, viewModel.locationId.orEmpty()))
        )
        viewModel.analytics.trackEvent(UiEvent.NEW_MULTI_RETRIEVAL_DEEPLINK, AnalyticsParams.DEFAULT)

        // trySend does not suspend, and whether the state was delivered is not checked.
        viewModel.eventChannel.trySend(
            MultiRetrievalState(
                carrier = carrier?.toCarrierUiModel(),
                retrieval = MultiRetrievalUiModel(
                    accessToken = viewModel.accessToken.orEmpty(),
                    location = retrieval,
                    callbackUrl = viewModel.callbackUrl,
                ),
            )
        )
    }
}
