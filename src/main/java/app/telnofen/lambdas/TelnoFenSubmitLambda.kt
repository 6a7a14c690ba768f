package app.telnofen.lambdas

import kotlinx.coroutines.CoroutineScope as D_2
import androidx.compose.material.ScaffoldState as S1_2
import app.survey.SurveyEvent
import com.gardato.pro.presentation.features.delivery.lock.open.damage.TelnoFenViewModel

/**
 * Suspends while collecting viewModel.eventFlow: an error shows [token] in the scaffold's
 * snackbar, the report sent calls [onSubmitted].
 */
class TelnoFenSubmitLambda(
    val viewModel: TelnoFenViewModel,
    val scaffoldState: S1_2,
    val token: String,
    val onSubmitted: () -> Unit
) : suspend (D_2) -> Unit {

    override suspend fun invoke(scope: D_2) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                SurveyEvent.OnError -> scaffoldState.snackbarHostState.showSnackbar(token)
                SurveyEvent.OnFinish -> onSubmitted()
            }
        }
    }
}
