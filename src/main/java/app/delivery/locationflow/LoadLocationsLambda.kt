/*
 * Loads the locations once through the view model's use case and hands the result to
 * onLocationsLoaded. Any failure goes to handleLocationFailure, which emits the idle state and
 * then reports the error.
 */
package app.delivery.locationflow

import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationViewModel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch

class LoadLocationsLambda(
    private val viewModel: LocationIdentificationViewModel
) {
    suspend operator fun invoke() {
        suspend { viewModel.fetchLocationUseCase.fetchOnlyLocations() }
            .asFlow()
            .catch { throwable: Throwable ->
                ViewModelErrorHandler.handleLocationFailure(
                    viewModel,
                    throwable
                )
            }
            .collect(viewModel::onLocationsLoaded)
    }
}
