/*
 * Stores the chosen photo on the view model for LoadBoxLambda to use. It then runs a flow that
 * builds a message from the transaction and box ids, setting SurveyDismissed on start and sending
 * OnError on failure, and turns each emitted message into a Survey state.
 */
package app.telnofen.lambdas

import kotlinx.coroutines.CoroutineScope
import app.survey.Survey
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import com.gardato.pro.presentation.features.delivery.lock.open.damage.TelnoFenViewModel
import java.io.File

class UploadFlowLambda(
    val viewModel: TelnoFenViewModel,
    val photoFile: File?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val photo = photoFile
        viewModel.photoFile = photo

        val transactionId = viewModel.transactionId
        // A missing boxId becomes an empty string instead of causing a failure.
        val boxId = viewModel.savedState
            .get<Any>("boxId") as String?
            ?: ""

        var step1 = flow(
                LoadBoxDetailsLambda(
                    viewModel,
                    transactionId,
                    boxId,
                )
        ).onStart(
            EmitNoticeLambda(viewModel),
        )

        // Failures from either step go to ErrorHandlerLambda, and the survey's address becomes the state.
        var flow = step1.catch(
            ErrorHandlerLambda(viewModel, 0)
        )

        flow.collect {
            // The cast assumes buildMessage returned a String.
            viewModel.updateState(
                Survey(it as String)
            )
        }
    }
}
