/*
 * Serves as the onStart action of the box-details flow in UploadFlowLambda and sets the view
 * model's state to SurveyDismissed before the first value.
 */
package app.telnofen.lambdas

import kotlinx.coroutines.flow.FlowCollector
import app.survey.SurveyDismissed
import com.gardato.pro.presentation.features.delivery.lock.open.damage.TelnoFenViewModel

class EmitNoticeLambda(
    val viewModel: TelnoFenViewModel
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        viewModel.updateState(
            SurveyDismissed,
        )
    }
}
