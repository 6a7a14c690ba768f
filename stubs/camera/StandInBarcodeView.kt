// Stand-in for the device camera (there is none under Robolectric): the scanner view's BarcodeView
// (com.gardato.scanner.BarcodeScannerView builds this one in its place) opens no camera. Instead
// StandInCamera.show(text) draws the text as a barcode picture with ZXing's writer, makes a camera
// frame of it and hands it to the view's own decoder (its DecoderFactory, ZXing's readers, served),
// so what reaches the app's callback is what ZXing decoded from the picture.
package stubs.camera

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.util.AttributeSet
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.SourceData
import java.lang.ref.WeakReference

class StandInBarcodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BarcodeView(context, attrs, defStyleAttr) {

    private var callback: BarcodeCallback? = null
    private var single = false

    /** No camera to open; frames come from [StandInCamera]. */
    override fun resume() {}

    override fun pause() {}

    override fun decodeContinuous(callback: BarcodeCallback) {
        this.callback = callback
        single = false
        StandInCamera.view = WeakReference(this)
    }

    override fun decodeSingle(callback: BarcodeCallback) {
        this.callback = callback
        single = true
        StandInCamera.view = WeakReference(this)
    }

    override fun stopDecoding() {
        callback = null
        super.stopDecoding()
    }

    /** Decodes [frame] as the real decoder thread would and hands a result to the callback. */
    internal fun onFrame(frame: SourceData): BarcodeResult? {
        val result = decoderFactory.createDecoder(HashMap<com.google.zxing.DecodeHintType, Any>()).decode(frame.createSource()) ?: return null
        val barcode = BarcodeResult(result, frame)
        val target = callback ?: return barcode
        if (single) callback = null
        target.barcodeResult(barcode)
        return barcode
    }
}

object StandInCamera {
    @Volatile
    internal var view: WeakReference<StandInBarcodeView>? = null

    /** True while a scanner view is decoding. */
    val isScanning: Boolean get() = view?.get() != null

    /**
     * Shows the scanner a picture of [text] encoded as [format]; returns the text ZXing decoded from
     * it, or null when no scanner view is decoding or nothing was read.
     */
    fun show(text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE): String? {
        val target = view?.get() ?: return null
        val matrix = MultiFormatWriter().encode(text, format, 320, if (format == BarcodeFormat.QR_CODE) 320 else 120)
        val width = matrix.width
        val height = matrix.height
        // The luminance (Y) plane of a camera frame: black modules 0, white 255.
        val luminance = ByteArray(width * height) { i -> if (matrix.get(i % width, i / width)) 0 else -1 }
        val frame = SourceData(luminance, width, height, ImageFormat.NV21, 0)
        frame.cropRect = Rect(0, 0, width, height)
        return target.onFrame(frame)?.text
    }
}
