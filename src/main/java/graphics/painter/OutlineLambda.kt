/*
 * Rebuilds outline's reused path for the cell chosen by the shared index. When
 * frameOptions.rotated is set, it rotates the path about the centre of a size × size square by an
 * angle tied to that index. It then advances the index modulo 3 and returns the same path object,
 * so each call overwrites the previous result.
 */
package graphics.painter

import android.graphics.Matrix
import common.ComparisonUtils
import graphics.ColorEncoder
import graphics.NavigateToUnsuccessTransaction
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import qr.QrCell
import vector.Offset

class OutlineLambda(val outline: QrPathBuilder, val index: Ref.IntRef, val host: QrCodeRenderer, val size: Float) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val initialCell = QrCell.initial
        val frameIndex = index.element
        val cellFrames = ComparisonUtils.cellAt(frameIndex)
        val qrPathBuilder = outline
        val qrColor = qrPathBuilder.path
        val shape = qrPathBuilder.shape
        // Android's Path.rewind clears the earlier contours, so buildInto starts from an empty
        // path.
        qrColor.androidPath.rewind()
        qrColor.setFillType(1)
        shape.buildInto(qrColor, qrPathBuilder.options, cellFrames)
        if (host.settings.frameOptions.rotated) {
            val idx = index
            // The index maps 0 to 0°, 1 to −90° and 2 to 90°. After the first modulo the index
            // stays within 0 to 2, so 180° applies only to a starting value outside that range.
            val angle = when (idx.element) {
                0 -> 0
                1 -> -90
                2 -> 90
                else -> 180
            }.toFloat()
            // Rotate around the centre: move the centre to the origin, rotate, move back
            val origin = Offset.pack(size / 2f, size / 2f)
            // Flipping the sign bit of each packed 32-bit half negates both coordinates. For
            // example, size 100 translates by (−50, −50), then the path is rotated, then
            // translated back by (50, 50).
            val offset = 0x8000000080000000uL.toLong() xor origin
            qrColor.translate(offset)
            val matrix = NavigateToUnsuccessTransaction.create()
            NavigateToUnsuccessTransaction.rotate(matrix, angle)
            // The android Matrix is created once and then reused for later calls.
            if (qrColor.matrix == null) {
                qrColor.matrix = Matrix()
            }
            val mat = qrColor.matrix!!
            ColorEncoder.setFrom(mat, matrix)
            val mat2 = qrColor.matrix!!
            qrColor.androidPath.transform(mat2)
            qrColor.translate(origin)
        }
        val ref = index
        ref.element = (ref.element + 1) % 3
        return qrColor
    }
}
