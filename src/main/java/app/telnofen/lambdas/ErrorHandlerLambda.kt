/*
 * Serves as the catch handler of the flows built in LoadBoxLambda and UploadFlowLambda; whatever
 * the throwable, it sends SurveyEvent.OnError through the view model's events.
 */
package app.telnofen.lambdas

import kotlinx.coroutines.flow.FlowCollector
import app.survey.SurveyEvent
import com.gardato.pro.presentation.features.delivery.lock.open.damage.TelnoFenViewModel

class ErrorHandlerLambda(
    val viewModel: TelnoFenViewModel,
    val value: Int
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        viewModel.events
            .send(
                SurveyEvent.OnError,
            )
    }
}
