package usecase

import app.auth.flow.DeliveriesRemoteSource
import app.gardato.retrieval.Delivery
import app.gardato.retrieval.DeliveryAttempt
import app.gardato.retrieval.RetryDomainModel
import app.model.BoxStatus
import app.ui.base.BaseAction
import app.courier.api.CourierApi
import network.toMultipartBody
import app.ui.ComposeUtils
import app.ui.ComposeUtils.toNetworkException
import shared.Event

/**
 * The open-lock screen's calls on a courier delivery: cancel it (with whether its box was
 * opened), ask for another try, which answers with the box to use, and report the box's state. Partner (shipping)
 * requests go through the partner API, which is not built yet.
 */
internal class TransactionUseCase(private val source: DeliveriesRemoteSource, private val api: CourierApi) {
    suspend fun requestDelivery(request: Event) = source.cancelDelivery(request as Delivery)

    suspend fun reportTransactionError(request: BaseAction): RetryDomainModel = try {
        source.retryDelivery(request as DeliveryAttempt)
    } catch (error: Throwable) {
        throw ComposeUtils.mapHttpException(error)
    }

    suspend fun reportIncidence(transactionId: String, status: BoxStatus) {
        val response = api.reportBoxIncident(transactionId, null, status.name.toMultipartBody())
        if (!response.isSuccessful) throw response.toNetworkException()
    }
}
