/*
 * Body of the upload flow in LoadBoxLambda. It compresses the photo, reads the shipping flag and
 * access token from saved state, and sends the transfer through the use case. It emits Unit once
 * that call returns.
 */
package app.telnofen.lambdas

import kotlinx.coroutines.flow.FlowCollector
import app.delivery2.CompressImageParams
import app.delivery2.ShippingUploadParams
import com.gardato.pro.presentation.features.delivery.lock.open.damage.TelnoFenViewModel
import java.io.File

class UploadDamagePhotoLambda(
    val file: File?,
    val viewModel: TelnoFenViewModel,
    val token: String
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // A null file throws IllegalArgumentException, which the flow's catch handler reports as
        // an error.
        val photo = file ?: throw IllegalArgumentException()
        val uri = photo.toURI()
        // A failed compression does not stop the upload.
        runCatching {
            viewModel.repository
                .compressImage(
                    CompressImageParams(
                        uri
                    )
                )
        }

        val state = viewModel.savedState
        // isShipping must be present in saved state: a missing value throws from requireNotNull,
        // and a non-Boolean value fails the cast.
        val isShipping = requireNotNull(
            state.get<Any>("isShipping")
        ) as Boolean

        val transactionId = viewModel.transactionId
        val accessToken = state
            .get<Any>("accessToken") as String?

        viewModel.useCase
            .sendTransfer(
                ShippingUploadParams(
                    isShipping,
                    transactionId,
                    uri,
                    accessToken,
                    token,
                )
            )

        collector.emit(
            Unit
        )
    }
}
