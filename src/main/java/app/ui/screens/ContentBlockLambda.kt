/*
 * Composes one of two screen parts, chosen by kind. Kind 0 gets a painter from w_2.e with title as
 * its first argument and emits a box node holding the image. It then shows a ButtonContentLambda
 * caption built from argument through androidx.compose.animation.a_2.c. Any other kind calls M_2.d
 * with a TextStyleLambda of title and a NavigationIconLambda built from isLoading and argument.
 * argument is cast to String in kind 0 and to Function0 otherwise, so each caller must pair kind
 * with the matching type.
 */
package app.ui.screens

import H.v0_2
import K.r_2
import W.M_2
import design.DesignSystem
import app.holder.a0_2
import app.holder.b0_2
import k3.w_2
import k3.x_2
import kotlin.jvm.internal.Lambda
import palette.Colors
import topbar.NavigationIconLambda

/**
 * Arity 2 matches the composer and changed pair that invoke receives.
 */
class ContentBlockLambda : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    val kind: Int
    val title: String
    val isLoading: Boolean
    val argument: Any?

    constructor(isLoading: Boolean, title: String, kind: Int, argument: Any?) : super(2) {
        this.kind = kind
        this.title = title
        this.isLoading = isLoading
        this.argument = argument
    }

    override fun invoke(composerArg: Any?, changedArg: Any?) {
        when (kind) {
            0 -> {
                val composer = composerArg as e0.o_2
                // With the 0xb mask, changed 2 and changed 6 both give 2 (0x4 lies outside the
                // mask) and may skip; changed 3 gives 3 and always emits.
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.x()) {
                    composer.L()
                } else {
                    composer.R(20931665)
                    var stateValue = composer.G()
                    val empty = e0.k_2.a
                    // The a0_2 state is built with e0.d_2.z only when composer.G() returns the
                    // e0.k_2.a sentinel, and it is then passed to composer.b0.
                    if (stateValue === empty) {
                        stateValue = e0.d_2.z(k3.d_2.a, b0_2.e)
                        composer.b0(stateValue)
                    }
                    val state = stateValue as a0_2
                    composer.p(false)
                    composer.R(20938320)
                    var listenerValue = composer.G()
                    if (listenerValue === empty) {
                        // The listener wraps that same state object, so it has to be obtained
                        // after the state, and it uses the same sentinel test.
                        listenerValue = v0_2(state, 3)
                        composer.b0(listenerValue)
                    }
                    val onState = listenerValue as Function1<*, *>
                    composer.p(false)
                    composer.S(236159766)
                    val transform = k3.o_2.T
                    val scale = N0.j_2.a
                    val filter = w_2.a
                    val loader = w_2.d(x_2.a, composer)
                    val painter = w_2.e(title, loader, transform, onState, scale, 1, filter, composer, 3144)
                    composer.p(false)
                    // Emits a box layout node holding the image and its text overlay.
                    val alignment = q0.b_2.e
                    val modifier = q0.l.z
                    val measurePolicy = r_2.e(alignment, false)
                    val hash = composer.P
                    val locals = composer.m()
                    val materialized = q0.a_2.d(composer, modifier)
                    val nodeFactory = P0.j_2.b
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    e0.d_2.E(composer, measurePolicy, P0.j_2.e)
                    e0.d_2.E(composer, locals, P0.j_2.d)
                    val setHash = P0.j_2.f
                    if (composer.O || composer.G() != hash) {
                        y2.a_2.p(hash, composer, hash, setHash)
                    }
                    e0.d_2.E(composer, materialized, P0.j_2.c)
                    composer.R(1827600309)
                    val hidden = isLoading
                    // When isLoading is true, the image is not emitted and the caption condition
                    // below is true whatever the image state.
                    if (!hidden) {
                        DesignSystem.image(painter, null, null, N0.j_2.d, 0.0f, null, composer, 24624, 108)
                    }
                    composer.p(false)
                    val imageState = state.value as k3.h_2
                    // The first argument is true when state.value is a k3.f_2 or a k3.e_2, or when
                    // isLoading is set; any other k3.h_2 gives false, and a value that is not a
                    // k3.h_2 makes the cast throw.
                    androidx.compose.animation.a_2.c((imageState is k3.f_2 || imageState is k3.e_2)
                            || hidden, null, null, null, null, m0.c_2.d(1807540433, composer, ButtonContentLambda(argument as String, 0)), composer,
                            196608, 30)
                    composer.p(true)
                }
            }
            else -> {
                val composer = composerArg as e0.o_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.x()) {
                    composer.L()
                } else {
                    // Here argument must be a Function0. isLoading goes to the navigation icon,
                    // and the title text uses TextStyleLambda kind 2.
                    M_2.d(m0.c_2.d(-558262661, composer, TextStyleLambda(title, 2)), null,
                            m0.c_2.d(1606770173, composer, NavigationIconLambda(isLoading, argument as Function0<*>)), null, Colors.primary, x0.v_2.c,
                            DesignSystem.tokens(composer).background, composer, 221574, 10)
                }
            }
        }
    }
}
