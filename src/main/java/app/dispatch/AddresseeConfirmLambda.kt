/*
 * Renders one of three composable bodies, chosen by kind. The composer arrives as p1 and an int
 * flag word as p2. Kind 0 computes an alpha from whether the transition's current and target
 * states equal value. It applies that alpha through a layer block and then hands value to action
 * inside a single layout node. Kind 1 lays out a column with a title, a body, a question, and a
 * row holding dismiss and confirm buttons. Any other kind forwards the stored strings, phone state
 * and callback to ConfirmDialogs.confirmDialog.
 */
package app.dispatch

import B.A0_2
import B.x0_2
import K.c0_2
import W.J2_2
import W.K2_2
import W.L2_2
import app.callbacks2.MultiLambda
import app.delivery.phone.QuameNexState
import app.ui4.ScreenHelpers
import app.ui5.ConfirmDialogs
import app.ui5.ScaffoldState
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * The five slots change meaning with kind. For kind 0, state is the transition, content feeds
 * ContentColors, value is the state this content belongs to, and action draws the content. For
 * kind 1 they are the title, body, dismiss callback and confirm callback. For any other kind they
 * are the title, body, a QuameNexState and a MultiLambda. The arity 2 given to Lambda matches the
 * two-argument invoke.
 */
class AddresseeConfirmLambda(
    val state: Any?,
    val content: Any?,
    val value: Any?,
    val action: Function<*>,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds the confirm-layout variant with kind fixed at 1. Kind 0 and the default branch can
     * only be reached through the primary constructor. Slot types are checked only by the casts
     * inside invoke, so a mismatch fails there.
     */
    constructor(state: String, content: String, value: Function0<Unit>, action: Function0<Unit>) :
        this(state, content, value, action, 1)

    /**
     * Returns Unit on every path. Each branch casts p1 to e0.o_2 and reads the low bits of p2, so
     * p2 must be a Number.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds 0 and 1 use this as the starting value for every modifier they build; the default
        // branch does not read it.
        val companion = q0.l.z
        when (kind) {
            0 -> {
                val composer = p1 as e0.o_2
                // Kind 0 masks p2 with 3, while the other kinds mask with 0xb. When the masked
                // value is 2 and composer.x() is true, composer.L() runs and nothing below is
                // emitted.
                if (((p2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    var hiddenAlpha = 0.0f
                    val spec = ContentColors(content as B.E_2, 0)
                    val converter = A0_2.a
                    val transition = state as B.u0_2
                    val current = transition.c()
                    composer.R(-438678252)
                    // Example: with value "B", a current state of "B" gives 1.0f and any other
                    // current state gives 0.0f. The R(-438678252) and p(false) pair brackets each
                    // comparison the same way.
                    val initialAlpha = if (current == value) 1.0f else 0.0f
                    composer.p(false)
                    val boxedInitialAlpha: Float? = initialAlpha
                    val target = transition.d.value
                    composer.R(-438678252)
                    // The target reads transition.d.value rather than c(). So with current "B",
                    // target "C" and value "B", the alpha goes from 1.0f toward hiddenAlpha, which
                    // is 0.0f.
                    val targetAlpha = if (target == value) 1.0f else hiddenAlpha
                    composer.p(false)
                    // The spec comes from ContentColors applied to transition.f(). Its result is
                    // cast to B.E_2, so transitionSpec must return that type.
                    val alpha = x0_2.b(
                        transition,
                        boxedInitialAlpha,
                        targetAlpha,
                        spec.transitionSpec(transition.f(), composer, 0) as B.E_2,
                        converter,
                        composer,
                        0,
                    )
                    val alphaChanged = composer.f(alpha)
                    var layerBlock = composer.G()
                    // A new FailureWithCode is built and stored with b0 only when composer.f
                    // reports that alpha changed, or when G() still returns the e0.k_2.a marker.
                    // Otherwise the block stored on an earlier pass is reused.
                    if (alphaChanged || layerBlock === e0.k_2.a) {
                        layerBlock = FailureWithCode(alpha, 0)
                        composer.b0(layerBlock)
                    }
                    val layerModifier = androidx.compose.ui.graphics.a_2.a(companion, layerBlock as Function1<*, *>)
                    val measurePolicy = K.r_2.e(q0.b_2.a, false)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = q0.a_2.d(composer, layerModifier)
                    val nodeFactory = P0.j_2.b
                    // The node is built in a fixed order. V() opens it, then l(nodeFactory) runs
                    // if composer.O is true and e0() runs otherwise. Next come the measure policy,
                    // locals, key hash and modifier, then action draws the content, and p(true)
                    // closes the node.
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    e0.d_2.E(composer, measurePolicy, P0.j_2.e)
                    e0.d_2.E(composer, locals, P0.j_2.d)
                    val setKeyHash = P0.j_2.f
                    // The key hash is written only when composer.O is set or G() returns a value
                    // other than keyHash.
                    if (composer.O || composer.G() != keyHash) {
                        y2.a_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    e0.d_2.E(composer, materialized, P0.j_2.c)
                    (action as m0.b_2).p(value, composer, 0)
                    // This closes the node opened by V(). Moving it before the action call would
                    // emit the content outside this node and its layerModifier.
                    composer.p(true)
                }
                return Unit
            }
            1 -> {
                val composer = p1 as e0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.x()) {
                    composer.L()
                } else {
                    // Opens the outer column. The nodeFactory and set* values taken for the column
                    // are reused later for the row.
                    val columnPolicy = K.x_2.a(K.l.c, q0.b_2.m, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = q0.a_2.d(composer, companion)
                    val nodeFactory = P0.j_2.b
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    val setMeasurePolicy = P0.j_2.e
                    e0.d_2.E(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = P0.j_2.d
                    e0.d_2.E(composer, columnLocals, setLocals)
                    val setKeyHash = P0.j_2.f
                    if (composer.O || composer.G() != columnKeyHash) {
                        y2.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = P0.j_2.c
                    e0.d_2.E(composer, columnModifier, setModifier)
                    val typography = L2_2.b
                    val titleStyle = (composer.k(typography) as K2_2).f
                    val fullWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
                    val padding = Ua.f_2.q(2131166144, composer)
                    // The title padding reads dimension 2131166144 three times, once through
                    // padding and twice inline, and passes 0.0f for the remaining side argument.
                    val titleModifier = androidx.compose.foundation.layout.a_2.m(
                        fullWidth,
                        Ua.f_2.q(2131166144, composer),
                        padding,
                        Ua.f_2.q(2131166144, composer),
                        0.0f,
                        8,
                    )
                    J2_2.b(state as String, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                        composer, 0, 0, 65532)
                    K.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(companion, Ua.f_2.q(2131166140, composer)))
                    // The body from content goes through W2.u.H before display. The title from
                    // state is shown as given.
                    val text = W2.u.H(content as String)
                    val textStyle = (composer.k(typography) as K2_2).h
                    J2_2.b(
                        text,
                        androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(companion, 1.0f),
                            Ua.f_2.q(2131166144, composer), 0.0f, 2),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532,
                    )
                    K.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(companion, Ua.f_2.q(2131166144, composer)))
                    val question = W2.u.O(2131951949, composer)
                    val questionStyle = (composer.k(typography) as K2_2).i
                    // The title test tag is attached to this question line, not to the title built
                    // from state.
                    J2_2.b(
                        question,
                        androidx.compose.ui.platform.a_2.a(
                            androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(companion, 1.0f),
                                Ua.f_2.q(2131166144, composer), 0.0f, 2),
                            "test_tag_addressee_confirm_title",
                        ),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, questionStyle, composer, 0, 0, 65532,
                    )
                    K.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(companion, Ua.f_2.q(2131166144, composer)))
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.d(companion, 1.0f),
                        Ua.f_2.q(2131166140, composer),
                        0.0f,
                        2,
                    )
                    // The row repeats the column's node sequence with its own policy, locals, key
                    // hash and modifier. It reuses setMeasurePolicy, setLocals, setKeyHash and
                    // setModifier.
                    val rowPolicy = c0_2.a(K.l.b, q0.b_2.j, composer, 6)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = q0.a_2.d(composer, rowModifier)
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    e0.d_2.E(composer, rowPolicy, setMeasurePolicy)
                    e0.d_2.E(composer, rowLocals, setLocals)
                    if (composer.O || composer.G() != rowKeyHash) {
                        y2.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    e0.d_2.E(composer, rowMaterialized, setModifier)
                    val dismissContent = ScaffoldState.dismissButtonContent
                    // value is the dismiss callback and has no modifier. action is the confirm
                    // callback and carries the test_tag_addressee_confirm_yes modifier.
                    ScreenHelpers.button(value as Function0<*>, null, false, null, null, null, dismissContent, composer, 805306368, 510)
                    val confirmModifier = androidx.compose.ui.platform.a_2.a(companion, "test_tag_addressee_confirm_yes")
                    val confirmContent = ScaffoldState.confirmButtonContent
                    ScreenHelpers.button(action as Function0<*>, confirmModifier, false, null, null, null, confirmContent, composer,
                        805306416, 508)
                    // The first p(true) closes the row. The spacer after it belongs to the column,
                    // which the second p(true) closes. Swapping these calls would put the spacer
                    // inside the row.
                    composer.p(true)
                    K.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(companion, Ua.f_2.q(2131166140, composer)))
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                val composer = p1 as e0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.x()) {
                    composer.L()
                } else {
                    // Every kind other than 0 and 1 lands here, so value must be an
                    // QuameNexState and action a MultiLambda. The third argument is always
                    // null.
                    val phoneState = value as QuameNexState
                    val callback = action as MultiLambda
                    ConfirmDialogs.confirmDialog(state as String, content as String, null, phoneState, callback, composer, 0)
                }
                return Unit
            }
        }
    }
}
