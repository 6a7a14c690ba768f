/*
 * Two composable bodies share one three-argument function type, and the integer kind set by the
 * public constructors picks between them. Kind 0 lays out a row holding an image box and a second
 * box with another image and the text field, then returns Unit. Kind 1 picks one color from a u0_2
 * for the current l1_2 phase and returns it wrapped in v_2. Both kinds read their inputs from the
 * untyped source and config fields, so every cast depends on the constructor that set the kind.
 */
package app.ui.compose

import J.j_2

import K.c0_2
import K.f0_2
import K.r_2

import Q.f_2

import W.l1_2
import W.u0_2

import Y0.J_2

import a0.Z_2

import app.holder.d_2

import app.theme.h_2
import app.theme.n_2

import x0.v_2

/**
 * The public constructors set kind to 0 or 1, and invoke treats any value other than 0 as kind 1.
 */
class CardContentLambda private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val source: Any?,
    private val config: Any?
    ) : (Any?, Any?, Any?) -> Any? {

    /**
     * Kind 1: source holds the u0_2 colors and config holds the j_2 interaction source, and the
     * else branch casts them back.
     */
    constructor(colors: u0_2, enabled: Boolean, selected: Boolean, interactionSource: j_2) :
        this(1, enabled, selected, colors, interactionSource)

    /**
     * Kind 0: source holds the text value and config holds the change callback.
     */
    constructor(enabled: Boolean, value: String, onValueChange: (String) -> Unit, selected: Boolean) :
        this(0, enabled, selected, value, onValueChange)

    /**
     * Kind 0 reads only p2 (the composer) and p3 (the change bits). Kind 1 reads only p1 (the
     * phase) and p2, so the argument a kind does not read is never inspected.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composed = p2 as e0.o_2
                val changed = (p3 as Number).toInt()
                // With changed = 16, the masked value is 16, so the x() result decides the branch.
                // With changed = 17, the masked value is 17, so the layout below runs.
                if ((changed and 0x51) == 16 && composed.x()) {
                    composed.L()
                } else {
                    // Row holding the image box and the text field box
                    val base = q0.l.z
                    val rowModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.d(base, 1.0F),
                        CodeTextFieldUtils.Width
                    )
                    ac.b_2.C(composed)
                    val padding = n_2.h
                    val paddedRow = androidx.compose.foundation.layout.a_2.i(rowModifier, padding)
                    // The policy, key, locals and modifier are all read before V() is called, and
                    // both boxes below repeat this order.
                    val rowPolicy = c0_2.a(K.l.a, q0.b_2.j, composed, 0)
                    val rowKey = composed.P
                    val rowLocals = composed.m()
                    val rowMaterialized = q0.a_2.d(composed, paddedRow)
                    val factory = P0.j_2.b
                    // Each of the three layouts calls V(), then l(factory) when O is true or e0()
                    // otherwise. The three V() calls are matched by the p(true) after the first
                    // box and the two p(true) calls at the end, which close the field box and then
                    // the row.
                    composed.V()
                    if (composed.O) {
                        composed.l(factory)
                    } else {
                        composed.e0()
                    }
                    // The four P0.j_2 setters read in this block are reused unchanged for both
                    // boxes, and each d_2.E call pairs one computed value with one setter.
                    val setMeasurePolicy = P0.j_2.e
                    d_2.E(composed, rowPolicy, setMeasurePolicy)
                    val setLocals = P0.j_2.d
                    d_2.E(composed, rowLocals, setLocals)
                    val setKey = P0.j_2.f
                    // Unlike the other three setters, the key setter runs only when O is true or
                    // G() differs from the key read before V().
                    if (composed.O || composed.G() != rowKey) {
                        y2.a_2.p(rowKey, composed, rowKey, setKey)
                    }
                    val setModifier = P0.j_2.c
                    d_2.E(composed, rowMaterialized, setModifier)
                    val rowScope = f0_2.a

                    // Box with the first image
                    val imageBoxModifier = androidx.compose.foundation.layout.c_2.j(base, CodeTextFieldUtils.Height)
                    val background = v_2.c
                    ac.b_2.C(composed)
                    val cornerRadius = n_2.g
                    val alignedBox = rowScope.a(
                        androidx.compose.foundation.a_2.b(imageBoxModifier, background, f_2.b(cornerRadius)),
                        q0.b_2.k
                    )
                    ac.b_2.C(composed)
                    val paddedBox = androidx.compose.foundation.layout.a_2.i(alignedBox, padding)
                    val topStart = q0.b_2.a
                    val boxPolicy = r_2.e(topStart, false)
                    val boxKey = composed.P
                    val boxLocals = composed.m()
                    val boxMaterialized = q0.a_2.d(composed, paddedBox)
                    composed.V()
                    if (composed.O) {
                        composed.l(factory)
                    } else {
                        composed.e0()
                    }
                    d_2.E(composed, boxPolicy, setMeasurePolicy)
                    d_2.E(composed, boxLocals, setLocals)
                    if (composed.O || composed.G() != boxKey) {
                        y2.a_2.p(boxKey, composed, boxKey, setKey)
                    }
                    d_2.E(composed, boxMaterialized, setModifier)
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    ac.b_2.e(Sa.a_2.K(2131232524, composed), fillMaxSize, null, null, 0.0F, null, composed, 440, 120)
                    composed.p(true)

                    // Box with the second image and the text field
                    val weighted = y2.a_2.v(rowScope, base, 1.0F)
                    ac.b_2.C(composed)
                    val startPadded = androidx.compose.foundation.layout.a_2.m(weighted, padding, 0.0F, 0.0F, 0.0F, 14)
                    val fieldBoxPolicy = r_2.e(topStart, false)
                    val fieldBoxKey = composed.P
                    val fieldBoxLocals = composed.m()
                    val fieldBoxMaterialized = q0.a_2.d(composed, startPadded)
                    composed.V()
                    if (composed.O) {
                        composed.l(factory)
                    } else {
                        composed.e0()
                    }
                    d_2.E(composed, fieldBoxPolicy, setMeasurePolicy)
                    d_2.E(composed, fieldBoxLocals, setLocals)
                    if (composed.O || composed.G() != fieldBoxKey) {
                        y2.a_2.p(fieldBoxKey, composed, fieldBoxKey, setKey)
                    }
                    d_2.E(composed, fieldBoxMaterialized, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    ac.b_2.e(Sa.a_2.K(2131232525, composed), fillMaxSize, null, N0.j_2.f, 0.0F, null, composed, 25016, 104)
                    val centered = boxScope.a(fillMaxSize, q0.b_2.e)
                    ac.b_2.C(composed)
                    // cornerRadius (n_2.g) is also the field's top padding, the same value that
                    // shapes the first box's background.
                    val topPadded = androidx.compose.foundation.layout.a_2.m(centered, 0.0F, cornerRadius, 0.0F, 0.0F, 13)
                    ac.b_2.C(composed)
                    val fieldModifier = androidx.compose.ui.platform.a_2.a(
                        androidx.compose.foundation.layout.a_2.k(topPadded, n_2.e, 0.0F, 2),
                        "TestTagLocationIdentificationCodeTextField"
                    )
                    val bodyStyle = h_2.b(composed).a
                    val textColor: Long
                    // enabled picks the text color: true takes a from h_2.a(composed).c? No: true
                    // takes c of group c, and false takes a of group d. Each branch passes its own
                    // key to R and ends with p(false).
                    if (enabled) {
                        composed.R(-1194387475)
                        val group = h_2.a(composed).c
                        composed.p(false)
                        textColor = group.c
                    } else {
                        composed.R(-1194285516)
                        val group = h_2.a(composed).d
                        composed.p(false)
                        textColor = group.a
                    }
                    // Only the body style, the chosen color and h_2.b(composed).a.a.b are given
                    // here; the other slots get 0L, null or 3.
                    val textStyle = J_2.a(
                        bodyStyle, textColor, h_2.b(composed).a.a.b, null, null, 0L, null, 3, 0L, null, null, 16744444
                    )
                    val accent = h_2.a(composed).b
                    val accentSecond = h_2.a(composed).b
                    val neutral = h_2.a(composed).f
                    val neutralSecond = h_2.a(composed).f
                    val neutralThird = h_2.a(composed).f
                    val alert = h_2.a(composed).e
                    val neutralFourth = h_2.a(composed).f
                    val neutralFifth = h_2.a(composed).f
                    val neutralSixth = h_2.a(composed).f
                    val neutralSeventh = h_2.a(composed).f
                    val state = h_2.a(composed).c
                    val stateSecond = h_2.a(composed).c
                    val stateThird = h_2.a(composed).c
                    val neutralEighth = h_2.a(composed).f
                    val stateFourth = h_2.a(composed).c
                    // background fills four color slots and 0L fills nine. The rest come from the
                    // b, c, e and f groups of h_2.a(composed), which is read once per slot.
                    val fieldColors = Z_2.c(
                        0L, 0L, 0L, 0L, background, background, background, background, accent.b, alert.b, 0L,
                        state.c, accentSecond.b, neutralFourth.a, 0L, stateSecond.c, neutralThird.a,
                        neutralSeventh.a, 0L, stateFourth.c, neutralSecond.f, neutralSixth.f, 0L, neutralEighth.f,
                        neutral.f, neutralFifth.f, 0L, stateThird.c, composed, 2055186191, 1092
                    )
                    // This cast holds only for kind 0, whose constructor stored the callback in
                    // config.
                    @Suppress("UNCHECKED_CAST")
                    val onValueChange = config as (String) -> Unit
                    // source is cast to String as the field's value, and enabled and selected pass
                    // straight through from the constructor.
                    kb.d_2.c(
                        fieldModifier, source as String, null, null, null, null, onValueChange, null, null,
                        textStyle, null, null, null, true, 0, 0, enabled, selected, 0L, fieldColors, composed,
                        0, 3072, 318908
                    )
                    composed.p(true)
                    composed.p(true)
                }
                return Unit
            }
            else -> {
                val phase = p1 as l1_2
                val composed = p2 as e0.o_2
                composed.R(-1272940975)
                // UnfocusedEmpty forces active to false whatever selected is, and any other phase
                // copies selected.
                val active = if (phase == l1_2.UnfocusedEmpty) false else selected
                val colors = source as u0_2
                composed.R(727091888)
                val focused = Ua.f_2.p(config as j_2, composed, 0)
                // The checks run in a fixed order: disabled first, then active, then focused. For
                // example, enabled with phase UnfocusedEmpty and focused false gives colors.q, and
                // the same inputs with enabled false give colors.r.
                val color = if (!enabled) {
                    colors.r
                } else if (active) {
                    colors.s
                } else if (focused.value as Boolean) {
                    colors.p
                } else {
                    colors.q
                }
                // The chosen color goes through d_2.C wrapped in v_2. The value read back is
                // unwrapped with .a and wrapped again for the return.
                val updated = d_2.C(v_2(color), composed)
                composed.p(false)
                val result = (updated.value as v_2).a
                // The two p(false) calls match the two R calls made at the start of this branch.
                composed.p(false)
                return v_2(result)
            }
        }
    }
}
