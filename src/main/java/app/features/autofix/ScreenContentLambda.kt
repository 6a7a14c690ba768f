/*
 * Selects one of ten layouts by the integer variant, passing the one captured function to whatever
 * that layout needs, either as a click action, as remembered state or wrapped in a d_2 content
 * lambda. Every branch starts with the same check on changed and composer.x() before it emits
 * anything. Variants 4, 5 and 6 keep a derived click action across calls through the G()/b0 pair
 * with a R/p(false) group around it. Variant 5 is the only branch that builds layout nodes by
 * hand: a column holding a title, a row with a clickable entry, and a trailing u.o element.
 */
package app.features.autofix

import K.c0_2
import K.x_2
import M9.F_2
import P0.j_2
import W.J2_2
import W.M_2
import W.Y
import W.a0_2
import W.i1_2
import W.k1_2
import W.r1_2
import W2.u
import app.holder.k_2
import app.holder.o_2
import kotlin.jvm.internal.Lambda
import app.theme.l

/**
 * Composable lambda whose rendered content is selected by [variant].
 *
 * @property content The function the selected variant renders or invokes
 */
class ScreenContentLambda(
    function: Function<*>,
    @JvmField val variant: Int
) : Lambda<Unit>(2), Function2<o_2, Int, Unit> {

    /**
     * Holds the constructor's function typed as Any, so each branch must cast or wrap it itself; a
     * variant paired with the wrong function kind fails with ClassCastException at its cast.
     */
    @JvmField
    val content: Any = function

    override fun invoke(composer: o_2, changed: Int) {
        when (variant) {
            0 -> {
                // Example: changed 2 gives 2 and 0xb equal to 2, so the body is skipped only if
                // composer.x() is also true; changed 3 or 6 never skips.
                if ((changed and 0xb) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val paddingLevel = ac.b_2.B(composer).a
                    // Variants 0, 8 and the else case make this same call, differing only in the
                    // key given to m0.c_2.d and in the second d_2 argument, here 0.
                    M_2.b(
                        null,
                        r1_2.b(composer).f(),
                        0L,
                        paddingLevel,
                        null,
                        m0.c_2.d(-67854109, composer, d_2(content as Function<*>, 0)),
                        composer,
                        196608,
                        21
                    )
                }
            }
            // Three variant values share one body, so 1, 2 and 3 render identically.
            1, 2, 3 -> {
                if ((changed and 0xb) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val colors = composer.k(a0_2.a) as Y
                    // content must be a Function0 here, and the colour comes from the Y read
                    // through a0_2.a.
                    ic.b_2.q(0, colors.f(), composer, content as Function0<*>)
                }
            }
            4 -> {
                if ((changed and 0xb) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val title = u.O(2131951734, composer)
                    // Both the title and the icon are resource integers passed straight to
                    // ki.b_2.d.
                    val icon: Int? = 2131232462
                    // Remembered click action, recreated when the content changes
                    composer.R(-1029687565)
                    val target = content
                    val targetChanged = composer.f(target)
                    var remembered = composer.G()
                    // The stored value is rebuilt as F_2(target, 28) when composer.f(target) is
                    // true or when G() returns the k_2.a sentinel, so the first call always builds
                    // and stores one.
                    if (targetChanged || remembered === k_2.a) {
                        remembered = F_2(target, 28)
                        composer.b0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.p(false)
                    composer.R(409871479)
                    val colors = composer.k(l.a) as r6.c_2
                    composer.p(false)
                    // The R/p(false) pair around the colour lookup must stay closed before this
                    // call, which uses colors.d.a as its colour.
                    ki.b_2.d(title, 0L, icon, 0L, onClick, colors.d.a, null, composer, 0, 74)
                }
            }
            5 -> {
                if ((changed and 0xb) == 2 && composer.x()) {
                    composer.L()
                } else {
                    // baseModifier is reused as the start of every modifier chain in this branch.
                    val alignment = q0.b_2.n
                    val baseModifier = q0.l.z
                    val columnModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.i(baseModifier, ac.b_2.B(composer).d),
                        1.0f
                    )
                    // Outer column node
                    val columnPolicy = x_2.a(K.l.c, alignment, composer, 48)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnNodeModifier = q0.a_2.d(composer, columnModifier)
                    val constructor = j_2.b
                    // Each node follows the same order: read P and m(), build the modifier, call
                    // V(), take l(constructor) when composer.O is true or e0() otherwise, then set
                    // policy, locals, hash and modifier.
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    val setMeasurePolicy = j_2.e
                    e0.d_2.E(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = j_2.d
                    e0.d_2.E(composer, columnLocals, setLocals)
                    val setCompositeHash = j_2.f
                    // The hash setter runs only on the O path or when G() differs from the hash
                    // read before V().
                    if (composer.O || composer.G() != columnHash) {
                        y2.a_2.p(columnHash, composer, columnHash, setCompositeHash)
                    }
                    val setModifier = j_2.c
                    e0.d_2.E(composer, columnNodeModifier, setModifier)

                    val cardTitle = u.O(2131952208, composer)
                    val titleStyle = r1_2.c(composer).g
                    // The title is drawn inside the column before the row nodes are opened, so it
                    // appears above them.
                    J2_2.b(
                        cardTitle, null, r1_2.b(composer).c(), 0L, null, null, null, 0L, null, j1.i_2(3), 0L, 0,
                        false, 0, 0, null, titleStyle, composer, 0, 0, 65018
                    )

                    // Row node holding the clickable entry
                    val rowModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.n(
                            y2.a_2.w(androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)),
                            ac.b_2.B(composer).q
                        ),
                        ac.b_2.B(composer).r
                    )
                    // constructor and the four setters captured for the column are reused
                    // unchanged for both rows.
                    val rowPolicy = c0_2.a(K.l.e, q0.b_2.k, composer, 54)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowNodeModifier = q0.a_2.d(composer, rowModifier)
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    e0.d_2.E(composer, rowPolicy, setMeasurePolicy)
                    e0.d_2.E(composer, rowLocals, setLocals)
                    if (composer.O || composer.G() != rowHash) {
                        y2.a_2.p(rowHash, composer, rowHash, setCompositeHash)
                    }
                    e0.d_2.E(composer, rowNodeModifier, setModifier)

                    val entryPadding = androidx.compose.foundation.layout.a_2.i(baseModifier, ac.b_2.B(composer).f)
                    composer.R(1396192353)
                    val target = content
                    val targetChanged = composer.f(target)
                    var remembered = composer.G()
                    // The same rule as the other remembered actions applies, but the action is
                    // built with l8.g_2 and index 3; variant 6 uses the same factory with index 6.
                    if (targetChanged || remembered === k_2.a) {
                        remembered = l8.g_2(target, 3)
                        composer.b0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.p(false)
                    // The clickable modifier wraps entryPadding, so the padding is part of the
                    // area that receives the click.
                    val clickableModifier = androidx.compose.foundation.d_2.b(entryPadding, false, null, onClick, 7)

                    // Inner clickable row node
                    val entryPolicy = c0_2.a(K.l.a, q0.b_2.j, composer, 0)
                    val entryHash = composer.P
                    val entryLocals = composer.m()
                    val entryNodeModifier = q0.a_2.d(composer, clickableModifier)
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    e0.d_2.E(composer, entryPolicy, setMeasurePolicy)
                    e0.d_2.E(composer, entryLocals, setLocals)
                    if (composer.O || composer.G() != entryHash) {
                        y2.a_2.p(entryHash, composer, entryHash, setCompositeHash)
                    }
                    e0.d_2.E(composer, entryNodeModifier, setModifier)

                    val painter = Sa.a_2.K(2131232522, composer)
                    val accentColor = P9.a_2.p
                    // The icon and the label that follows share accentColor, so changing it
                    // recolours both.
                    k1_2.a(painter, null, null, accentColor, composer, 3128, 4)
                    K.e_2.b(
                        composer,
                        androidx.compose.foundation.layout.a_2.m(baseModifier, ac.b_2.B(composer).f, 0.0f, 0.0f, 0.0f, 14)
                    )
                    val nextContent = u.O(2131951978, composer)
                    val labelStyle = r1_2.c(composer).i
                    J2_2.b(
                        nextContent, null, accentColor, 0L, null, d1.z_2.J, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, labelStyle, composer, 196992, 0, 65498
                    )
                    // The three p(true) calls match the three V() blocks in reverse order; the
                    // first two close the entry row and the outer row before u.o, and the last
                    // closes the column.
                    composer.p(true)
                    composer.p(true)
                    // u.o is emitted after both rows are closed, so it sits in the column below
                    // them at full width.
                    u.o(
                        q8.c_2.A,
                        androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f),
                        false,
                        q8.l.c,
                        composer,
                        3126
                    )
                    composer.p(true)
                }
            }
            6 -> {
                if ((changed and 0xb) == 2 && composer.x()) {
                    composer.L()
                } else {
                    composer.R(-625850727)
                    val target = content
                    val targetChanged = composer.f(target)
                    var remembered = composer.G()
                    if (targetChanged || remembered === k_2.a) {
                        remembered = l8.g_2(target, 6)
                        composer.b0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.p(false)
                    // Variants 6 and 7 both call i1_2.a, but 6 passes a remembered l8.g_2 action
                    // with content u8.b_2.a, while 7 passes content itself with x8.c_2.a.
                    i1_2.a(onClick, null, false, null, u8.b_2.a, composer, 24576, 14)
                }
            }
            7 -> {
                if ((changed and 0xb) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val iconContent = x8.c_2.a
                    // content must be a Function0 here; it is used directly without remembering.
                    i1_2.a(content as Function0<*>, null, false, null, iconContent, composer, 24576, 14)
                }
            }
            8 -> {
                if ((changed and 0xb) == 2 && composer.x()) {
                    composer.L()
                } else {
                    M_2.b(
                        null,
                        r1_2.b(composer).f(),
                        0L,
                        ac.b_2.B(composer).a,
                        null,
                        m0.c_2.d(-837493894, composer, d_2(content as Function<*>, 7)),
                        composer,
                        196608,
                        21
                    )
                }
            }
            else -> {
                // The fallback catches every variant above 8 as well as any negative value.
                if ((changed and 0xb) == 2 && composer.x()) {
                    composer.L()
                } else {
                    M_2.b(
                        null,
                        r1_2.b(composer).f(),
                        0L,
                        ac.b_2.B(composer).a,
                        null,
                        m0.c_2.d(1285424319, composer, d_2(content as Function<*>, 8)),
                        composer,
                        196608,
                        21
                    )
                }
            }
        }
    }
}
