/*
 * Handles a failed carrier request. A duplicate carrier phone re-enables confirm, any other error
 * sends a generic ShowError event, and mode 0 first records the failure to analytics.
 */
package taldevel

import analytics.EventKey
import analytics.UiEvent
import com.gardato.common.domain.exceptions.NetworkException
import com.gardato.pro.presentation.features.auth.carrier.SignUpTaldeVelViewModel
import api.error.ErrorCode
import app.carrier2.ShowError
import kotlinx.coroutines.flow.FlowCollector

internal class NetworkErrorHandlerLambda(
    private val model: SignUpTaldeVelViewModel,
    private val mode: Int,
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>, th: Throwable) {
        // Any throwable that is not a NetworkException becomes null here, so it is treated as an
        // unknown error.
        val networkException = th as? NetworkException
        // Mode 0 also reports the failed sign-up to analytics.
        if (mode == 0) {
            // For example, a NullPointerException from missing sign-up data is logged with type
            // UNKNOWN and code -1.
            val (errorType, errorCode) = if (networkException != null) {
                networkException.cbCode.name to networkException.statusCode
            } else {
                "UNKNOWN" to -1
            }
            val analytics = model.getAnalytics()
            analytics.trackEvent(
                UiEvent.SIGNUP_FINISH_ERROR,
                mapOf(
                    EventKey.ERROR_TYPE to errorType,
                    EventKey.ERROR_CODE to errorCode,
                ),
            )
        }
        handleErrorCode(networkException?.cbCode)
    }

    private suspend fun handleErrorCode(errorCode: ErrorCode?) {
        when (errorCode) {
            // Only this code avoids the error event; null or any other code falls through to else.
            ErrorCode.DUPLICATE_CARRIER_PHONE -> {
                model.setConfirmEnabled(true)
            }
            else -> {
                model.eventChannel.send(ShowError(null, null))
            }
        }
    }
}
