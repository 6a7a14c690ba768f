/*
 * Sends a damage report. The flow's body uploads the stored photo, and the flow starts by setting
 * a SurveyDismissed state. Any error becomes an OnError event, and each emitted value triggers an
 * analytics event followed by OnFinish. The photo comes from viewModel.photoFile, which
 * UploadFlowLambda sets; if it is still null, the upload throws and only OnError is sent.
 */
package app.telnofen.lambdas

import kotlinx.coroutines.CoroutineScope
import analytics.EventKey
import analytics.UiEvent
import app.survey.SurveyEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import com.gardato.pro.presentation.features.delivery.lock.open.damage.TelnoFenViewModel

class LoadBoxLambda(
    val viewModel: TelnoFenViewModel,
    val token: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var photoFile = viewModel.photoFile

        // A null token is passed on as an empty string.
        var suspendLambda = UploadDamagePhotoLambda(
            photoFile,
            viewModel,
            token ?: "",
        )

        val step1 = flow(suspendLambda).onStart(
            EmitNoticeOnceLambda(viewModel),
        )

        // Because catch comes after onStart, it also handles failures of the onStart action.
        val flow = step1.catch(
            ErrorHandlerLambda(viewModel, 1)
        )

        // Once sent, the report is tracked (a missing reason or saved key as an empty string) and then finished.
        flow.collect {
            val savedState = viewModel.savedState
            viewModel.analytics.trackEvent(UiEvent.DELIVERY_REPORT_OPTION, mapOf(
                EventKey.REASON to (token ?: ""),
                EventKey.DELIVERY_ID to (savedState.get<String>("deliveryId") ?: ""),
                EventKey.TRANSACTION_ID to viewModel.transactionId,
                EventKey.LOCATION_ID to (savedState.get<String>("locationId") ?: ""),
                EventKey.BOX_ID to (savedState.get<String>("boxId") ?: ""),
            ))
            viewModel.events.send(SurveyEvent.OnFinish)
        }
    }
}
