/*
 * Handles a flow failure in three steps on the view model. It sends IdleState as an effect,
 * reports the error with the location code and mode, and then passes the same error to the
 * navigator.
 */
package app.delivery.locationflow

import app.analytics.Analytics
import app.ui.state.IdleState
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationViewModel
import kotlinx.coroutines.flow.FlowCollector

class ErrorHandlerLambda(
    private val viewModel: LocationIdentificationViewModel,
    private val locationCode: String?,
    private val mode: Analytics?
) : suspend (FlowCollector<Unit?>, Throwable?) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Unit?>, error: Throwable?) {
        viewModel.sendEffect(IdleState)
        // A null location code is reported as an empty string, while the error and mode go through
        // as given and may be null.
        viewModel.reportValidationError(error, locationCode ?: "", mode)
        viewModel.navigator.navigate(error)
    }
}
