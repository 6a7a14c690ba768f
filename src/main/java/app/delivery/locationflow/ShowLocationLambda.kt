/*
 * Resets transient state and then turns loading on; FetchLocationLambda runs it as its flow
 * starts.
 */
package app.delivery.locationflow

import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationViewModel

class ShowLocationLambda(
    private val viewModel: LocationIdentificationViewModel
) {
    suspend operator fun invoke() {
        viewModel.clearTransientState()
        viewModel.setLoading(true)
    }
}
