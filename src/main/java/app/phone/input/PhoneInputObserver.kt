/*
 * Runs the country loader as a flow, passes it with a view-model error handler to x_2, and
 * collects the outcome into an EventCollector.
 */
package app.phone.input

import Gh.x_2
import collectors.EventCollector
import com.gardato.auth.presentation.common.compose.phone.PhoneInputViewModel
import app.delivery.locationflow.ViewModelErrorHandler
import flows.suspendFlow

class PhoneInputObserver(
    val viewModel: PhoneInputViewModel
) {
    suspend fun run() {
        x_2(suspendFlow { PhoneCountriesLoader(viewModel)() }, ViewModelErrorHandler(viewModel, null, 2))
            .collect(EventCollector(viewModel, 18))
    }
}
