package app.telnofen.lambdas

import kotlinx.coroutines.CoroutineScope as D_2
import Gh.x_2
import app.bluetooth.mapper.SuspendAdapter
import app.delivery.navigation.EventCollector
import com.gardato.pro.presentation.features.delivery.lock.open.damage.TelnoFenViewModel
import java.io.File

class UploadFlowLambda(
    val viewModel: TelnoFenViewModel,
    val photoFile: File?
) : suspend (D_2) -> Unit {

    override suspend fun invoke(scope: D_2) {
        val photo = photoFile
        // Stored on the view model because LoadBoxLambda reads the photo back from there.
        viewModel.photoFile = photo

        val transactionId = viewModel.getTransactionId()
        // A missing boxId becomes an empty string instead of failing.
        val boxId = viewModel.savedState
            .b<Any>("boxId") as String?
            ?: ""

        var step1 = x_2(
            EmitNoticeLambda(viewModel),
            SuspendAdapter(
                LoadBoxDetailsLambda(
                    viewModel,
                    transactionId,
                    boxId,
                )
            )
        )

        // Failures from either step go to ErrorHandlerLambda, and results go to EventCollector.
        var flow = x_2(
            step1,
            ErrorHandlerLambda(viewModel, 0)
        )

        flow.a(
            EventCollector(
                viewModel,
                17
            )
        )
    }
}
