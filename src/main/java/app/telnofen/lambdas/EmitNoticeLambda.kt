package app.telnofen.lambdas

import kotlinx.coroutines.flow.FlowCollector as i_2
import app.survey.SurveyDismissed
import com.gardato.pro.presentation.features.delivery.lock.open.damage.TelnoFenViewModel

class EmitNoticeLambda(
    val viewModel: TelnoFenViewModel
) : suspend (i_2<Any?>) -> Unit {

    /**
     * Sets SurveyDismissed in state and never emits to the collector.
     */
    override suspend fun invoke(collector: i_2<Any?>) {
        viewModel.updateState(
            SurveyDismissed,
        )
    }
}
