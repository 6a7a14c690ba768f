/*
 * Runs one location lookup by code as a single-value flow. Loading is switched on before the
 * lookup and off when it ends. A result goes to a DispatchingCollector, and a failure is tracked
 * and turned into a screen state.
 */
package app.delivery.locationflow

import api.error.ErrorCode as ApiErrorCode
import app.delivery.callbacks.DispatchingCollector
import app.delivery.locationstate.CodeNotFoundState
import app.delivery.locationstate.IdleState
import app.tracking.Analytics
import com.gardato.common.domain.exceptions.NetworkException
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationViewModel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class FetchLocationLambda(
    private val viewModel: LocationIdentificationViewModel,
    private val code: String,
    private val selection: Analytics
) {
    suspend operator fun invoke() {
        suspend { LookupCodeLambda(viewModel, code).invoke() }
            .asFlow()
            .onStart { ShowLocationLambda(viewModel).invoke() }
            .onCompletion { viewModel.setLoading(false) }
            .catch { throwable: Throwable ->
                viewModel.trackCodeError(throwable, code, selection)
                // Only network exceptions carry a code, so any other throwable gives null and
                // falls through to the idle state.
                when ((throwable as? NetworkException)?.cbCode) {
                    ApiErrorCode.NOT_FOUND,
                    ApiErrorCode.INVALID_PARAMETER -> {
                        // These two codes mark the entered code as wrong, and isLoading is also
                        // cleared in the location state.
                        viewModel.locationState.value = viewModel.locationState.value.copy(
                            isLoading = false,
                            codeError = true
                        )
                        viewModel.emitLocationUIState(CodeNotFoundState)
                    }

                    else -> viewModel.emitLocationUIState(IdleState)
                }
                // This runs for every failure, after the screen state has been emitted.
                viewModel.errorHandler.handle(throwable)
            }
            .collect(
                DispatchingCollector(
                    vm = viewModel,
                    analytics = selection
                )
            )
    }
}
