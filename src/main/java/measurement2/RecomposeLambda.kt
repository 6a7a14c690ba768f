/*
 * Holds three arguments and two integers, and on invoke passes them with the composer to one of
 * nine composable calls chosen by mode. Each secondary constructor fixes mode for one combination
 * of argument types and only reorders its parameters into the primary constructor. invoke casts
 * delegate, callback and key back to the types its branch expects, so a mode paired with the wrong
 * argument types throws ClassCastException. The flags argument is cast to Number but its value is
 * not used.
 */
package measurement2

import com.gardato.auth.presentation.features.country.CountrySelectionViewModel
import countryselection.CountrySelectionScreens
import location.LocationIdentificationUiState
import locationscreen.LocationIdentificationScreens

/** Restart lambda that calls a composable again with the arguments it was built with; [mode] picks the composable. */
class RecomposeLambda(
    @JvmField val delegate: Any?,
    @JvmField val callback: Any?,
    @JvmField val key: Any?,
    @JvmField val composableLambda: Int,
    @JvmField val remaining: Int,
    @JvmField val mode: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Mode 0 takes composableLambda before key, and the call swaps them into the primary
     * constructor's order.
     */
    constructor(provider: ItemProvider, callback: Any?, composableLambda: Int, key: Any?, remaining: Int) :
        this(provider, callback, key, composableLambda, remaining, 0)

    constructor(state: LocationIdentificationUiState, callback: Function1<*, *>, key: a0.H0_2, composableLambda: Int, remaining: Int) :
        this(state, callback, key, composableLambda, remaining, 2)

    constructor(model: CountrySelectionViewModel, key: Function0<*>, callback: Function1<*, *>, composableLambda: Int, remaining: Int) :
        this(model, callback, key, composableLambda, remaining, 5)

    constructor(state: j8.t_2, callback: Function1<*, *>, key: W.S1_2, composableLambda: Int, remaining: Int) :
        this(state, callback, key, composableLambda, remaining, 4)

    /**
     * Mode 1 takes callback first, and the ItemListState becomes delegate.
     */
    constructor(callback: Any?, composableLambda: Int, delegate: ItemListState, key: m0.b_2, remaining: Int) :
        this(delegate, callback, key, composableLambda, remaining, 1)

    constructor(state: n5.f_2, callback: Function1<*, *>, key: a0.H0_2, composableLambda: Int, remaining: Int) :
        this(state, callback, key, composableLambda, remaining, 6)

    override fun invoke(composer: Any?, flags: Any?): Any? {
        val current = composer as e0.o_2
        (flags as Number).toInt()
        // Modes 0 and 1 set bit 0 of remaining (4 becomes 5) and pass nothing after it. The other
        // modes set bit 0 of composableLambda instead and pass remaining unchanged as the last
        // argument.
        when (mode) {
            0 -> jb.a_2.r(
                delegate as ItemProvider,
                callback,
                composableLambda,
                key,
                current,
                e0.d_2.I(remaining or 1)
            )
            // Here key must be an m0.b_2, the same type the mode 1 constructor requires.
            1 -> yc.l0_2.i(
                callback,
                composableLambda,
                delegate as ItemListState,
                key as m0.b_2,
                current,
                e0.d_2.I(remaining or 1)
            )
            2 -> LocationIdentificationScreens.LocationIdentificationContent(
                delegate as LocationIdentificationUiState,
                callback as Function1<*, *>,
                key as a0.H0_2,
                current,
                e0.d_2.I(composableLambda or 1),
                remaining
            )
            // No secondary constructor sets mode 3, so it is reached only through the primary
            // constructor, with delegate a String and key an x0.v_2.
            3 -> jb.a_2.q(
                delegate as String,
                callback as Function1<*, *>,
                key as x0.v_2,
                current,
                e0.d_2.I(composableLambda or 1),
                remaining
            )
            4 -> jb.a_2.e(
                delegate as j8.t_2,
                callback as Function1<*, *>,
                key as W.S1_2,
                current,
                e0.d_2.I(composableLambda or 1),
                remaining
            )
            5 -> CountrySelectionScreens.CountrySelectionScreen(
                delegate as CountrySelectionViewModel,
                key as Function0<*>,
                callback as Function1<*, *>,
                current,
                e0.d_2.I(composableLambda or 1),
                remaining
            )
            6 -> h.c_2.j(
                delegate as n5.f_2,
                callback as Function1<*, *>,
                key as a0.H0_2,
                current,
                e0.d_2.I(composableLambda or 1),
                remaining
            )
            // Mode 7 and the else branch also have no secondary constructor, and any mode outside
            // 0 to 7 falls through to the else branch.
            7 -> androidx.compose.ui.viewinterop.a_2.a(
                delegate as Function1<*, *>,
                callback as q0.o_2,
                key as Function1<*, *>,
                current,
                e0.d_2.I(composableLambda or 1),
                remaining
            )
            else -> ac.b_2.b(
                delegate as Function0<*>,
                callback as p1.p_2,
                key as m0.b_2,
                current,
                e0.d_2.I(composableLambda or 1),
                remaining
            )
        }
        return Unit
    }
}
