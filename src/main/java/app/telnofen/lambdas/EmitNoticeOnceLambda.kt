/*
 * Serves as the onStart action of the photo-upload flow in LoadBoxLambda and sets the view model's
 * state to SurveyDismissed before the upload runs.
 */
package app.telnofen.lambdas

import kotlinx.coroutines.flow.FlowCollector
import app.survey.SurveyDismissed
import com.gardato.pro.presentation.features.delivery.lock.open.damage.TelnoFenViewModel

class EmitNoticeOnceLambda(
    val viewModel: TelnoFenViewModel
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        viewModel.updateState(
            SurveyDismissed,
        )
    }
}
