package app.telnofen.lambdas

import kotlinx.coroutines.flow.FlowCollector as i_2
import app.survey.SurveyEvent
import com.gardato.pro.presentation.features.delivery.lock.open.damage.TelnoFenViewModel

/**
 * Every failure maps to the same OnError event; the throwable itself is not passed on.
 */
class ErrorHandlerLambda(
    val viewModel: TelnoFenViewModel,
    val value: Int
) : suspend (i_2<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: i_2<Any?>, throwable: Throwable) {
        viewModel.events
            .send(
                SurveyEvent.OnError,
            )
    }
}
