/*
 * Packs two captured values, an int and a variant code into one two-argument lambda, and on each
 * invoke picks one composable call by that code. Each branch casts first and second to the types
 * its target expects, so the values given at construction must match the variant or the cast
 * throws ClassCastException. The secondary constructors fix the variant and cast or reorder their
 * arguments into that layout; every other variant is reached only through the primary constructor.
 * Except for variant 7, every branch builds its flag argument from the captured changed value
 * rather than from the changedFlags passed to invoke.
 */
@file:Suppress("UNCHECKED_CAST")

package app.delivery.callbacks

import B.u0_2
import F.I0_2
import M.w_2
import R.b0_2
import V.O_2
import W.J2_2
import W.S1_2
import W2.u
import Xh.m_2
import Y0.J_2
import a0.g1_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.gardato.pro.presentation.features.availability.AvailabilityViewModel
import com.gardato.pro.presentation.features.news.NewLocationsViewModel
import com.gardato.pro.presentation.features.offline.OfflineViewModel
import app.holder.a0_2
import app.holder.m0_2
import app.holder.o_2
import app.ui.navigation.p_2
import app.carrier2.t_2
import java.util.Arrays
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Lambda
import app.ui.state.l
import E9.d_2 as EnvironmentSpec
import V9.d_2 as EnvironmentWrapper
import W8.a_2 as OpenLockWrapper
import Sa.a_2 as UiHelpersAlias
import e3.d_2 as ScreenHelpersCommon
import f5.e_2 as DispatchTarget
import h.c_2 as AppHelpersLegacy
import hc.b_2 as AppHelpers

