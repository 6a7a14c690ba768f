/*
 * Reads delivery settings and form templates from remote config, and rewrites picked images as
 * smaller JPEGs. buildRemoteConfig turns two flags and a JSON location list into flow markers and
 * a report switch. buildCancelMessage fills the cancel template from CancelParams2. compressImage
 * decodes, downscales and overwrites the file behind a URI. All three rely only on DeliveryGateway
 * for remote config and the content resolver.
 */
package app.delivery2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import app.gardato.common.DeliveryGateway
import app.gardato.retrieval.DeliveryRemoteConfigResultDomainModel
import app.gardato.retrieval.RelocateFlowMarker
import app.gardato.retrieval.RetryFlowMarker
import app.gardato.retrieval.CancelFlowMarker
import app.gardato.retrieval.ReopenFlowMarker
import app.text.StringUtils
import app.util6.CommonHelpers
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.math.roundToInt

class TypeformService(
    val deps: DeliveryGateway,
) : CommonHelpers() {

    internal suspend fun buildRemoteConfig(params: LocationParams): DeliveryRemoteConfigResultDomainModel {
        val config = deps.remoteConfig
        val cancellable = config.getBoolean("delivery_cancellable")
        // If the locations key is empty, parsing falls back to "[]", giving an empty list, so
        // reportBoxDamagedEnabled is false.
        val confirmBigCode = config.getBoolean("delivery_confirm_big_code")
        // The value is a JSON list of location codes.
        val enabledLocations = org.json.JSONArray(config.getString("delivery_report_box_damaged_locations").ifEmpty { "[]" })
            .let { list -> List(list.length()) { list.getString(it) } }
        // "ALL" enables the report for every location
        val reportBoxDamagedEnabled =
            enabledLocations.any { StringUtils.matches(it, "ALL") } ||
                enabledLocations.contains(params.locationCode)
        // A true cancellable flag selects CancelFlowMarker, otherwise ReopenFlowMarker, and the
        // result goes into the model's cancellable field.
        val delivered = if (cancellable) CancelFlowMarker.INSTANCE else ReopenFlowMarker.INSTANCE
        // A true confirmBigCode flag selects RelocateFlowMarker, otherwise RetryFlowMarker, and
        // the result goes into the confirmBigCode field.
        val wrongCode = if (confirmBigCode) RelocateFlowMarker.INSTANCE else RetryFlowMarker.INSTANCE
        return DeliveryRemoteConfigResultDomainModel(
            confirmBigCode = wrongCode,
            cancellable = delivered,
            reportBoxDamagedEnabled = reportBoxDamagedEnabled,
        )
    }

    /**
     * Fills ID_TRANSACTION first, then SOURCE from the flow's tag, then OPEN_MODE from the unlock
     * method's code, each replacement applied to the previous result.
     */
    suspend fun buildCancelMessage(params: CancelParams2): String {
        val template = deps.remoteConfig.getString("typeform_cancel_transaction_v2")
        return StringUtils.replace(
            StringUtils.replace(
                StringUtils.replace(template, "\${ID_TRANSACTION}", params.transactionId),
                "\${SOURCE}",
                params.source.tag,
            ),
            "\${OPEN_MODE}",
            params.openMode.code,
        )
    }

    @Suppress("DEPRECATION")
    suspend fun compressImage(params: CompressImageParams) {
        // From Android P (API 28) the URI is opened through ImageDecoder and the content resolver.
        // Older versions decode the URI's file path and throw if decoding returns null.
        val bitmap =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val source =
                    ImageDecoder.createSource(
                        deps.holder.contentResolver,
                        Uri.parse(params.uri.toString()),
                    )
                ImageDecoder.decodeBitmap(source)
            } else {
                BitmapFactory.decodeFile(params.uri.path)!!
            }

        // Downscale so that the longer side is at most 1080 px
        val scaledBitmap =
            if (bitmap.height > 1080 || bitmap.width > 1080) {
                // The ratio is 1080 divided by the longer side. For 4000 x 3000 it is 0.27, giving
                // 1080 x 810, so the aspect ratio is kept.
                val ratio =
                    1080f / if (bitmap.height > bitmap.width) bitmap.height
                            else bitmap.width
                Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width * ratio).roundToInt(),
                    (bitmap.height * ratio).roundToInt(),
                    true,
                )
            } else {
                // Images within 1080 px on both sides keep their size and are only re-encoded.
                bitmap
            }

        val bos = ByteArrayOutputStream()
        // The image is encoded to memory at JPEG quality 60, so the full result exists before the
        // file is opened.
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos)
        val bitmapData = bos.toByteArray()

        // File(URI) requires a file-scheme URI. The compressed bytes replace the original image in
        // place.
        val file = File(params.uri)
        val fos = FileOutputStream(file)
        fos.write(bitmapData)
        fos.flush()
        fos.close()
        // Both bitmaps are recycled after writing to free their pixel memory, so neither may be
        // used afterwards.
        bitmap.recycle()
        scaledBitmap.recycle()
    }
}
