package app.delivery.locationflow

import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationViewModel

internal class LoadLocationsAction(
    private val viewModel: LocationIdentificationViewModel,
) {
    /**
     * Returns whatever the check yields, null included.
     */
    suspend fun execute(): Any? = viewModel.transactionRepository.execute()
}
