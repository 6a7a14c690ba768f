package app.telnofen.lambdas

import kotlinx.coroutines.flow.FlowCollector as i_2
import app.survey.SurveyDismissed
import com.gardato.pro.presentation.features.delivery.lock.open.damage.TelnoFenViewModel

class EmitNoticeOnceLambda(
    val viewModel: TelnoFenViewModel
) : suspend (i_2<Any?>) -> Unit {

    /**
     * Same as EmitNoticeLambda: it sets SurveyDismissed and never emits.
     */
    override suspend fun invoke(collector: i_2<Any?>) {
        viewModel.updateState(
            SurveyDismissed,
        )
    }
}
