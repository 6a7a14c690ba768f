package app.telnofen.lambdas

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ScaffoldState
import app.survey.SurveyEvent
import com.gardato.pro.presentation.features.delivery.lock.open.damage.TelnoFenViewModel

/**
 * Suspends while collecting viewModel.eventFlow: an error shows [token] in the scaffold's
 * snackbar, the report sent calls [onSubmitted].
 */
class TelnoFenSubmitLambda(
    val viewModel: TelnoFenViewModel,
    val scaffoldState: ScaffoldState,
    val token: String,
    val onSubmitted: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                SurveyEvent.OnError -> scaffoldState.snackbarHostState.showSnackbar(token)
                SurveyEvent.OnFinish -> onSubmitted()
            }
        }
    }
}
