package graphics.vector

import androidx.compose.ui.graphics.PathMeasure
import kotlin.jvm.internal.Lambda

/** Funció que construeix el mesurador de paths o retorna [Unit] segons el mode */
class MeasureFactory(arity: Int, val mode: Int) : Lambda<Any>(arity), () -> Any {

    /**
     * Fabrica les instancies
     */
    override fun invoke(): Any {
        // Mode 0 builds a new PathMeasure wrapper on every call. Every other mode returns Unit.
        return when (mode) {
            0 -> PathMeasure()
            else -> Unit
        }
    }

    /**
     * VPath.pathMeasure uses measureFactory.
     */
    companion object {
        @JvmField
        val measureFactory = MeasureFactory(0, 0)

        @JvmField
        val unitFactory = MeasureFactory(0, 1)
    }
}
