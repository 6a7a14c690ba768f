package app.telnofen.lambdas

import kotlinx.coroutines.flow.FlowCollector as i_2
import app.survey.SurveyEvent
import com.gardato.pro.presentation.features.delivery.lock.open.damage.TelnoFenViewModel
import app.support2.q_2

/**
 * Every failure maps to the same OnError event; the throwable itself is not passed on.
 */
class ErrorHandlerLambda(
    val viewModel: TelnoFenViewModel,
    val value: Int
) : suspend (i_2<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: i_2<Any?>, throwable: Throwable) {
        q_2.h()

        viewModel.events
            .o(
                SurveyEvent.OnError,
            )
    }
}
