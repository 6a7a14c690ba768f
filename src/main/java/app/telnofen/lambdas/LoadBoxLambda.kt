package app.telnofen.lambdas

import kotlinx.coroutines.CoroutineScope as D_2
import Gh.x_2
import app.bluetooth.mapper.SuspendAdapter
import app.delivery.callbacks.DispatchingCollector
import com.gardato.pro.presentation.features.delivery.lock.open.damage.TelnoFenViewModel

class LoadBoxLambda(
    val viewModel: TelnoFenViewModel,
    val token: String?
) : suspend (D_2) -> Unit {

    override suspend fun invoke(scope: D_2) {
        // This is the photo stored by UploadFlowLambda; if it is null, the upload step throws.
        var photoFile = viewModel.photoFile

        // A null token reaches the upload as an empty string but reaches the collector as null.
        var suspendLambda = UploadDamagePhotoLambda(
            photoFile,
            viewModel,
            token ?: "",
        )

        val step1 = x_2(
            EmitNoticeOnceLambda(viewModel),
            SuspendAdapter(suspendLambda)
        )

        val flow = x_2(
            step1,
            ErrorHandlerLambda(viewModel, 1)
        )

        flow.a(
            DispatchingCollector(
                19,
                viewModel,
                token
            )
        )
    }
}
