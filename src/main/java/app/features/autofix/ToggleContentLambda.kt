package app.features.autofix

import app.holder.o_2
import kotlin.jvm.internal.Lambda

/**
 * Recomposition lambda that invokes the toggle content again with its captured arguments.
 *
 * @property onValueChange Value change callback
 * @property onClick Click callback
 * @property changedFlags Changed flags of the original call
 */
class ToggleContentLambda(
    @JvmField val enabled: Boolean,
    @JvmField val checked: Boolean,
    @JvmField val visible: Boolean,
    @JvmField val selectedState: Boolean,
    @JvmField val onValueChange: Function1<*, *>,
    @JvmField val onClick: Function0<*>,
    @JvmField val changedFlags: Int
) : Lambda<Unit>(2), Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, changed: Int) {
        // Only the captured changedFlags feed the call, with bit 0 forced on. For example,
        // changedFlags = 6 reaches e0.d_2.I as 7. The changed argument is not read.
        val flags = e0.d_2.I(changedFlags or 1)
        kb.d_2.a(
            enabled,
            checked,
            visible,
            selectedState,
            onValueChange,
            onClick,
            composer,
            flags
        )
    }
}
