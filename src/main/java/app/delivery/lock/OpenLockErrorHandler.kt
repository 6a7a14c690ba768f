/*
 * Routes a failure from the open-lock flow to a screen outcome. In retrieval mode the error goes
 * to a SwitchLambda wrapped in FailureWithMessage and launched on the view model scope. Otherwise
 * the NetworkException code picks the outcome: a new delivery request, an unsuccessful transaction
 * event, or a TryAgain state. Errors of any other type are treated as an unknown failure.
 */
package app.delivery.lock

import androidx.lifecycle.viewModelScope
import analytics.DeliveryResultCode
import app.gardato.retrieval.DeliveryResolution
import app.gardato.retrieval.FailureReason
import app.dispatch.SwitchLambda
import api.error.ErrorCode
import app.lock.state.LockCodeState
import app.lock.state.OpenLockUiState
import app.ui.base.BaseAction
import com.gardato.common.domain.exceptions.NetworkException
import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockViewModel
import kotlinx.coroutines.launch

class OpenLockErrorHandler(
    private val model: OpenLockViewModel,
    private val request: BaseAction,
) {

    suspend fun invokeWithError(error: Throwable) {
        if (model.isRetrieval()) {
            val switchLambda = SwitchLambda(error, model, request, 10)
            val w = FailureWithMessage(model, switchLambda, null)
            model.viewModelScope.launch(model.scope, block = w)
        } else {

            // A non-network error gives a null code and takes the else branch.
            val networkException = error as? NetworkException
            val code = networkException?.cbCode
            val eventsSource = model.eventsSource
            when (code) {
                ErrorCode.MAX_RETRIES -> {
                    model.reportDeliveryFailure(error, DeliveryResultCode.MAX_RETRIES)
                    val reason2 = FailureReason.FAILURE_OPEN_AGAIN_TRIES_EXCEEDED
                    val canRetry2 = request.canRetry()
                    model.requestDelivery(reason2, DeliveryResolution.UNDERSTOOD, canRetry2)
                }
                ErrorCode.NO_BOX_AVAILABLE -> {
                    model.reportDeliveryFailure(error, DeliveryResultCode.NO_BOX_AVAILABLE_ON_REQUEST_NEW_BOX)
                    eventsSource.post(model.buildUnSuccessTransactionEvent(
                        FailureReason.BOX_NOT_AVAILABLE))
                }
                // Courier blocked posts the event without calling reportDeliveryFailure, unlike
                // the other cases.
                ErrorCode.COURIER_BLOCKED -> {
                    eventsSource.post(model.buildUnSuccessTransactionEvent(
                        FailureReason.COURIER_BLOCKED, resolution = DeliveryResolution.CALL_CUSTOMER_CARE))
                }
                else -> {
                    val e1 = error as? NetworkException
                    val integer: Int? = e1?.statusCode
                    // With no matching code, HTTP 400 requests a new delivery and 408 shows
                    // TryAgain. Any other status, or no NetworkException at all, reports OTHER and
                    // posts UNKNOWN. For example, a NetworkException with status 408 and no listed
                    // code sets TryAgain and reports nothing.
                    if (integer == null || integer != 400) {
                        if (integer == null || integer != 408) {
                            model.reportDeliveryFailure(error, DeliveryResultCode.OTHER)
                            eventsSource.post(model.buildUnSuccessTransactionEvent(
                                FailureReason.UNKNOWN))
                        } else {
                            // Same compare-and-set retry as the loading update, so the TryAgain
                            // state with the request's reason replaces whatever value is current.
                            var value: OpenLockUiState
                            do {
                                value = model.uiState.value
                            } while (!model.uiState.compareAndSet(value,
                                    value.copy(status = LockCodeState.TryAgain(request.reason()))))
                        }
                    } else {
                        model.reportDeliveryFailure(error, DeliveryResultCode.OTHER)
                        val reason = FailureReason.UNKNOWN
                        val canRetry = request.canRetry()
                        model.requestDelivery(reason, DeliveryResolution.UNDERSTOOD, canRetry)
                    }
                }
            }
        }
    }
}
