package app.delivery.locationflow

import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationViewModel

internal class LoadLocationsAction(
    private val viewModel: LocationIdentificationViewModel,
) {
    /**
     * Returns whatever runCheck yields, typed only as Any.
     */
    suspend fun execute(): Any = viewModel.transactionRepository.runCheck()
}
