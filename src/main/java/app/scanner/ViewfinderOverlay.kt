/*
 * A viewfinder overlay that keeps the frame views bound to a BarcodeScannerView in step with the
 * framing rectangle. setFramingRect passes the rect size to the camera preview, stores the rect
 * and invalidates the view. The next onDraw then resizes the viewFinder view to that rect and
 * tints the four corner images with the laser color.
 */
package app.scanner

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import com.gardato.scanner.BarcodeScannerView
import com.journeyapps.barcodescanner.Size
import com.journeyapps.barcodescanner.ViewfinderView

class ViewfinderOverlay(
    context: Context,
    attrs: AttributeSet?,
    val scannerView: BarcodeScannerView
) : ViewfinderView(
    context,
    attrs
) {

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    // Sizes the viewfinder to the framing rect and tints the frame images with the laser color
    try {
      val rect = framingRect
      if (rect != null) {
        val viewFinder = scannerView.scannerBinding.viewFinder
        val layoutParams = scannerView.scannerBinding.viewFinder.layoutParams
        // The size counts both edge pixels, so left 10 and right 109 give a width of 100.
        layoutParams.width = rect.right + 1 - rect.left
        layoutParams.height = rect.bottom + 1 - rect.top
        viewFinder.layoutParams = layoutParams
      }
      // A mask color of 0 is transparent, so the area outside the frame is not dimmed.
      maskColor = 0
      val mode = PorterDuff.Mode.SRC_IN
      scannerView.scannerBinding.cornerBottomRight.setColorFilter(laserColor, mode)
      scannerView.scannerBinding.cornerBottomLeft.setColorFilter(laserColor, mode)
      scannerView.scannerBinding.cornerTopRight.setColorFilter(laserColor, mode)
      scannerView.scannerBinding.cornerTopLeft.setColorFilter(laserColor, mode)
    } catch (e: Throwable) {
      Log.e("BARCODE", "onDraw viewFinder exception", e)
    }
  }

  fun setFramingRect(rect: Rect) {
    cameraPreview.framingRectSize = Size(rect.width(), rect.height())
    framingRect = rect
    invalidate()
  }
}
