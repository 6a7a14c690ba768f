/*
 * Fetches a location for the given code from the view model's locker repository and returns that
 * result as it is.
 */
package app.delivery.locationflow

import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationViewModel

class LookupCodeLambda(
    private val viewModel: LocationIdentificationViewModel,
    private val code: String
) {
    suspend operator fun invoke() = viewModel.lockerRepository.fetchLocation(code)
}
