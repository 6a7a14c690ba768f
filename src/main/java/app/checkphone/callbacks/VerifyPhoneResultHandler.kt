/*
 * Handles request outcomes of the verify-phone view model according to caseIndex. Failures are
 * logged and turned into error events, booleans update the loading flag, and success posts a
 * success event. VerifyPhoneSubmitCoroutine uses case 0 for errors and case 1 for loading.
 */
package app.checkphone.callbacks

import analytics.DeliveryResultCode
import analytics.EventKey
import analytics.UiEvent
import app.analytics.MapBuilder
import app.uistate.VerifyPhoneErrorEvent
import app.uistate.VerifyPhoneSuccessEvent
import com.gardato.common.domain.exceptions.NetworkException
import com.gardato.pro.presentation.features.password.VerifyPhoneFragmentViewModel

/** Handles errors, results and loading changes of [VerifyPhoneFragmentViewModel] requests. */
class VerifyPhoneResultHandler(
    val model: VerifyPhoneFragmentViewModel,
    val caseIndex: Int
) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        when (caseIndex) {
            0 -> {
                val e = p1 as Throwable
                model.errorLogger.log(e)
                // Only a NetworkException carries a code. Any other throwable yields null, which
                // is reported as UNKNOWN and passed as null to the message lookup.
                val errorCode = (e as? NetworkException)?.cbCode
                model.analytics.trackEvent(UiEvent.VERIFY_SMS_ERROR, MapBuilder.mapOf(EventKey.ERROR_TYPE to (errorCode?.name ?: DeliveryResultCode.UNKNOWN)))
                model.eventChannel.post(VerifyPhoneErrorEvent(VerifyPhoneFragmentViewModel.getErrorMessageRes(model, errorCode)))
            }
            1 -> {
                val loading = p1 as Boolean
                // Retries compareAndSet until no concurrent update has replaced the state between
                // the read and the write, so fields changed in the meantime are kept.
                do {
                    val uiState = model.uiStateMutable
                    val current = uiState.value
                } while (!uiState.compareAndSet(current, current.copy(loading = loading)))
            }
            2 -> {
                model.eventChannel.post(VerifyPhoneSuccessEvent)
            }
            3 -> {
                // Works like case 0, except that no analytics event is tracked.
                val e = p1 as Throwable
                model.errorLogger.log(e)
                val errorCode = (e as? NetworkException)?.cbCode
                model.eventChannel.post(VerifyPhoneErrorEvent(VerifyPhoneFragmentViewModel.getErrorMessageRes(model, errorCode)))
            }
            else -> {
                val loading = p1 as Boolean
                do {
                    val uiState = model.uiStateMutable
                    val current = uiState.value
                } while (!uiState.compareAndSet(current, current.copy(loading = loading)))
            }
        }
    }
}
