package app.delivery.ui2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import androidx.annotation.RawRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.airbnb.lottie.LottieComposition
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import androidx.compose.runtime.MutableState

/** A Lottie animation read from a raw resource. */
class RawResCompositionSpec(@RawRes val resId: Int)

/** What loading a composition gave: the composition, or the error of the last failed try. */
class CompositionResult {
    var value: LottieComposition? by mutableStateOf(null)
    var error: Throwable? by mutableStateOf(null)
}

/** The retry policy used when none is given: a failed load is not tried again. */
fun noRetry(): suspend (Int, Throwable) -> Boolean = { _, _ -> false }

/** Gives each image asset that has no bitmap yet the picture of the same name in [folder] of the app's assets. */
fun imageAssetsLoader(composition: LottieComposition, context: Context, folder: String?): suspend CoroutineScope.() -> Unit = {
    for (asset in composition.images.values) {
        if (asset.bitmap == null && folder != null) {
            val options = BitmapFactory.Options().apply { inScaled = true; inDensity = 160 }
            val bitmap = runCatching {
                context.assets.open(folder + asset.fileName).use { BitmapFactory.decodeStream(it, null, options) }
            }.getOrNull()
            if (bitmap != null) {
                asset.bitmap = Bitmap.createScaledBitmap(bitmap, asset.width, asset.height, true)
            }
        }
    }
}

/** Gives each font of the composition the typeface [folder]/family[extension] of the app's assets, in the font's style. */
fun fontAssetsLoader(composition: LottieComposition, context: Context, folder: String?, extension: String?): suspend CoroutineScope.() -> Unit = {
    for (font in composition.fonts.values) {
        val typeface = runCatching {
            Typeface.createFromAsset(context.assets, (folder ?: "") + font.family + (extension ?: ""))
        }.getOrNull()
        if (typeface != null) {
            val italic = font.style.contains("Italic")
            val bold = font.style.contains("Bold")
            val style = when {
                italic && bold -> Typeface.BOLD_ITALIC
                italic -> Typeface.ITALIC
                bold -> Typeface.BOLD
                else -> Typeface.NORMAL
            }
            font.typeface = if (typeface.style == style) typeface else Typeface.create(typeface, style)
        }
    }
}

/**
 * Loads the composition of [spec] into [result], asking [onRetry] (with the number of failures so
 * far and the last error) whether to try again after each failure.
 */
fun compositionLoader(
    onRetry: suspend (Int, Throwable) -> Boolean,
    context: Context,
    spec: RawResCompositionSpec,
    imagesFolder: String?,
    fontsFolder: String?,
    fontFileExtension: String?,
    cacheKey: String?,
    result: MutableState<CompositionResult>,
): suspend CoroutineScope.() -> Unit = {
    var failures = 0
    while (true) {
        try {
            result.value.value = DeliveryUiUtils.loadComposition(context, spec, imagesFolder, fontsFolder, fontFileExtension, cacheKey)
            break
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failures++
            result.value.error = e
            if (!onRetry(failures, e)) break
        }
    }
}
