/*
 * Requests a retrieval at a location. It builds a RequestRetrievalDomainModel from the current
 * time, the retrieval's access token and tracking id, and the given code. It sends the request
 * through the repository held by the view model's retrieval use case and returns that call's
 * result unchanged.
 */
package app.delivery.locationflow

import app.model.RequestRetrievalDomainModel
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationViewModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo

class RequestRetrievalLambda(
    private val viewModel: LocationIdentificationViewModel,
    private val retrieval: TransactionInfo.Retrieval,
    private val locationCode: String
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? {
        val useCase = viewModel.retrievalUseCase
        val accessToken = retrieval.accessToken
        val request = RequestRetrievalDomainModel(
            System.currentTimeMillis(),
            accessToken,
            retrieval.trackingId,
            locationCode
        )
        return useCase.repository.requestRetrieval(request)
    }
}
