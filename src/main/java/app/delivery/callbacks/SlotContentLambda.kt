/*
 * Renders one of several pieces of scoped composable content chosen by variant, each wired to the
 * single onClick callback captured at construction. Variants 0 to 2 lay out a full-width box
 * holding a tagged back button that calls onClick and a title from a string resource; variant 3
 * builds a clickable full-width column with a title and a body text; variants 4 and above delegate
 * to other composables. Every branch first casts scope to the receiver type it expects, so a
 * mismatched scope throws ClassCastException, then tests changedFlags to choose between
 * composer.L() and emitting the content.
 */
@file:Suppress("UNCHECKED_CAST")

package app.delivery.callbacks

import K.A_2
import K.f0_2
import K.r_2
import K.x_2
import K.z_2
import N0.K_2
import P0.p_2
import W.J2_2
import W.K2_2
import W.L2_2
import W.i1_2
import W2.u
import Y0.J_2
import a0.g1_2
import app.holder.i0_2
import app.holder.o_2
import kotlin.jvm.internal.Lambda
import q0.l
import app.theme.n_2
import sh.d_2 as ShHelpers
import y8.c_2 as AddresseeScreenKt

// Scoped composable content (top bars, card and list items) selected by [variant].
class SlotContentLambda(
    @JvmField val onClick: Function0<Unit>,
    @JvmField val variant: Int
) : Lambda<Unit>(3), Function3<Any?, o_2, Int, Unit> {

    /**
     * The mask 0x51 keeps bits 0, 4 and 6, and the result equals 16 only when bit 4 is set and the
     * other two are clear: changedFlags 16 gives 16 and may skip if composer.x() is true, while 17
     * gives 17 and always composes. Every variant uses this same test.
     */
    override fun invoke(scope: Any?, composer: o_2, changedFlags: Int) {
        when (variant) {
            0 -> {
                // The cast result is not used; it only throws when scope is not an f0_2.
                scope as f0_2
                if ((changedFlags and 0x51) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val companion = l.z
                    val fillModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
                    val measurePolicy: K_2 = r_2.e(q0.b_2.a, false)
                    // The key hash, the local map and the modifier materialized from fillModifier
                    // are read before composer.V() and written into the node further down.
                    val compositeKeyHash = composer.P
                    val localMap: i0_2 = composer.m()
                    val materialized = q0.a_2.d(composer, fillModifier)
                    val constructor: p_2 = P0.j_2.b
                    composer.V()
                    // Whether composer.l(constructor) or composer.e0() runs depends on composer.O;
                    // the same flag later forces the compositeKeyHash write.
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    // Measure policy, local map and finally the materialized modifier are each
                    // written with e0.d_2.E under their own P0.j_2 key, with the hash write placed
                    // between the second and the third.
                    e0.d_2.E(composer, measurePolicy, P0.j_2.e)
                    e0.d_2.E(composer, localMap, P0.j_2.d)
                    val setCompositeKeyHash: P0.i_2 = P0.j_2.f
                    // The hash is written only when composer.O is set or composer.G() returns a
                    // different value, so an unchanged hash on a later pass is not written again.
                    if (composer.O || composer.G() != compositeKeyHash) {
                        y2.a_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    e0.d_2.E(composer, materialized, P0.j_2.c)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // The button is aligned in the box with q0.b_2.d and tagged for tests, while
                    // the title uses q0.b_2.e, so the two sit at different alignments within the
                    // same box.
                    val backButtonModifier = androidx.compose.ui.platform.a_2.a(
                        boxScope.a(companion, q0.b_2.d), "OpenLock1BackButtonTestTag"
                    )
                    val backIcon: m0.b_2 = b_2.a
                    // onClick is passed straight through; the flag arguments 24576 and 12 are the
                    // same as in variant 1.
                    i1_2.a(onClick, backButtonModifier, false, null, backIcon, composer, 24576, 12)
                    val titleModifier = boxScope.a(companion, q0.b_2.e)
                    J2_2.b(u.O(2131952177, composer), titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, (composer.k(L2_2.b) as K2_2).f, composer, 0, 0, 65532)
                    // composer.p(true) pairs with composer.V() above inside the same else branch,
                    // so a skipped pass calls neither.
                    composer.p(true)
                }
            }

            // Same layout as variant 0, differing only in the back button's test tag, its icon and
            // the title's string resource.
            1 -> {
                scope as f0_2
                if ((changedFlags and 0x51) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val companion = l.z
                    val fillModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
                    val measurePolicy: K_2 = r_2.e(q0.b_2.a, false)
                    val compositeKeyHash = composer.P
                    val localMap: i0_2 = composer.m()
                    val materialized = q0.a_2.d(composer, fillModifier)
                    val constructor: p_2 = P0.j_2.b
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    e0.d_2.E(composer, measurePolicy, P0.j_2.e)
                    e0.d_2.E(composer, localMap, P0.j_2.d)
                    val setCompositeKeyHash: P0.i_2 = P0.j_2.f
                    if (composer.O || composer.G() != compositeKeyHash) {
                        y2.a_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    e0.d_2.E(composer, materialized, P0.j_2.c)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val backButtonModifier = androidx.compose.ui.platform.a_2.a(
                        boxScope.a(companion, q0.b_2.d), "TelnoFenScreenBackButtonTag"
                    )
                    val backIcon: m0.b_2 = b9.d_2.a
                    i1_2.a(onClick, backButtonModifier, false, null, backIcon, composer, 24576, 12)
                    val titleModifier = boxScope.a(companion, q0.b_2.e)
                    J2_2.b(u.O(2131951691, composer), titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, (composer.k(L2_2.b) as K2_2).f, composer, 0, 0, 65532)
                    composer.p(true)
                }
            }

            // Same box as variants 0 and 1, but the back button's tag is applied to companion with
            // no box alignment, and its flag argument is 24624, which is 48 more than the 24576
            // used there.
            2 -> {
                scope as f0_2
                if ((changedFlags and 0x51) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val companion = l.z
                    val fillModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
                    val measurePolicy: K_2 = r_2.e(q0.b_2.a, false)
                    val compositeKeyHash = composer.P
                    val localMap: i0_2 = composer.m()
                    val materialized = q0.a_2.d(composer, fillModifier)
                    val constructor: p_2 = P0.j_2.b
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    e0.d_2.E(composer, measurePolicy, P0.j_2.e)
                    e0.d_2.E(composer, localMap, P0.j_2.d)
                    val setCompositeKeyHash: P0.i_2 = P0.j_2.f
                    if (composer.O || composer.G() != compositeKeyHash) {
                        y2.a_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    e0.d_2.E(composer, materialized, P0.j_2.c)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val backButtonModifier = androidx.compose.ui.platform.a_2.a(companion, "AutoFixLock1BackTestTag")
                    val backIcon: m0.b_2 = g9.j_2.a
                    i1_2.a(onClick, backButtonModifier, false, null, backIcon, composer, 24624, 12)
                    val titleModifier = boxScope.a(companion, q0.b_2.e)
                    J2_2.b(u.O(2131952324, composer), titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, (composer.k(L2_2.b) as K2_2).f, composer, 0, 0, 65532)
                    composer.p(true)
                }
            }

            // Expects an A_2 scope and builds a column rather than a box.
            3 -> {
                scope as A_2
                if ((changedFlags and 0x51) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val companion = l.z
                    val fillModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
                    // composer.R with this fixed key and composer.p(false) below bracket the
                    // remembered click callback.
                    composer.R(-782613558)
                    val callback = onClick
                    val callbackChanged = composer.f(callback)
                    var remembered: Any? = composer.G()
                    // A new O7.b_2 over callback is built and stored only when composer.f reports
                    // a change or composer.G() returns the e0.k_2.a marker; otherwise the stored
                    // object is reused, so clickableModifier gets the same instance across passes
                    // that share an onClick.
                    if (callbackChanged || remembered === e0.k_2.a) {
                        remembered = O7.b_2(callback, 10)
                        composer.b0(remembered)
                    }
                    val clickCallback = remembered as Function0<Unit>
                    composer.p(false)
                    // The remembered callback, not onClick itself, is what the clickable modifier
                    // receives.
                    val clickableModifier = androidx.compose.foundation.d_2.b(fillModifier, false, null, clickCallback, 7)
                    ac.b_2.C(composer)
                    // The clickable modifier is wrapped by a_2.i with n_2.e and only then tagged,
                    // so the tag and that wrapper cover the whole clickable column.
                    val cardModifier = androidx.compose.ui.platform.a_2.a(
                        androidx.compose.foundation.layout.a_2.i(clickableModifier, n_2.e), "NoLocationItemTestTag"
                    )
                    val columnPolicy: z_2 = x_2.a(K.l.c, q0.b_2.m, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap: i0_2 = composer.m()
                    val materialized = q0.a_2.d(composer, cardModifier)
                    val constructor: p_2 = P0.j_2.b
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    e0.d_2.E(composer, columnPolicy, P0.j_2.e)
                    e0.d_2.E(composer, localMap, P0.j_2.d)
                    val setCompositeKeyHash: P0.i_2 = P0.j_2.f
                    if (composer.O || composer.G() != compositeKeyHash) {
                        y2.a_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    e0.d_2.E(composer, materialized, P0.j_2.c)
                    val titleModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
                    val titleText = u.O(2131951872, composer)
                    val titleStyle: J_2 = r6.h_2.b(composer).e
                    val titleColors: r6.b_2 = r6.h_2.a(composer).e
                    // Title and body both pass j1.i_2(3) as the alignment and the .e entry of
                    // r6.h_2.a(composer) for color; they differ in style (.e versus .i), in
                    // modifier, and in the flag 48 passed only with the title.
                    val titleAlign = j1.i_2(3)
                    g1_2.b(titleText, titleModifier, titleColors.a, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0,
                        null, titleStyle, composer, 48, 0, 65016)
                    val bodyFillModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
                    ac.b_2.C(composer)
                    // Only the second of the four values is n_2.h and the rest are 0; 13 is the
                    // extra argument passed with them.
                    val bodyModifier = androidx.compose.foundation.layout.a_2.m(bodyFillModifier, 0.0f, n_2.h, 0.0f, 0.0f, 13)
                    val bodyText = u.O(2131952434, composer)
                    val bodyStyle: J_2 = r6.h_2.b(composer).i
                    val bodyColors: r6.b_2 = r6.h_2.a(composer).e
                    val bodyAlign = j1.i_2(3)
                    g1_2.b(bodyText, bodyModifier, bodyColors.a, 0L, null, null, null, 0L, null, bodyAlign, 0L, 0, false, 0, 0,
                        null, bodyStyle, composer, 0, 0, 65016)
                    // Closes the node opened by composer.V() above, as in variants 0 to 2.
                    composer.p(true)
                }
            }

            4 -> {
                scope as L.c_2
                if ((changedFlags and 0x51) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // Passes two P9.a_2 values, two resource strings and onClick, with null, 54
                    // and 32 as the remaining arguments; this branch builds no layout of its own.
                    ShHelpers.b(P9.a_2.i, P9.a_2.j, u.O(2131952358, composer), u.O(2131951947, composer), onClick, null, composer, 54, 32)
                }
            }

            else -> {
                // Any variant other than 0 to 4, negative ones included, ends here and calls
                // AddresseeScreenKt.d with onClick and then AddresseeScreenKt.f, in that order.
                scope as L.c_2
                if ((changedFlags and 0x51) == 16 && composer.x()) {
                    composer.L()
                } else {
                    AddresseeScreenKt.d(0, composer, onClick, null)
                    AddresseeScreenKt.f(0, composer)
                }
            }
        }
    }
}
