/*
 * Builds a path from source at the given scale for the cell chosen by the shared index. It then
 * advances that index through 0, 1, 2 and back to 0, so repeated calls cycle through three cells.
 */
package graphics.painter

import common.ComparisonUtils
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import qr.QrBackground
import qr.QrCell

class FrameIndexLambda(val source: QrBackground, val scale: Float, val index: Ref.IntRef, val host: QrCodeRenderer) : Lambda<Any?>(0), Function0<Any?>
{
    override fun invoke(): Any? {
        val initialCell = QrCell.initial
        val frameIndex = index.element
        val cell = ComparisonUtils.cellAt(frameIndex)
        val qrPathBuilder = source
        val f = scale
        val qrCell = cell
        val qrPath = qrPathBuilder.buildPath(f, qrCell)
        val ref = index
        ref.element = (ref.element + 1) % 3
        return qrPath
    }
}
