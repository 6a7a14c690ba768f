/*
 * Requests a retrieval for a single collection through the delivery repository's store and returns
 * whatever the store yields, typed as Any?. The request pairs the view model's access token with
 * the collection's id, lock code and the given timestamp.
 */
package delivery.navigation

import app.model.RequestRetrievalDomainModel
import com.gardato.pro.presentation.features.delivery.models.CollectionUiModel
import com.gardato.pro.presentation.features.delivery.muticollection.MultiCollectionViewModel

class UpdateCollectionLambda(
    private val viewModel: MultiCollectionViewModel,
    private val collection: CollectionUiModel,
    private val timestamp: Long
) : suspend () -> Any? {
    /**
     * The collection's id is sent in its string form as gardatoId.
     */
    override suspend operator fun invoke(): Any? = viewModel.deliveryRepository.store.requestRetrieval(
        RequestRetrievalDomainModel(
            timestamp = timestamp,
            accessToken = viewModel.multiRetrievalArgs.accessToken,
            gardatoId = collection.id.toString(),
            labelCode = collection.lockCode
        )
    )
}
