package graphics.vector

import app.dispatch.DispatchLambda
import app.holder.TaggedHolder
import kotlin.jvm.internal.Lambda
import x0.G_2
import x0.M_2
import x0.U_2
import x0.i_2
import x0.v_2
import z0.d_2

/**
 * Representant un grup de paths.
 */
class VGroup : BaseFailure() {
    /** Indica si cal reconstruir el path de retall */
    var dirty = true

    /** Nom del grup */
    var name = ""

    /** Escalat en l'eix X */
    var scaleX = 1f

    /** Escalat en l'eix Y */
    var scaleY = 1f

    /** Rotació */
    var rotation = 0f

    /** Pivot en l'eix X */
    var pivotX = 0f

    /** Pivot en l'eix Y */
    var pivotY = 0f

    /** Translació en l'eix X */
    var translationX = 0f

    /** Translació en l'eix Y */
    var translationY = 0f

    /** Llista de fills */
    val children = ArrayList<BaseFailure>()

    /** Callback d'invalidació assignat al grup */
    @JvmField
    var invalidator: Lambda<*>? = null

    override fun getInvalidator(): Function1<*, *>? = invalidator as Function1<*, *>?

    override fun setInvalidator(invalidator: DispatchLambda) {
        this.invalidator = invalidator
    }

    /** Dades del path de retall */
    var clipPathData: List<*> = VectorDefaults.EmptyPath

    /** Indica si cal recalcular la matriu */
    var matrixDirty = true

    /** Matriu */
    var matrix: FloatArray? = null

    /** Path de retall */
    var clipPath: i_2? = null

    /** Listener que es passa als fills */
    val invalidateListener = DispatchLambda(this, 6)

    /** Inserta o substitueix un fill en una posició */
    fun insertChild(index: Int, child: BaseFailure) {
        // An index at or past the end appends instead of throwing, so any too-large index adds
        // exactly one child at the end.
        if (index < children.size) {
            children[index] = child
        } else {
            children += child
        }
        // Colors only ever narrow: replacing a child never removes its old color from tintColor.
        accumulateColor(child)
        child.setInvalidator(invalidateListener)
        invalidate()
    }

    /** Color comú dels fills */
    var tintColor = v_2.g

    /** Indica si es pot pintar amb el mateix color */
    var clipEnabled = true

    /** Combina el color d'un fill amb el color comú; 16L indica que encara no n'hi ha cap */
    fun updateColor(color: Long) {
        // Once clipEnabled is false it stays false, because nothing in this class sets it back to
        // true.
        if (!clipEnabled) return
        // 16L means the child has no color and leaves the common color unchanged. The first real
        // color is adopted as the common one.
        if (color != 16L) {
            if (tintColor == 16L) {
                tintColor = color
            } else if (v_2.h(tintColor) != v_2.h(color) ||
                    v_2.g(tintColor) != v_2.g(color) ||
                    v_2.e(tintColor) != v_2.e(color)) {
                // Any difference in the three compared components drops the shared color for good
                // and resets tintColor to v_2.g.
                clipEnabled = false
                tintColor = v_2.g
            }
        }
    }

    /** Acumula els colors d'un fill */
    fun accumulateColor(child: BaseFailure) {
        // A brush that is not a U_2 has no single color to compare, so it turns off the shared
        // color.
        if (child is VPath) {
            val fillColor = child.fillBrush
            if (clipEnabled && fillColor != null) {
                if (fillColor is U_2) {
                    updateColor(fillColor.a)
                } else {
                    clipEnabled = false
                    tintColor = v_2.g
                }
            }
            val strokeColor = child.strokeBrush
            if (clipEnabled && strokeColor != null) {
                if (strokeColor is U_2) {
                    updateColor(strokeColor.a)
                } else {
                    clipEnabled = false
                    tintColor = v_2.g
                }
            }
        } else if (child is VGroup) {
            // A nested group that already lost its common color passes that loss up to this group.
            if (child.clipEnabled && clipEnabled) {
                updateColor(child.tintColor)
            } else {
                clipEnabled = false
                tintColor = v_2.g
            }
        }
    }

    /**
     * Representació de la classe en string
     *
     * @return el nom del grup i els seus fills
     */
    override fun toString(): String {
        val sb = StringBuilder("VGroup: ")
        sb.append(name)
        for (i in children.indices) {
            val node = children[i]
            sb.append("\t")
            sb.append(node.toString())
            sb.append("\n")
        }
        return sb.toString()
    }

    /**
     * Dibuixa els fills aplicant la transformació i el retall del grup
     */
    override fun draw(d: d_2) {
        if (matrixDirty) {
            var matrix = matrix
            if (matrix == null) {
                matrix = G_2.a()
                this.matrix = matrix
            } else {
                G_2.d(matrix)
            }
            // The order is translate to the pivot, rotate, scale, then translate back, so rotation
            // and scale happen around the pivot. With pivot (10,10), scale 2 and no translation,
            // the point (10,10) stays put.
            G_2.h(matrix, translationX + pivotX, translationY + pivotY, 0f)
            G_2.e(matrix, rotation)
            G_2.f(matrix, scaleX, scaleY, 1f)
            G_2.h(matrix, -pivotX, -pivotY, 0f)

            matrixDirty = false
        }

        // The clip path is rebuilt only when dirty is set. Empty clipPathData leaves any earlier
        // clipPath unused, because of the check further down.
        if (dirty) {
            if (clipPathData.isNotEmpty()) {
                var clipPath = clipPath
                if (clipPath == null) {
                    clipPath = M_2.h()
                    this.clipPath = clipPath
                }
                PathParser.toPath(clipPathData, clipPath)
            }
            dirty = false
        }

        val DefaultCanvas = d.z()
        // This value is handed back in finally, so the matrix and clip set below are undone even
        // if a child's draw throws.
        val save = DefaultCanvas.currentSize()
        DefaultCanvas.canvas().l()
        try {
            val transform = DefaultCanvas.transform as q.e_2
            val matrix = matrix
            val target = transform.A as TaggedHolder
            if (matrix != null) {
                target.canvas().t(matrix)
            }
            val clipPath = clipPath
            if (clipPathData.isNotEmpty() && clipPath != null) {
                target.canvas().q(clipPath, 1)
            }
            for (i in children.indices) {
                children[i].draw(d)
            }
        } finally {
            y2.a_2.r(DefaultCanvas, save)
        }
    }
}
