/*
 * Suspends while collecting the view model's event flow, passing every event to a CollectorLambda
 * built from the three callbacks. It returns only when the flow completes or the coroutine is
 * cancelled.
 */
package app.sms.ui

import app.checkphone.callbacks.VerifyPhoneCodeHandler
import app.delivery.callbacks.LocationActionsFunction
import app.dispatch.CollectorLambda
import com.gardato.auth.presentation.features.sms.SmsVerificationCodeViewModel

/**
 * Recoge los eventos del SmsVerificationCodeViewModel y los reenvía a los callbacks.
 */
suspend fun SmsCodeCollectCoroutine(
    viewModel: SmsVerificationCodeViewModel,
    locationActions: LocationActionsFunction,
    onCodeChanged: VerifyPhoneCodeHandler,
    onNewCodeRequested: VerifyPhoneCodeHandler
) {
    viewModel.eventFlow.collect(CollectorLambda(locationActions, onCodeChanged, onNewCodeRequested, 8))
}
