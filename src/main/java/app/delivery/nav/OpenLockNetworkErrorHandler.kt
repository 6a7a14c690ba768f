/*
 * Turns a failure from an open-lock flow into a view-model reaction. With operation type 0, a
 * NetworkException's error code, and then its HTTP status, decide which failure is reported and
 * whether the model finishes with failure or sends a NavigateToUnSuccess event. Any other type
 * reports a generic UI error and then calls g2.q_2.h(). The handler holds no state of its own, and
 * every effect goes through the OpenLock1ViewModel it was built with.
 */
package app.delivery.nav

import app.gardato.retrieval.FailureReason
import app.gardato.retrieval.RecoveryAction
import analytics.DeliveryResultCode
import analytics.UiEvent
import app.network.NetworkErrorCode
import com.gardato.common.domain.exceptions.NetworkException
import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1ViewModel
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.FlowCollector

class OpenLockNetworkErrorHandler constructor (

    private val model: OpenLock1ViewModel,
    private val operationType: Int ) {

    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        when (operationType) {
            0 -> {
                // A throwable that is not a NetworkException gives a null code here, which matches
                // none of the named codes and falls to the else branch.
                when ((e as? NetworkException)?.errorCode) {
                    // Exhausted retries end the flow through finishWithFailure instead of sending
                    // a navigation event.
                    NetworkErrorCode.MAX_RETRIES_REACHED -> {
                  model.reportFailure(
                            e, DeliveryResultCode.MAX_RETRIES)
                        model.finishWithFailure(FailureReason.FAILURE_OPEN_AGAIN_TRIES_EXCEEDED)
                    }

                    NetworkErrorCode.NO_BOX_AVAILABLE_ON_REQUEST_NEW_BOX -> {
                        model.reportFailure(
                            e, DeliveryResultCode.NO_BOX_AVAILABLE_ON_REQUEST_NEW_BOX)
                       model.sendEvent(
                            app.ui.navigation.NavigateToUnSuccess(
                                reason = FailureReason.BOX_NOT_AVAILABLE
                            )
                        )
                    }

                    // This is the only branch under type 0 that sends no failure report; it goes
                    // straight to the event with a customer-care action.
                    NetworkErrorCode.COURIER_IS_BLOCKED -> {
                        model.sendEvent(
                            app.ui.navigation.NavigateToUnSuccess(
                                reason = FailureReason.COURIER_BLOCKED,
                                action = RecoveryAction.CALL_CUSTOMER_CARE
                            )
                        )
                    }

                    else -> {
                        // Non-NetworkExceptions also reach this point with a null HTTP code, so
                        // they take the inner else, report OTHER and are treated as
                        // box-not-available.
                        when ((e as? NetworkException)?.httpCode) {
                            // A 400 ends the flow with UNKNOWN, while every other status sends the
                            // box-not-available event; both paths report OTHER.
                            HttpURLConnection.HTTP_BAD_REQUEST -> {
                                model.reportFailure(
                                    e, DeliveryResultCode.OTHER)
                                model.finishWithFailure(FailureReason.UNKNOWN)
                            }
                            else -> {
                                model.reportFailure(
                                    e, DeliveryResultCode.OTHER)
                                model.sendEvent(
                                    app.ui.navigation.NavigateToUnSuccess(
                                        reason = FailureReason.BOX_NOT_AVAILABLE
                                    )
                                )
                            }
                        }
                    }
                }
            }

            else -> {
               // Every operation type except 0 skips the classification and reports the throwable
               // under the unknown courier error event.
               model.reportError(
                    e, UiEvent.OPEN_LOCK_COURIERS_ERROR_UNKNOWN)

                g2.q_2.h()

            }
        }
    }

  }