// Composable lambda that forwards its captured arguments to the composable selected by [variant].
class ScreenContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val changed: Int,
    @JvmField val variant: Int
) : Lambda<Unit>(2), Function2<o_2, Int, Unit> {

    /**
     * Stores provider in first, key in second and index in changed, giving variant 7, whose branch
     * passes changed on to w_2.e as its first argument rather than as flags.
     */
    constructor(index: Int, provider: w_2, key: Any?) : this(provider, key, index, 7)

    /**
     * The cast to Lambda throws ClassCastException if content is a Function1 of another kind;
     * variant 26 later casts it back to Function1 before calling AppHelpersLegacy.k.
     */
    constructor(state: a0_2, content: Function1<Any?, Unit>, changed: Int) :
        this(state, content as Lambda<*>, changed, 26)

    /**
     * onClick must be a FunctionReferenceImpl or this cast fails; variant 12 reads it back as that
     * type before handing it to m_2.e.
     */
    constructor(text: String, onClick: Function0<Unit>, changed: Int) :
        this(text, onClick as FunctionReferenceImpl, changed, 12)

    /**
     * onClick goes into first and item into second, the order in which variant 6 reads them.
     */
    constructor(onClick: Function0<Unit>, item: K8.j_2, changed: Int) :
        this(onClick as Lambda<*>, item, changed, 6)

    /**
     * The arguments are swapped: target is stored in first and onClick in second, because variant
     * 25 reads first as the DispatchTarget and passes it after the callback.
     */
    constructor(onClick: Function0<Unit>, target: DispatchTarget, changed: Int) :
        this(target, onClick, changed, 25)

    /**
     * changedFlags is read only by variant 7; every other branch ignores it.
     */
    override fun invoke(composer: o_2, changedFlags: Int) {
        when (variant) {
            0 -> {
                // changed or 1 always sets the lowest bit: a captured changed of 4 becomes 5,
                // while 5 stays 5, and the result goes through e0.d_2.I to give the flag argument.
                // The same step appears in every branch except 7.
                val updatedFlags = e0.d_2.I(changed or 1)
                Ua.f_2.d(first as NewLocationsViewModel, second as Function0<Unit>, composer, updatedFlags)
            }
            1 -> {
                val updatedFlags = e0.d_2.I(changed or 1)
                (first as u0_2).a(second, composer, updatedFlags)
            }
            2 -> {
                val updatedFlags = e0.d_2.I(changed or 1)
                hc.a_2.j(first as e_2, second as OfflineViewModel, composer, updatedFlags)
            }
            3 -> {
                val updatedFlags = e0.d_2.I(changed or 1)
                val target = second as e_2
                AppHelpers.n(first as EnvironmentSpec, target, composer, updatedFlags)
            }
            4 -> {
                val updatedFlags = e0.d_2.I(changed or 1)
                m_2.d(first as q0.o_2, second as Function1<Any?, Unit>, composer, updatedFlags)
            }
            5 -> {
                val updatedFlags = e0.d_2.I(changed or 1)
                (first as G.i_2).a(second as G.b_2, composer, updatedFlags)
            }
            6 -> {
                val updatedFlags = e0.d_2.I(changed or 1)
                a.a_2.e((first as Lambda<*>) as Function0<Unit>, second as K8.j_2, composer, updatedFlags)
            }
            // changedFlags and 3 keeps the two low bits: only a result of 2 can take the skip
            // path, and then only if composer.x() also returns true; 0, 1 or 3 always reach the
            // w_2.e call, which receives 0 as its flag argument.
            7 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changedFlags and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    (first as w_2).e(changed, second, composer, 0)
                }
            }
            8 -> {
                val updatedFlags = e0.d_2.I(changed or 1)
                hc.a_2.h(first as String, second as Function0<Unit>, composer, updatedFlags)
            }
            9 -> {
                val updatedFlags = e0.d_2.I(changed or 1)
                AndroidCompositionLocals_androidKt.a(first as Q0.w_2, second as m0.b_2, composer, updatedFlags)
            }
            10 -> {
                val updatedFlags = e0.d_2.I(changed or 1)
                R.g_2.a(first as Y0.f_2, second as List<Nothing>, composer, updatedFlags)
            }
            11 -> {
                val updatedFlags = e0.d_2.I(changed or 1)
                b0_2.d(first as O_2, second as m0.b_2, composer, updatedFlags)
            }
            12 -> {
                val updatedFlags = e0.d_2.I(changed or 1)
                // The two-step cast follows the constructor that stored this value as
                // FunctionReferenceImpl.
                val reference = second as FunctionReferenceImpl
                m_2.e(first as String, reference as Function0<Unit>, composer, updatedFlags)
            }
            13 -> {
                val updatedFlags = e0.d_2.I(changed or 1)
                W.h_2.a(first as m0.b_2, second as m0.b_2, composer, updatedFlags)
            }
            14 -> {
                val updatedFlags = e0.d_2.I(changed or 1)
                J2_2.a(first as J_2, second as Function2<Any?, Any?, Unit>, composer, updatedFlags)
            }
            15 -> {
                val updatedFlags = e0.d_2.I(changed or 1)
                hc.a_2.b(first as EnvironmentWrapper, second as Function0<Unit>, composer, updatedFlags)
            }
            16 -> {
                val updatedFlags = e0.d_2.I(changed or 1)
                u.g(first as e_2, second as e_2, composer, updatedFlags)
            }
            17 -> {
                val updatedFlags = e0.d_2.I(changed or 1)
                val content = second as m0.b_2
                g1_2.a(first as J_2, content, composer, updatedFlags)
            }
            18 -> {
                val updatedFlags = e0.d_2.I(changed or 1)
                UiHelpersAlias.q(first as OpenLockWrapper, second as R.j_2, composer, updatedFlags)
            }
            19 -> {
                val values = first as Array<m0_2>
                // The array is copied at its full length, so e0.d_2.b receives a separate array;
                // writes the callee makes to its elements leave the array held in first unchanged.
                val valuesCopy = Arrays.copyOf(values, values.size)
                val updatedFlags = e0.d_2.I(changed or 1)
                e0.d_2.b(valuesCopy, second as Function2<Any?, Any?, Unit>, composer, updatedFlags)
            }
            20 -> {
                val updatedFlags = e0.d_2.I(changed or 1)
                e0.d_2.a(first as m0_2, second as Function2<Any?, Any?, Unit>, composer, updatedFlags)
            }
            21 -> {
                val updatedFlags = e0.d_2.I(changed or 1)
                ScreenHelpersCommon.p(first as t_2, second as Function0<Unit>, composer, updatedFlags)
            }
            22 -> {
                val updatedFlags = e0.d_2.I(changed or 1)
                kb.d_2.i(first as e8.c_2, second as e8.c_2, composer, updatedFlags)
            }
            23 -> {
                val updatedFlags = e0.d_2.I(changed or 1)
                UiHelpersAlias.i(first as p_2, second as I0_2, composer, updatedFlags)
            }
            24 -> {
                val updatedFlags = e0.d_2.I(changed or 1)
                ic.b_2.k(first as Function1<Any?, Unit>, second as S1_2, composer, updatedFlags)
            }
            25 -> {
                val updatedFlags = e0.d_2.I(changed or 1)
                // first holds the DispatchTarget here because the matching constructor swapped its
                // arguments when storing them.
                val target = first as DispatchTarget
                l4.a_2.d(second as Function0<Unit>, target, composer, updatedFlags)
            }
            26 -> {
                val updatedFlags = e0.d_2.I(changed or 1)
                // second was stored as Lambda by its constructor and is cast back to Function1 for
                // the call.
                val content = second as Lambda<*>
                AppHelpersLegacy.k(first as a0_2, content as Function1<Any?, Unit>, composer, updatedFlags)
            }
            27 -> {
                val updatedFlags = e0.d_2.I(changed or 1)
                val modifier = second as q0.o_2
                l8.d_2.e(first as l, modifier, composer, updatedFlags)
            }
            28 -> {
                val updatedFlags = e0.d_2.I(changed or 1)
                AppHelpers.c(first as AvailabilityViewModel, second as Function0<Unit>, composer, updatedFlags)
            }
            else -> {
                // Reached for any variant outside 0 to 28, negative values included, so an unknown
                // code is treated as this o8.k_2 call and fails only if the casts do not fit.
                val updatedFlags = e0.d_2.I(changed or 1)
                val callback = second
                ic.b_2.b(first as o8.k_2, callback as Function1<Any?, Unit>, composer, updatedFlags)
            }
        }
    }
}
