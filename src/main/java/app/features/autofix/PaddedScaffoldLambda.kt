/*
 * Builds one column node from a modifier chain that ends with the incoming padding values and a
 * spacing value from ac.b_2.B(composer), then fills it with one of two controls chosen by compact.
 * Only paddingValues is checked against changed; the captured flags and callback are passed
 * through unchanged.
 */
package app.features.autofix

import K.V_2
import K.x_2
import P0.j_2
import app.holder.o_2
import kotlin.jvm.internal.Lambda

/**
 * Scaffold content lambda: a full-width, scrollable column padded by the scaffold's padding values.
 */
class PaddedScaffoldLambda(
    @JvmField val compact: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val selected: Boolean,
    @JvmField val onChange: Function1<*, *>,
    @JvmField val expanded: Boolean
) : Lambda<Unit>(3), Function3<V_2, o_2, Int, Unit> {
    override fun invoke(paddingValues: V_2, composer: o_2, changed: Int) {
        var dirty = changed
        // The 0xe bits are filled in only when the caller left them at zero: 4 if
        // composer.f(paddingValues) is true, else 2.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.f(paddingValues)) 4 else 2)
        }
        // Example: changed 16 with f false gives dirty 18, and 18 and 0x5b is 18, so the branch is
        // skipped if composer.x() holds; changed 0 yields 2 or 4 and never skips.
        if ((dirty and 0x5b) == 18 && composer.x()) {
            composer.L()
        } else {
            val containerModifier = androidx.compose.foundation.layout.a_2.i(
                androidx.compose.foundation.layout.a_2.h(
                    l4.a_2.I(
                        androidx.compose.foundation.layout.c_2.d(q0.l.z, 1.0f),
                        l4.a_2.A(composer)
                    ),
                    paddingValues
                ),
                ac.b_2.B(composer).d
            )
            // Column node
            val columnPolicy = x_2.a(K.l.c, q0.b_2.m, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnNodeModifier = q0.a_2.d(composer, containerModifier)
            val constructor = j_2.b
            composer.V()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.e0()
            }
            e0.d_2.E(composer, columnPolicy, j_2.e)
            e0.d_2.E(composer, columnLocals, j_2.d)
            val setCompositeHash = j_2.f
            if (composer.O || composer.G() != columnHash) {
                y2.a_2.p(columnHash, composer, columnHash, setCompositeHash)
            }
            e0.d_2.E(composer, columnNodeModifier, j_2.c)
            // expanded reaches only the non-compact l4.a_2.b call; each branch pairs its own R key
            // with p(false).
            if (compact) {
                composer.R(1912650256)
                e3.d_2.b(enabled, selected, onChange, composer, 0)
                composer.p(false)
            } else {
                composer.R(1912919460)
                l4.a_2.b(enabled, expanded, selected, onChange, composer, 0)
                composer.p(false)
            }
            composer.p(true)
        }
    }
}
