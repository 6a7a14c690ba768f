/*
 * Bundles many unrelated two-argument bodies into one Function2: `kind` picks a branch in invoke,
 * and `first` and `second` carry whatever that branch casts them to. A caller must therefore pair
 * each kind with the types its branch expects, or a ClassCastException follows. Most branches take
 * a composer and an Int flags value. They skip their work when the masked flags equal 2 and
 * composer.x() is true, and otherwise build nodes or call shared UI helpers. Kinds 4, 6 and 25
 * return a computed value instead of Unit. Kind 4 builds a kind 3 instance around a K.w_2, so
 * those two branches run together.
 */
package app.delivery.ui

import android.content.Context
import app.callbacks.CallbackLambda
import app.checkphone.callbacks.VerifyPhoneCodeHandler
import app.checkphone.state.VerifyPhoneUiState
import app.delivery.callbacks.LocationActionsFunction
import app.hosts.model.HostUiModel
import app.hosts.ui.HostClickLambda
import app.hosts.ui.HostListSingletons
import app.sms.ui.SmsVerificationUtils
import app.theme.AppColors
import app.ui2.UiHelpers
import com.gardato.auth.presentation.features.country.models.CountryUiModel
import com.gardato.auth.presentation.features.sms.SmsVerificationCodeViewModel
import com.gardato.pro.presentation.features.delivery.models.CollectionUiModel
import com.gardato.pro.presentation.features.password.VerifyPhoneFragment
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

/**
 * Two-argument lambda shared by several call sites: [kind] selects the body,
 * [first] and [second] hold the captured values.
 */
class ScreenContentLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds a kind 0 instance. Branch 0 casts first to D8.h_2 and wraps second, the event
     * callback, in ScreenBodyLambda.
     */
    constructor(headerState: D8.h_2, onEvent: Function1<*, *>) : this(0, headerState, onEvent)

    /**
     * Builds a kind 24 instance, with the state in first and the callback in second. That is the
     * order in which branch 24 hands them to h.c_2.k.
     */
    constructor(state: e0.a0_2<*>, onValueChange: Function1<*, *>) : this(24, state, onValueChange)

    /**
     * Builds a kind 18 instance. The callback arrives first but is stored in second, and the state
     * in first, because branch 18 reads them that way. Swapping the stored order would make both
     * casts there fail.
     */
    constructor(onEvent: Function1<*, *>, state: j8.t_2) : this(18, state, onEvent)

    /** Clickable card row showing a collection's title, count and code. */
    private fun collectionItemContent(arg0: Any?, arg1: Any?): Any? {
        // arg0 must be the composer type and arg1 a Number holding the flags; any other argument
        // types fail these casts.
        val composer = arg0 as e0.o_2
        // The flags are masked with 0xb and compared with 2. Flags 2 give 2, so when composer.x()
        // is also true only composer.L() runs and nothing is emitted. Flags 3 give 3, so the row
        // is built. Flags 10 give 10 and do not skip either.
        if (((arg1 as Number).toInt() and 0xb) == 2 && composer.x()) {
            composer.L()
        } else {
            val modifier = q0.l.z
            val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            // composer.R opens a keyed group that the composer.p(false) after the cache closes.
            // The pair must stay around the handler lookup.
            composer.R(2086067127)
            val onClick = first as Function0<*>
            // The CallbackLambda over onClick is created and stored through composer.b0 only when
            // composer.f(onClick) is true or composer.G() returns the e0.k_2.a marker. Otherwise
            // the object from composer.G() is reused, so the same handler survives repeated calls.
            val changed = composer.f(onClick)
            var clickHandler = composer.G()
            if (changed || clickHandler == e0.k_2.a) {
                clickHandler = CallbackLambda(onClick, 12)
                composer.b0(clickHandler)
            }
            composer.p(false)
            // The cached handler is attached to the full-width modifier, so the whole outer row
            // carries the click.
            val clickableModifier = androidx.compose.foundation.d_2.b(fillWidth, false, null, clickHandler as Function0<*>, 7)
            val horizontal = K.l.a
            val top = q0.b_2.j
            // Every node in this method follows one order. It computes the measure value, reads
            // composer.P and composer.m(), and resolves the modifier. Then it calls composer.V(),
            // followed by composer.l(factory) when composer.O is true or composer.e0() otherwise.
            // Finally it pushes measure value, locals, hash and modifier through the P0.j_2
            // setters. Each such node is closed later by one composer.p(true).
            val rowMeasure = K.c0_2.a(horizontal, top, composer, 0)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowModifier = q0.a_2.d(composer, clickableModifier)
            val factory = P0.j_2.b
            composer.V()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.e0()
            }
            val setMeasurePolicy = P0.j_2.e
            e0.d_2.E(composer, rowMeasure, setMeasurePolicy)
            val setLocals = P0.j_2.d
            e0.d_2.E(composer, rowLocals, setLocals)
            val setHash = P0.j_2.f
            // The hash setter runs only for a new node or when composer.G() differs from the hash
            // read before the node was opened.
            if (composer.O || composer.G() != rowHash) {
                y2.a_2.p(rowHash, composer, rowHash, setHash)
            }
            val setModifier = P0.j_2.c
            e0.d_2.E(composer, rowModifier, setModifier)
            val rowScope = K.f0_2.a
            // The column sits inside the outer row; its modifier is built from rowScope, the base
            // modifier, 1.0f and the d value of ac.b_2.B(composer).
            val columnModifier = androidx.compose.foundation.layout.a_2.i(y2.a_2.v(rowScope, modifier, 1.0f), ac.b_2.B(composer).d)
            val columnMeasure = K.x_2.a(K.l.c, q0.b_2.m, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val effectiveColumnModifier = q0.a_2.d(composer, columnModifier)
            composer.V()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.e0()
            }
            e0.d_2.E(composer, columnMeasure, setMeasurePolicy)
            e0.d_2.E(composer, columnLocals, setLocals)
            if (composer.O || composer.G() != columnHash) {
                y2.a_2.p(columnHash, composer, columnHash, setHash)
            }
            e0.d_2.E(composer, effectiveColumnModifier, setModifier)
            // The title row is the first child of the column. Its node is closed by the first
            // composer.p(true) after the count text.
            val titleRowModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 0.0f, 0.0f, ac.b_2.B(composer).f, 7)
            val titleRowMeasure = K.c0_2.a(horizontal, top, composer, 0)
            val titleRowHash = composer.P
            val titleRowLocals = composer.m()
            val effectiveTitleRowModifier = q0.a_2.d(composer, titleRowModifier)
            composer.V()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.e0()
            }
            e0.d_2.E(composer, titleRowMeasure, setMeasurePolicy)
            e0.d_2.E(composer, titleRowLocals, setLocals)
            if (composer.O || composer.G() != titleRowHash) {
                y2.a_2.p(titleRowHash, composer, titleRowHash, setHash)
            }
            e0.d_2.E(composer, effectiveTitleRowModifier, setModifier)
            val titleModifier = rowScope.a(
                androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 0.0f, 0.0f, ac.b_2.B(composer).b, 7),
                    0.0f,
                    0.0f,
                    ac.b_2.B(composer).i,
                    ac.b_2.B(composer).h,
                    3,
                ),
                q0.b_2.l,
            )
            // The title string comes from W2.u.O with a fixed id and is drawn in AppColors.primary
            // with the i style of W.r1_2.c(composer).
            val title = W2.u.O(2131952231, composer)
            val titleStyle = W.r1_2.c(composer).i
            val primaryColor = AppColors.primary
            W.J2_2.b(title, titleModifier, primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0, 65528)
            // second must be a CollectionUiModel. Its count is converted to Int and passed as the
            // only format argument, so a count of 7 reaches W2.u.P as arrayOf(7).
            val model = second as CollectionUiModel
            W.J2_2.b(
                W2.u.P(2131951693, arrayOf<Any?>(model.count.toInt()), composer),
                null,
                primaryColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                W.r1_2.c(composer).f,
                composer,
                384,
                0,
                65530,
            )
            // Closes the title row; the code row that follows is its sibling inside the same
            // column.
            composer.p(true)
            val codeRowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val codeRowMeasure = K.c0_2.a(horizontal, top, composer, 0)
            val codeRowHash = composer.P
            val codeRowLocals = composer.m()
            val effectiveCodeRowModifier = q0.a_2.d(composer, codeRowModifier)
            composer.V()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.e0()
            }
            e0.d_2.E(composer, codeRowMeasure, setMeasurePolicy)
            e0.d_2.E(composer, codeRowLocals, setLocals)
            if (composer.O || composer.G() != codeRowHash) {
                y2.a_2.p(codeRowHash, composer, codeRowHash, setHash)
            }
            e0.d_2.E(composer, effectiveCodeRowModifier, setModifier)
            // The label and the code value both use AppColors.secondary and pass 2 and 1 in the
            // same argument slots. Changing one without the other makes the pair render
            // differently.
            val labelModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 0.0f, ac.b_2.B(composer).h, 0.0f, 11)
            val label = W2.u.O(2131951663, composer)
            val labelStyle = W.r1_2.c(composer).j
            val secondaryColor = AppColors.secondary
            W.J2_2.b(label, labelModifier, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composer, 384, 3120, 55288)
            val codeStyle = W.r1_2.c(composer).j
            val fontWeight = d1.z_2.J
            // model.code uses the same j style as the label but adds the fontWeight value, which
            // also changes the first flag from 384 to 196992.
            W.J2_2.b(model.code, null, secondaryColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, codeStyle, composer, 196992, 3120, 55258)
            // These two closes end the code row and then the column, in that order. The icon after
            // them is a child of the outer clickable row.
            composer.p(true)
            composer.p(true)
            val iconModifier = androidx.compose.foundation.layout.a_2.m(rowScope.a(modifier, q0.b_2.k), 0.0f, 0.0f, ac.b_2.B(composer).f, 0.0f, 11)
            // The icon modifier is aligned through rowScope.a with q0.b_2.k and then given the f
            // value of ac.b_2.B(composer) in one slot.
            W.k1_2.a(Sa.a_2.K(2131232175, composer), null, iconModifier, 0L, composer, 56, 8)
            // Closes the outer clickable row, balancing the first composer.V() node opened in this
            // method.
            composer.p(true)
        }
        return Unit
    }

    /**
     * Dispatches on kind. Any value outside 0 to 28 falls to the else branch, which casts first to
     * Y0.f_2 and second to q0.o_2. A mistaken kind therefore fails on a cast rather than being
     * silently ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg0: Any?, arg1: Any?): Any? = when (kind) {
        // Builds a bar through UiHelpers.b with two grouped contents from m0.c_2.d. B8.b_2 wraps
        // the header state in first, and ScreenBodyLambda kind 0 wraps the event callback in
        // second. The bar modifier uses the o value and the elevation argument uses the a value of
        // ac.b_2.B(composer).
        0 -> run {
            val composer = arg0 as e0.o_2
            if (((arg1 as Number).toInt() and 0xb) == 2 && composer.x()) {
                composer.L()
            } else {
                val elevation = ac.b_2.B(composer).a
                val barModifier = androidx.compose.foundation.layout.c_2.e(q0.l.z, ac.b_2.B(composer).o)
                UiHelpers.b(
                    m0.c_2.d(1486511408, composer, B8.b_2(first as D8.h_2, 1)),
                    barModifier,
                    m0.c_2.d(1003116782, composer, ScreenBodyLambda(0, second as Function1<*, *>)),
                    null,
                    elevation,
                    0L,
                    composer,
                    390,
                    40,
                )
            }
            Unit
        }
        // Hands SmsVerificationUtils.b the pieces it needs. These are VerifyPhoneCodeHandler modes
        // 1 and 2 over the fragment, a bound reference to its onNewCodeRequest, and the fragment's
        // viewModel, which must be a SmsVerificationCodeViewModel. The boolean passed is the
        // negation of isLoading from the state in second, so it is false while loading is true.
        1 -> run {
            val composer = arg0 as e0.o_2
            if (((arg1 as Number).toInt() and 0xb) == 2 && composer.x()) {
                composer.L()
            } else {
                val fragment = first as VerifyPhoneFragment
                SmsVerificationUtils.b(
                    VerifyPhoneCodeHandler(fragment, 1),
                    VerifyPhoneCodeHandler(fragment, 2),
                    LocationActionsFunction(0, fragment, VerifyPhoneFragment::class.java, "onNewCodeRequest", "onNewCodeRequest()V", 0, 5),
                    null,
                    !((second as e0.a0_2<*>).value as VerifyPhoneUiState).isLoading,
                    fragment.viewModel as SmsVerificationCodeViewModel,
                    composer,
                    262144,
                )
            }
            Unit
        }
        // Not a composable body. arg0 is a J0.u and arg1 a w0.c_2 whose a field is the position.
        // K0.d_2.a is called with first and the change before the position is forwarded. If
        // second's S field is null, the safe call skips the forward.
        2 -> run {
            val change = arg0 as J0.u
            val position = (arg1 as w0.c_2).a
            K0.d_2.a(first as K0.c_2, change)
            (second as H.O_2).S?.o(H.v_2(position))
            Unit
        }
        // Companion of kind 4: first holds the content and second the K.w_2 built there, and the
        // content runs with it. This and later branches mask flags with 3 instead of 0xb, so flags
        // 2 and 6 both give 2 and may skip.
        3 -> run {
            val composer = arg0 as e0.o_2
            if (((arg1 as Number).toInt() and 3) == 2 && composer.x()) {
                composer.L()
            } else {
                (first as m0.b_2).p(second as K.w_2, composer, 0)
            }
            Unit
        }
        // Returns the result of first.f instead of Unit. It builds a K.w_2 from the receiver and
        // the raw constraint value, then wraps second and that object in a kind 3
        // ScreenContentLambda. receiver.o is given the Unit key and that content, and its result
        // goes with the same constraints to first.f. A fresh K.w_2 is built on each call, so the
        // content always sees the current constraints.
        4 -> run {
            val receiver = arg0 as N0.d0_2
            val constraints = (arg1 as l1.a_2).a
            val boxScope = K.w_2(receiver, constraints)
            val content = ScreenContentLambda(3, second as m0.b_2, boxScope)
            val measurables = receiver.o(Unit, m0.b_2(-1945019079, content, true))
            (first as N0.K_2).f(receiver, measurables, constraints)
        }
        // Decides which index, if any, to emit for the key held in receiver.a, and then registers
        // a callback for that key.
        5 -> run {
            val composer = arg0 as e0.o_2
            if (((arg1 as Number).toInt() and 3) == 2 && composer.x()) {
                composer.L()
            } else {
                val itemProvider = first as M.u
                val provider = itemProvider.b.invoke() as M.w_2
                val receiver = second as M.t_2
                // receiver.c caches the last index. It is kept only when it is below provider.b()
                // and provider.c(index) still equals the key; otherwise provider.a(key) looks the
                // key up again. Example: a cached 5 with a count of 3 fails the bound check. A
                // lookup result of 1 is then written back to receiver.c, while -1 leaves the cache
                // unchanged.
                var index = receiver.c
                val count = provider.b()
                val key = receiver.a
                if (index >= count || provider.c(index) != key) {
                    index = provider.a(key)
                    if (index != -1) {
                        receiver.c = index
                    }
                }
                // A found index is emitted inside group -660479623. For -1, an empty group with a
                // different key is opened and closed, so the two cases never use the same group
                // key.
                if (index != -1) {
                    composer.R(-660479623)
                    jb.a_2.r(provider, itemProvider.a, index, receiver.a, composer, 0)
                    composer.p(false)
                } else {
                    composer.R(-660272047)
                    composer.p(false)
                }
                // The A.r_2 callback over the receiver is rebuilt only when composer.h(receiver)
                // is true or composer.G() returns the e0.k_2.a marker. It goes to app.holder.J_2.b
                // together with the key whether or not an index was found.
                val changed = composer.h(receiver)
                var value = composer.G()
                if (changed || value == e0.k_2.a) {
                    value = A.r_2(receiver, 24)
                    composer.b0(value)
                }
                app.holder.J_2.b(key, value as Function1<*, *>, composer)
            }
            Unit
        }
        // Returns the N0.L_2 produced by second. first and the receiver are combined into M.z_2,
        // and the raw constraint value is wrapped again in l1.a_2; both are passed to second. A
        // result of another type fails the final cast.
        6 -> run {
            val receiver = arg0 as N0.d0_2
            val constraints = (arg1 as l1.a_2).a
            val capture = M.z_2(first as M.u, receiver)
            val boxedConstraints = l1.a_2(constraints)
            (second as Function2<Any?, Any?, Any?>).invoke(capture, boxedConstraints) as N0.L_2
        }
        // Stores the object made below into navigator.b before running the content in second, so
        // the content reads the new value on this same run.
        7 -> run {
            val composer = arg0 as e0.o_2
            if (((arg1 as Number).toInt() and 3) == 2 && composer.x()) {
                composer.L()
            } else {
                composer.R(-796080049)
                // h.c_2.H gets an empty key array, so no key changes between runs. The c field of
                // its result is set from composer.k(n0.m_2.a) each time this branch runs.
                val navController = h.c_2.H(arrayOf<Any?>(), n0.h_2.d, n0.i_2.A, composer, 3072, 4) as n0.h_2
                navController.c = composer.k(n0.m_2.a) as n0.k_2
                composer.p(false)
                val navigator = first as M.P_2
                navigator.b.value = navController
                (second as m0.b_2).p(navigator, composer, 0)
            }
            Unit
        }
        // Reads a Boolean from the f field of the N0.y_2 in first and passes it to composer.U
        // before branching. When the value is true, the content in second is invoked with the
        // composer and 0.
        8 -> run {
            val composer = arg0 as e0.o_2
            if (((arg1 as Number).toInt() and 3) == 2 && composer.x()) {
                composer.L()
            } else {
                val value = (first as N0.y_2).f.value as Boolean
                val visibilityState = value
                composer.U(value)
                val visibilityKey = composer.g(visibilityState)
                composer.R(-869707859)
                if (visibilityState) {
                    (second as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                } else {
                    // In the false path, a nonzero composer.k makes the code call e0.p_2.b with a
                    // message before anything else.
                    if (composer.k != 0) {
                        e0.p_2.b("No nodes can be emitted before calling dactivateToEndGroup")
                    }
                    // Nothing more happens when composer.O is true. Otherwise, if composer.g
                    // returned false, composer.K() is called. If it returned true, the g and h
                    // bounds of composer.F are captured first. Then f0.f_2.c is added to the
                    // operations of composer.L, e0.p_2.a gets composer.r and those bounds, and
                    // composer.F.m() runs.
                    if (!composer.O) {
                        if (!visibilityKey) {
                            composer.K()
                        } else {
                            val reader = composer.F
                            val groupStart = reader.g
                            val groupEnd = reader.h
                            val changeList = composer.L
                            changeList.d(false)
                            val operations = changeList.b
                            val deactivate = f0.f_2.c
                            operations.f.W(deactivate)
                            e0.p_2.a(composer.r, groupStart, groupEnd)
                            composer.F.m()
                        }
                    }
                }
                composer.p(false)
                // After the first close, when composer.x is true and composer.F.i equals
                // composer.y_3, both are reset: y_3 to -1 and x to false.
                if (composer.x && composer.F.i == composer.y_3) {
                    composer.y_3 = -1
                    composer.x = false
                }
                composer.p(false)
            }
            Unit
        }
        // Emits one node whose modifier is built by androidx.compose.foundation.a_2.b from a
        // fixed-id value of J4.f_2.n and x0.M_2.a. Inside it, Xh.m_2.b receives content that wraps
        // the string in second through Q9.b_2 mode 2.
        9 -> run {
            val composer = arg0 as e0.o_2
            if (((arg1 as Number).toInt() and 0xb) == 2 && composer.x()) {
                composer.L()
            } else {
                val backgroundModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.c,
                    J4.f_2.n(2131099786, composer),
                    x0.M_2.a,
                )
                val boxMeasure = K.r_2.e(q0.b_2.a, false)
                val changeListener = composer.P
                val compositionLocalMap = composer.m()
                val effectiveModifier = q0.a_2.d(composer, backgroundModifier)
                val factory = P0.j_2.b
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                e0.d_2.E(composer, boxMeasure, P0.j_2.e)
                e0.d_2.E(composer, compositionLocalMap, P0.j_2.d)
                val setHash = P0.j_2.f
                if (composer.O || composer.G() != changeListener) {
                    y2.a_2.p(changeListener, composer, changeListener, setHash)
                }
                e0.d_2.E(composer, effectiveModifier, P0.j_2.c)
                // The Boolean is read from the state in first on every run, so a changed value
                // reaches Xh.m_2.b the next time this branch runs.
                val visible = (first as e0.a0_2<*>).value as Boolean
                Xh.m_2.b(48, composer, m0.c_2.d(131733680, composer, Q9.b_2(second as String, 2)), visible)
                composer.p(true)
            }
            Unit
        }
        // Passes the i field of the W.K2_2 in first, plus second wrapped by W.H_2 mode 4 into a
        // grouped content, to W.J2_2.a.
        10 -> run {
            val composer = arg0 as e0.o_2
            if (((arg1 as Number).toInt() and 3) == 2 && composer.x()) {
                composer.L()
            } else {
                W.J2_2.a((first as W.K2_2).i, m0.c_2.d(181426554, composer, W.H_2(second as m0.b_2, 4)), composer, 48)
            }
            Unit
        }
        // Reads the b field of the W.S1_2 in second and passes it, with the composer and 0, to the
        // three-argument lambda in first.
        11 -> run {
            val composer = arg0 as e0.o_2
            if (((arg1 as Number).toInt() and 3) == 2 && composer.x()) {
                composer.L()
            } else {
                val state = (second as W.S1_2).b
                (first as Function3<Any?, Any?, Any?, Any?>).invoke(state, composer, 0)
            }
            Unit
        }
        // Hands e0.d_2.a the value W.Q1_2.a.a derives from the Md.a_2 in first, together with the
        // content in second.
        12 -> run {
            val composer = arg0 as e0.o_2
            if (((arg1 as Number).toInt() and 3) == 2 && composer.x()) {
                composer.L()
            } else {
                e0.d_2.a(W.Q1_2.a.a(first as Md.a_2), second as Function2<*, *, *>, composer, 8)
            }
            Unit
        }
        // Runs the three-argument lambda in first with the W.b2_2 in second as its first argument.
        13 -> run {
            val composer = arg0 as e0.o_2
            if (((arg1 as Number).toInt() and 3) == 2 && composer.x()) {
                composer.L()
            } else {
                (first as Function3<Any?, Any?, Any?, Any?>).invoke(second as W.b2_2, composer, 0)
            }
            Unit
        }
        // Renders one host row: a row holding a text column, an optional badge box and a trailing
        // button. Unlike the other layouts here, each node is wrapped in composer.S groups with
        // fixed keys, and its children are emitted through N0.Z_2.j(modifier).p. Every S and V
        // call is therefore matched by a later composer.p, and the runs of closes must keep their
        // count and order.
        14 -> run {
            val composer = arg0 as e0.o_2
            if (((arg1 as Number).toInt() and 0xb) == 2 && composer.x()) {
                composer.L()
            } else {
                val rowScope = K.f0_2.a
                val modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.d(q0.l.z, 1.0f), 16f)
                composer.S(693286680)
                val horizontal = K.l.a
                val top = q0.b_2.j
                val rowMeasure = K.c0_2.a(horizontal, top, composer, 0)
                composer.S(-1323940314)
                val changeListener = composer.P
                val compositionLocalMap = composer.m()
                val factory = P0.j_2.b
                val rowContent = N0.Z_2.j(modifier)
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                val setMeasurePolicy = P0.j_2.e
                e0.d_2.E(composer, rowMeasure, setMeasurePolicy)
                val setLocals = P0.j_2.d
                e0.d_2.E(composer, compositionLocalMap, setLocals)
                val setHash = P0.j_2.f
                if (composer.O || composer.G() != changeListener) {
                    y2.a_2.p(changeListener, composer, changeListener, setHash)
                }
                rowContent.p(app.holder.D0_2(composer), composer, 0)
                composer.S(2058660585)
                val textColumnModifier = y2.a_2.v(rowScope, q0.l.z, 1.0f)
                composer.S(-483455358)
                val textColumnMeasure = K.x_2.a(K.l.c, q0.b_2.m, composer, 0)
                composer.S(-1323940314)
                val layout = composer.P
                val compositionLocalMap2 = composer.m()
                val textColumnContent = N0.Z_2.j(textColumnModifier)
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                e0.d_2.E(composer, textColumnMeasure, setMeasurePolicy)
                e0.d_2.E(composer, compositionLocalMap2, setLocals)
                if (composer.O || composer.G() != layout) {
                    y2.a_2.p(layout, composer, layout, setHash)
                }
                textColumnContent.p(app.holder.D0_2(composer), composer, 0)
                composer.S(2058660585)
                val screenState = first as HostUiModel
                // e1.s_2.r receives the name and the " | " text; the description is then appended
                // and the result turned into the headline string.
                val headline = e1.s_2.r(screenState.name, " | ").append(screenState.description).toString()
                val typography = W.L2_2.b
                W.J2_2.b(
                    headline,
                    null,
                    J4.f_2.n(2131099778, composer),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    (composer.k(typography) as W.K2_2).f,
                    composer,
                    0,
                    3120,
                    55290,
                )
                // The second line shows the host prefixed with the https scheme, drawn with the i
                // style of the typography looked up through composer.k.
                val address = "https://${screenState.host}"
                W.J2_2.b(
                    address,
                    null,
                    J4.f_2.n(2131099776, composer),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    (composer.k(typography) as W.K2_2).i,
                    composer,
                    0,
                    3120,
                    55290,
                )
                // These four closes end the text column and the groups opened around it and the
                // outer row content. Each pairs with one opening above, so the trailing row below
                // starts as a sibling of the column.
                composer.p(false)
                composer.p(true)
                composer.p(false)
                composer.p(false)
                val trailingRowModifier = rowScope.a(q0.l.z, q0.b_2.k)
                composer.S(693286680)
                val columnMeasure2 = K.c0_2.a(horizontal, top, composer, 0)
                composer.S(-1323940314)
                val layout2 = composer.P
                val compositionLocalMap3 = composer.m()
                val trailingRowContent = N0.Z_2.j(trailingRowModifier)
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                e0.d_2.E(composer, columnMeasure2, setMeasurePolicy)
                e0.d_2.E(composer, compositionLocalMap3, setLocals)
                if (composer.O || composer.G() != layout2) {
                    y2.a_2.p(layout2, composer, layout2, setHash)
                }
                trailingRowContent.p(app.holder.D0_2(composer), composer, 0)
                composer.S(2058660585)
                composer.S(1850140884)
                // The badge box exists only when isSelected is true. All of its S and V openings
                // are closed inside this if, so both paths leave the group depth the same.
                if (screenState.isSelected) {
                    val updateBadgeModifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.a_2.b(
                            rowScope.a(androidx.compose.foundation.layout.c_2.j(q0.l.z, 24f), q0.b_2.k),
                            (composer.k(W.a0_2.a) as W.Y).f(),
                            Q.f_2.a,
                        ),
                        4f,
                    )
                    composer.S(733328855)
                    val boxMeasure = K.r_2.f(composer)
                    composer.S(-1323940314)
                    val layout3 = composer.P
                    val compositionLocalMap4 = composer.m()
                    val badgeContent = N0.Z_2.j(updateBadgeModifier)
                    composer.V()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.e0()
                    }
                    e0.d_2.E(composer, boxMeasure, setMeasurePolicy)
                    e0.d_2.E(composer, compositionLocalMap4, setLocals)
                    if (composer.O || composer.G() != layout3) {
                        y2.a_2.p(layout3, composer, layout3, setHash)
                    }
                    badgeContent.p(app.holder.D0_2(composer), composer, 0)
                    composer.S(2058660585)
                    val iconModifier = androidx.compose.foundation.layout.b_2.a.a(q0.l.z, q0.b_2.e)
                    W.k1_2.a(Sa.a_2.K(2131232467, composer), null, iconModifier, x0.v_2.c, composer, 3128, 0)
                    composer.p(false)
                    composer.p(true)
                    composer.p(false)
                    composer.p(false)
                }
                composer.p(false)
                val buttonLayout = rowScope.a(q0.l.z, q0.b_2.k)
                // Group 1850167485 wraps only the handler cache and is closed right after it.
                composer.S(1850167485)
                val onClick = second as Function1<*, *>
                // Both composer.f calls run on every pass because `or` does not short-circuit. The
                // HostClickLambda is rebuilt when either reports true or composer.G() returns the
                // e0.k_2.a marker.
                val changed = composer.f(onClick) or composer.f(screenState)
                var nextRowClickHandler = composer.G()
                if (changed || nextRowClickHandler == e0.k_2.a) {
                    nextRowClickHandler = HostClickLambda(onClick, screenState, 1)
                    composer.b0(nextRowClickHandler)
                }
                val clickHandler = nextRowClickHandler as Function0<*>
                composer.p(false)
                // W.i1_2.a receives the cached HostClickLambda, built in mode 1 over onClick and
                // screenState, and the shared HostListSingletons.iconContent as its content.
                W.i1_2.a(clickHandler, buttonLayout, false, null, HostListSingletons.iconContent, composer, 24576, 12)
                // These eight closes end the trailing row, the outer row and their S groups,
                // mirroring the openings above in reverse.
                composer.p(false)
                composer.p(true)
                composer.p(false)
                composer.p(false)
                composer.p(false)
                composer.p(true)
                composer.p(false)
                composer.p(false)
            }
            Unit
        }
        // Emits one node whose modifier applies the K.V_2 in first and whose measure value uses
        // K.l.e, q0.b_2.k and flags 54. It then runs the content in second with K.f0_2.a before
        // closing the node.
        15 -> run {
            val composer = arg0 as e0.o_2
            if (((arg1 as Number).toInt() and 3) == 2 && composer.x()) {
                composer.L()
            } else {
                val modifier = androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.foundation.layout.c_2.a(q0.l.z, a0.j_2.b, a0.j_2.c),
                    first as K.V_2,
                )
                val rowMeasure = K.c0_2.a(K.l.e, q0.b_2.k, composer, 54)
                val changeListener = composer.P
                val compositionLocalMap = composer.m()
                val effectiveModifier = q0.a_2.d(composer, modifier)
                val factory = P0.j_2.b
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                e0.d_2.E(composer, rowMeasure, P0.j_2.e)
                e0.d_2.E(composer, compositionLocalMap, P0.j_2.d)
                val setHash = P0.j_2.f
                if (composer.O || composer.G() != changeListener) {
                    y2.a_2.p(changeListener, composer, changeListener, setHash)
                }
                e0.d_2.E(composer, effectiveModifier, P0.j_2.c)
                (second as m0.b_2).p(K.f0_2.a, composer, 6)
                composer.p(true)
            }
            Unit
        }
        // Runs the three-argument lambda in first with the a0.E0_2 in second as its first
        // argument.
        16 -> run {
            val composer = arg0 as e0.o_2
            if (((arg1 as Number).toInt() and 3) == 2 && composer.x()) {
                composer.L()
            } else {
                (first as Function3<Any?, Any?, Any?, Any?>).invoke(second as a0.E0_2, composer, 0)
            }
            Unit
        }
        // Draws nothing when first is null. Otherwise it calls ac.b_2.C(composer), then draws the
        // image whose id model.flagResId returns for the Context in second.
        17 -> run {
            val composer = arg0 as e0.o_2
            if (((arg1 as Number).toInt() and 0xb) == 2 && composer.x()) {
                composer.L()
            } else {
                val model = first as CountryUiModel?
                if (model != null) {
                    ac.b_2.C(composer)
                    val modifier = androidx.compose.foundation.layout.a_2.m(q0.l.z, 0.0f, 0.0f, r6.n_2.g, 0.0f, 11)
                    ac.b_2.e(
                        Sa.a_2.K(model.flagResId(second as Context), composer),
                        modifier,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        56,
                        120,
                    )
                }
            }
            Unit
        }
        // W.M_2.b gets content built by A.m_2 from the callback in second and the j8.t_2 in first,
        // plus the a value of ac.b_2.B(composer).
        18 -> run {
            val composer = arg0 as e0.o_2
            if (((arg1 as Number).toInt() and 0xb) == 2 && composer.x()) {
                composer.L()
            } else {
                W.M_2.b(
                    null,
                    0L,
                    0L,
                    ac.b_2.B(composer).a,
                    null,
                    m0.c_2.d(-1574602348, composer, A.m_2(second as Function1<*, *>, first as j8.t_2)),
                    composer,
                    196608,
                    23,
                )
            }
            Unit
        }
        // Emits one node holding two hc.a_2.m calls in fixed order: the f9.l in first with content
        // g9.n_2.a, then the e.E_2 in second with g9.n_2.b.
        19 -> run {
            val composer = arg0 as e0.o_2
            if (((arg1 as Number).toInt() and 0xb) == 2 && composer.x()) {
                composer.L()
            } else {
                val fill = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.d(q0.l.z, 1.0f),
                    ac.b_2.B(composer).d,
                    0.0f,
                    2,
                )
                val columnMeasure = K.x_2.a(K.l.c, q0.b_2.m, composer, 0)
                val changeListener = composer.P
                val compositionLocalMap = composer.m()
                val effectiveModifier = q0.a_2.d(composer, fill)
                val factory = P0.j_2.b
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                e0.d_2.E(composer, columnMeasure, P0.j_2.e)
                e0.d_2.E(composer, compositionLocalMap, P0.j_2.d)
                val setHash = P0.j_2.f
                if (composer.O || composer.G() != changeListener) {
                    y2.a_2.p(changeListener, composer, changeListener, setHash)
                }
                e0.d_2.E(composer, effectiveModifier, P0.j_2.c)
                hc.a_2.m(first as f9.l, null, false, null, null, null, g9.n_2.a, composer, 805306368, 510)
                hc.a_2.m(second as e.E_2, null, false, null, null, null, g9.n_2.b, composer, 805306368, 510)
                composer.p(true)
            }
            Unit
        }
        // Passes the f9.l in first to hc.a_2.m with content that wraps the string in second
        // through Q9.b_2 mode 9.
        20 -> run {
            val composer = arg0 as e0.o_2
            if (((arg1 as Number).toInt() and 0xb) == 2 && composer.x()) {
                composer.L()
            } else {
                val content = m0.c_2.d(1595753601, composer, Q9.b_2(second as String, 9))
                hc.a_2.m(
                    first as f9.l,
                    null,
                    false,
                    null,
                    null,
                    null,
                    content,
                    composer,
                    805306368,
                    510,
                )
            }
            Unit
        }
        // Emits nothing when the b field of first equals h9.h_2.g. Otherwise W.M_2.b gets content
        // that wraps second through A.v_2 mode 10, with a value from W.r1_2.b(composer) as its
        // second argument.
        21 -> run {
            val composer = arg0 as e0.o_2
            if (((arg1 as Number).toInt() and 0xb) == 2 && composer.x()) {
                composer.L()
            } else if ((first as h9.p_2).b != h9.h_2.g) {
                W.M_2.b(
                    null,
                    W.r1_2.b(composer).f(),
                    0L,
                    ac.b_2.B(composer).a,
                    null,
                    m0.c_2.d(737533924, composer, A.v_2(second as e.E_2, 10)),
                    composer,
                    196608,
                    21,
                )
            }
            Unit
        }
        // Passes the two strings in first and second, in that order, with an empty argument array
        // to k1.a_2.c.
        22 -> run {
            val composer = arg0 as e0.o_2
            if (((arg1 as Number).toInt() and 3) == 2 && composer.x()) {
                composer.L()
            } else {
                k1.a_2.c(first as String, second as String, composer, arrayOf<Any?>())
            }
            Unit
        }
        // Calls e3.d_2.f with the callback in first and the f5.e_2 in second.
        23 -> run {
            val composer = arg0 as e0.o_2
            if (((arg1 as Number).toInt() and 0xb) == 2 && composer.x()) {
                composer.L()
            } else {
                e3.d_2.f(null, first as Function0<*>, second as f5.e_2, composer, 0, 1)
            }
            Unit
        }
        // Passes the state in first and the callback in second to h.c_2.k, the order the kind 24
        // constructor stores them in.
        24 -> run {
            val composer = arg0 as e0.o_2
            if (((arg1 as Number).toInt() and 0xb) == 2 && composer.x()) {
                composer.L()
            } else {
                h.c_2.k(first as e0.a0_2<*>, second as Function1<*, *>, composer, 6)
            }
            Unit
        }
        // Returns a Boolean, not Unit. The result is true only when arg0 equals first and arg1
        // equals second under ==. Because && stops early, second is cast to CallableDescriptor
        // only when the first comparison holds.
        25 -> run {
            val descriptor = arg0 as DeclarationDescriptor
            val otherDescriptor = arg1 as DeclarationDescriptor
            descriptor == first as CallableDescriptor && otherDescriptor == second as CallableDescriptor
        }
        // Kind 26 keeps its long layout in collectionItemContent, which returns Unit.
        26 -> collectionItemContent(arg0, arg1)
        // W.M_2.d gets two grouped contents: f8.i_2 mode 13 over the n9.k_2 in first, and mode 14
        // over the b6.b_2 in second. It also gets AppColors.primary, x0.v_2.c and the a value of
        // ac.b_2.B(composer).
        27 -> run {
            val composer = arg0 as e0.o_2
            if (((arg1 as Number).toInt() and 0xb) == 2 && composer.x()) {
                composer.L()
            } else {
                W.M_2.d(
                    m0.c_2.d(1979337953, composer, f8.i_2(first as n9.k_2, 13)),
                    null,
                    m0.c_2.d(-1962972829, composer, f8.i_2(second as b6.b_2, 14)),
                    null,
                    AppColors.primary,
                    x0.v_2.c,
                    ac.b_2.B(composer).a,
                    composer,
                    221574,
                    10,
                )
            }
            Unit
        }
        // Wraps the content from second in a node whose modifier depends on the p1.s_2 in first.
        28 -> run {
            val composer = arg0 as e0.o_2
            if (((arg1 as Number).toInt() and 3) == 2 && composer.x()) {
                composer.L()
            } else {
                val semanticsModifier = W0.k_2.a(q0.l.z, false, p1.b_2.D)
                val viewModel = first as p1.s_2
                val changed = composer.h(viewModel)
                var onPositioned = composer.G()
                // The p1.h_2 callback over the p1.s_2 is rebuilt only when composer.h(viewModel)
                // is true or composer.G() returns the e0.k_2.a marker; otherwise the stored
                // callback is reused.
                if (changed || onPositioned == e0.k_2.a) {
                    onPositioned = p1.h_2(viewModel, 1)
                    composer.b0(onPositioned)
                }
                // The value given to u0.a_2.a is 1.0f when getCanCalculatePosition() is true and
                // 0.0f otherwise. The node is emitted in both cases.
                val modifier = u0.a_2.a(
                    androidx.compose.ui.layout.a_2.e(semanticsModifier, onPositioned as Function1<*, *>),
                    if (viewModel.getCanCalculatePosition()) 1.0f else 0.0f,
                )
                val content = m0.c_2.d(606497925, composer, p1.c_2(second as e0.a0_2<*>, 2))
                val measurePolicy = p1.e_2.c
                val changeListener = composer.P
                val compositionLocalMap = composer.m()
                val effectiveModifier = q0.a_2.d(composer, modifier)
                val factory = P0.j_2.b
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                e0.d_2.E(composer, measurePolicy, P0.j_2.e)
                e0.d_2.E(composer, compositionLocalMap, P0.j_2.d)
                val setHash = P0.j_2.f
                if (composer.O || composer.G() != changeListener) {
                    y2.a_2.p(changeListener, composer, changeListener, setHash)
                }
                e0.d_2.E(composer, effectiveModifier, P0.j_2.c)
                // Kg.k_2.y receives the content built by p1.c_2 mode 2 over the state in second,
                // with flag 6 and true.
                Kg.k_2.y(6, composer, content, true)
            }
            Unit
        }
        else -> run {
            // Fallback for every kind not listed above. It passes first as Y0.f_2 and second as
            // q0.o_2 to a0.g1_2.c, with j1.i_2(3) in the textAlign slot and 2 and 1 in the later
            // slots.
            val composer = arg0 as e0.o_2
            if (((arg1 as Number).toInt() and 0xb) == 2 && composer.x()) {
                composer.L()
            } else {
                val textAlign = j1.i_2(3)
                a0.g1_2.c(
                    first as Y0.f_2,
                    second as q0.o_2,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    textAlign,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    null,
                    null,
                    composer,
                    0,
                    3120,
                    251388,
                )
            }
            Unit
        }
    }
}
