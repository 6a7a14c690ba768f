package app.telnofen.lambdas

import kotlinx.coroutines.CoroutineScope as D_2
import androidx.compose.material.ScaffoldState as S1_2
import app.dispatch.SubmitCollector
import com.gardato.pro.presentation.features.delivery.lock.open.damage.TelnoFenViewModel

/**
 * Suspends while collecting viewModel.eventFlow; each event goes to a SubmitCollector built from
 * these values.
 */
class TelnoFenSubmitLambda(
    val viewModel: TelnoFenViewModel,
    val scaffoldState: S1_2,
    val token: String,
    val onSubmitted: () -> Unit
) : suspend (D_2) -> Unit {

    override suspend fun invoke(scope: D_2) {
        val onEvent = SubmitCollector(
            scaffoldState,
            token,
            onSubmitted,
            5,
        )

        viewModel.eventFlow.a(
            onEvent
        )
    }
}
