package deeplink.transaction.coroutines

import analytics.EventKey
import analytics.UiEvent
import com.gardato.pro.presentation.features.delivery.deeplink.transaction.EntryPointTransactionViewModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo
import params.AnalyticsParams
import java.util.UUID

/**
 * Handles deeplinks that carry an access token and a gardatoId but no delivery fields.
 */
internal class RetrievalDeeplinkCoroutine(
    private val viewModel: EntryPointTransactionViewModel,
) {
    suspend operator fun invoke() {
        val carrier = viewModel.fetchTransaction()

        val retrieval = TransactionInfo.Retrieval(
            accessToken = viewModel.accessToken.orEmpty(),
            gardatoId = viewModel.gardatoId.orEmpty(),
            callbackUrl = viewModel.callbackUrl,
        )

        // RETRIEVAL_ID is random on each run, while TRANSACTION_ID repeats the gardatoId. Both are
        // set before NEW_RETRIEVAL_DEEPLINK is tracked.
        viewModel.trackDeeplink(carrier)
        viewModel.analytics.params.values.putAll(
            arrayOf(Pair(EventKey.RETRIEVAL_ID, UUID.randomUUID().toString()))
        )
        viewModel.analytics.params.values.putAll(
            arrayOf(Pair(EventKey.TRANSACTION_ID, viewModel.gardatoId.orEmpty()))
        )
        viewModel.analytics.trackEvent(UiEvent.NEW_RETRIEVAL_DEEPLINK, AnalyticsParams.DEFAULT)

        viewModel.emitShippingInfo(retrieval, carrier)
    }
}
