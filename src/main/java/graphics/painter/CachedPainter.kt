/*
 * Renders a painter's content once into an offscreen bitmap and then draws that bitmap on every
 * frame. onDraw compares the draw scope's packed size with lastSize. When the size changes, it
 * reuses or replaces the bitmap and canvas held in cache, points the cache's CanvasScope at that
 * canvas, fills it, runs drawBlock, and puts the scope's earlier settings back. Every call ends by
 * drawing the cached image with the alpha and colorFilter stored by applyAlpha and
 * applyColorFilter.
 */
package graphics.painter

import app.callbacks2.DispatchLambda
import app.util2.AppUtils
import draw.DrawScopeUtils
import drawing.CanvasScope
import drawing.DrawScope
import geometry.DimensionUtils
import graphics.BitmapCanvas
import graphics.BitmapImage
import graphics.Color2
import graphics.ColorEncoder
import graphics.ColorFilterSpec
import painting.LogoDrawable
import render.BitmapDrawCache

abstract class CachedPainter : LogoDrawable() {

    /**
     * Holds the image, canvas, size and CanvasScope across frames. onDraw both reads and replaces
     * them.
     */
    val cache = BitmapDrawCache(3)
    val drawBlock = DispatchLambda(this, 1)
    var alpha = 1.0f
    var colorFilter: ColorFilterSpec? = null
    /**
     * Stays null until the first draw, so the first onDraw always renders.
     */
    var lastSize: DimensionUtils? = null

    /**
     * Both setters only store the value, which is used in the final drawImage. Changing alpha or
     * the filter therefore never triggers a re-render of the bitmap.
     */
    final override fun applyAlpha(value: Float): Boolean { alpha = value; return true; }
    final override fun applyColorFilter(filter: ColorFilterSpec?): Boolean { colorFilter = filter; return true }

    final override fun onDraw(drawScope: DrawScope) {
        val last = lastSize
        val imageCache = cache
        val size = drawScope.packedSize()
        var unchanged = false
        if (last != null) {
            unchanged = DimensionUtils.areEqual(last._packedValue, size)
        }
        if (!unchanged) {
            // Width and height are rounded up to whole pixels and packed with width in the high 32
            // bits and height in the low 32 bits. For example, 100.2 × 50 becomes 101 × 50.
            val pixelSize = AppUtils.packInts(Math.ceil(DimensionUtils.widthOf(drawScope.packedSize()).toDouble()).toFloat().toInt(), Math.ceil(DimensionUtils.heightOf(drawScope.packedSize()).toDouble()).toFloat().toInt())
            val layoutDirection = drawScope.layoutDirection
            val block = drawBlock

            var canvas: BitmapCanvas?
            var imageBitmap = imageCache.cachedImage as BitmapImage?
            var cacheSize: Long
            canvas = imageCache.cachedCanvas as BitmapCanvas?

            // Reuse the cached bitmap only if it is large enough for the requested size
            label@ do {
                if (imageBitmap != null && canvas != null) {
                    val bitmap = imageBitmap.bitmap
                    // A larger bitmap is kept. A cached 200 × 200 bitmap serves a 101 × 50
                    // request, so the bitmap is replaced only when it is too small in either
                    // dimension.
                    if ((pixelSize shr 32).toInt() <= bitmap.width && (pixelSize and 0xFFFFFFFFL).toInt() <= bitmap.height) {
                        break@label
                    }
                }
                imageBitmap = ColorEncoder.createImage((pixelSize shr 32).toInt(), (pixelSize and 0xFFFFFFFFL).toInt(), 0, 28)
                canvas = ColorEncoder.canvasFor(imageBitmap)
                imageCache.cachedImage = imageBitmap
                imageCache.cachedCanvas = canvas
            } while (false)

            // Records the requested pixel size, not the bitmap's own size, and that value is what
            // drawImage receives below.
            cacheSize = pixelSize
            imageCache.cachedSize = cacheSize
            val scope = imageCache.drawScope as CanvasScope
            val scopeSize = AppUtils.mixLongBits(cacheSize)
            // The CanvasScope is shared through cache, so its four settings are saved here and
            // restored after drawing.
            var density = scope.params.density
            var dir = scope.params.layoutDirection
            var c = scope.params.canvas
            var size = scope.params.size

            scope.params.density = drawScope
            scope.params.layoutDirection = layoutDirection
            scope.params.canvas = canvas
            scope.params.size = scopeSize
            // The save and restore pair keeps any canvas state set inside block from leaking into
            // the next render.
            canvas!!.save()

            // Runs before block so that block draws on a freshly filled surface.
            DrawScopeUtils.fillRect(scope, Color2.baseColor, 0L, 0f, 62)
            block.invoke(scope)
            canvas.restore()

            scope.params.density = density
            scope.params.layoutDirection = dir
            scope.params.canvas = c
            scope.params.size = size

            // Android's prepareToDraw lets the bitmap be readied for drawing ahead of the call
            // below.
            imageBitmap!!.bitmap.prepareToDraw()
            val newSize = drawScope.packedSize()
            // Updated only after a successful render, so an exception thrown above leaves the next
            // call to render again.
            lastSize = DimensionUtils(newSize)
        }
        // The branch above sets cachedImage on the first call, so this throws only if the cache
        // holds no image.
        DrawScopeUtils.drawImage(drawScope, (imageCache.cachedImage ?: throw IllegalStateException("drawCachedImage must be invoked first before attempting to draw the result into another destination")) as BitmapImage, 0L, imageCache.cachedSize, 0L, alpha, colorFilter, 0, 858)
    }

}
