/*
 * Handles a failed flow for the location identification view model: it records the error with its
 * context and analytics sink, then resets the screen to IdleState, then passes the throwable to
 * the navigator.
 */
package app.delivery.locationflow

import app.analytics.Analytics
import app.delivery.state.IdleState
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationViewModel
import kotlinx.coroutines.flow.FlowCollector

class ErrorHandlerSuspendLambda(
    private val viewModel: LocationIdentificationViewModel,
    private val errorContext: String,
    private val callback: Analytics
) {

    suspend operator fun invoke(flowCollector: FlowCollector<*>, throwable: Throwable) {
        viewModel.reportValidationError(throwable, errorContext, callback)
        viewModel.sendEffect(IdleState)
        viewModel.navigator.handleError(throwable)
    }
}
