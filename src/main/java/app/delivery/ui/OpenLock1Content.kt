/*
 * Supplies composable bodies that take three arguments for the lock-opening delivery screens. Each
 * instance holds up to three captured values and an integer kind, and invoke uses kind to pick one
 * body: an addressee-name form, a location error dialog body, a top-bar row, an auto-fix option
 * sheet, a sheet switcher, two image-and-buttons info screens, a scanner screen with error
 * dialogs, or a phone-number form. Each body gets its inputs back out of first, second and third
 * by cast, so the constructor that built the instance decides which types those casts must find.
 * Each layout node is opened with composer.V(), given its policy, locals, hash and modifier,
 * filled with children and closed by a later p(true).
 */
@file:Suppress("UNCHECKED_CAST")

package app.delivery.ui

import B.g0_2
import C8.c_2
import C8.f_2
import C8.i_2
import C8.j_2
import C8.l
import C8.m_2
import F.I0_2
import K.V_2
import K.c0_2
import K.f0_2
import K.r_2
import K.x_2
import N0.K_2
import N0.Z_2
import Q0.U0_2
import Q0.o0_2
import R.d0_2
import R.e0_2
import W.H_2
import W.I_2
import W.J2_2
import W.K2_2
import W.L2_2
import W.M_2
import W.Q_2
import W.Y
import W.h0_2
import W.r1_2
import W2.u
import Y0.J_2
import a0.g1_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import com.gardato.auth.presentation.features.country.models.CountryUiModel
import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1ViewModel
import app.holder.X0_2
import app.holder.a0_2
import app.holder.b0_2
import java.util.Locale
import kotlin.jvm.internal.Lambda
import app.callbacks2.C_2
import app.callbacks2.D_2
import x0.v_2
import app.util6.l0_2

/**
 * Composable content lambdas; [kind] selects which one runs.
 */
class OpenLock1Content(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 0 stores the form state as first, the event callback as second and the keyboard
     * controller as third. Branch 0 of invoke reads them in that order and uses state.a as the
     * error flag, state.b as the gate for the extra measured block, state.c as the name and
     * state.e as the trailing indicator flag.
     */
    constructor(state: D8.h_2, onEvent: (Any?) -> Unit, keyboardController: U0_2) :
        this(state, onEvent, keyboardController, 0)

    /**
     * Kind 5 stores the scroll state for the outer column as first, the primary button callback as
     * second and the secondary button callback as third. Branch 5 of invoke casts them back in
     * that same order.
     */
    constructor(scrollState: I0_2, onPrimary: () -> Unit, onSecondary: () -> Unit) :
        this(scrollState, onPrimary, onSecondary, 5)

    /**
     * The parameters arrive in a different order from how they are stored. onEvent goes into
     * second and the scanner into third because scanContent casts second to the event callback and
     * third to M7.a_2. Swapping them here would make those casts throw ClassCastException during
     * composition.
     */
    constructor(state: D_2, scanner: M7.a_2, onEvent: (Any?) -> Unit) :
        this(state, onEvent, scanner, 7)

    /**
     * Renders kind 6. The layout matches branch 5 of invoke, except that the outer column uses
     * q0.b_2.n instead of start, the description uses a different string, and the buttons use the
     * labels g9.l.d and g9.l.e. first must be I0_2, second the primary callback and third the
     * secondary callback.
     */
    private fun infoContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val paddingValues = p1 as V_2
        val composer = p2 as e0.o_2
        val changed = (p3 as Number).toInt()
        // Skip test: when bits 0xe of changed are clear, composer.f(paddingValues) decides whether
        // 4 or 2 is added. Example: changed = 16 with no change gives 16 or 2 = 18, and 18 and
        // 0x5b = 18, so composer.x() decides whether L() skips the body. If f reports a change, 20
        // and 0x5b = 16, which is not 18, so the body runs.
        if (((if ((changed and 0xe) == 0) changed or (if (composer.f(paddingValues)) 4 else 2) else changed) and 0x5b) == 18 && composer.x()) {
            composer.L()
        } else {
            val modifier = q0.l.z
            // The outer modifier is built in this order: the fill element, the scaffold padding,
            // an inset of the theme's d spacing, and finally the scroll state from first. l4.a_2.I
            // is applied last, so it wraps the modifier that is already padded.
            val scrollModifier = l4.a_2.I(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c,
                paddingValues), ac.b_2.B(composer).d), first as I0_2)
            val outerPolicy = x_2.a(K.l.f, q0.b_2.m, composer, 6)
            val outerHash = composer.P
            val outerLocals = composer.m()
            val outerModifier = q0.a_2.d(composer, scrollModifier)
            val constructor = P0.j_2.b
            // Sequence for each layout node in this file: V() opens it, then l(constructor) runs
            // when composer.O is true and e0() runs otherwise. The policy, locals, hash and
            // modifier are then applied through the P0.j_2 setters, and a matching p(true) later
            // closes the node.
            composer.V()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.e0()
            }
            val setMeasurePolicy = P0.j_2.e
            e0.d_2.E(composer, outerPolicy, setMeasurePolicy)
            val setLocals = P0.j_2.d
            e0.d_2.E(composer, outerLocals, setLocals)
            val setHash = P0.j_2.f
            // The hash setter runs only when composer.O is true or the value returned by G()
            // differs from outerHash, so a hash that has not changed is not written again.
            if (composer.O || composer.G() != outerHash) {
                y2.a_2.p(outerHash, composer, outerHash, setHash)
            }
            val setModifier = P0.j_2.c
            e0.d_2.E(composer, outerModifier, setModifier)
            val centerHorizontally = q0.b_2.n
            val top = K.l.c
            // The header column holds the leading element, image, title and description. It is
            // closed before the button column opens, so the two columns sit side by side inside
            // the outer column.
            val headerPolicy = x_2.a(top, centerHorizontally, composer, 48)
            val headerHash = composer.P
            val headerLocals = composer.m()
            val headerModifier = q0.a_2.d(composer, modifier)
            composer.V()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.e0()
            }
            e0.d_2.E(composer, headerPolicy, setMeasurePolicy)
            e0.d_2.E(composer, headerLocals, setLocals)
            if (composer.O || composer.G() != headerHash) {
                y2.a_2.p(headerHash, composer, headerHash, setHash)
            }
            e0.d_2.E(composer, headerModifier, setModifier)
            K.e_2.b(composer, androidx.compose.foundation.layout.c_2.j(modifier, ac.b_2.B(composer).d))
            // The drawable is loaded through Sa.a_2.K and given the P9.b_2.c size through c_2.e.
            // The flags 440 and 120 are passed to ac.b_2.e unchanged.
            ac.b_2.e(Sa.a_2.K(2131232491, composer), androidx.compose.foundation.layout.c_2.e(modifier, P9.b_2.c), null, null, 0.0f,
                null, composer, 440, 120)
            val title = u.O(2131951678, composer)
            val titleStyle = r1_2.c(composer).f
            val fontWeight = d1.z_2.J
            // The padding call receives 13 = 1 + 4 + 8 as its mask, which leaves bit 2 clear. Only
            // the second value, top = the theme's c spacing, is supplied. The three 0.0f values in
            // the other positions are not supplied.
            J2_2.b(title, androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, ac.b_2.B(composer).c, 0.0f, 0.0f, 13), 0L, 0L, null,
                fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65500)
            val description = u.O(2131951930, composer)
            val descriptionStyle = r1_2.c(composer).j
            val descriptionModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, ac.b_2.B(composer).d, 0.0f, 0.0f, 13)
            J2_2.b(description, descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                descriptionStyle, composer, 0, 0, 65532)
            // Closes the header column. The two buttons below get a separate column that has the
            // same alignment.
            composer.p(true)
            val buttonsPolicy = x_2.a(top, centerHorizontally, composer, 48)
            val buttonsHash = composer.P
            val buttonsLocals = composer.m()
            val buttonsModifier = q0.a_2.d(composer, modifier)
            composer.V()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.e0()
            }
            e0.d_2.E(composer, buttonsPolicy, setMeasurePolicy)
            e0.d_2.E(composer, buttonsLocals, setLocals)
            if (composer.O || composer.G() != buttonsHash) {
                y2.a_2.p(buttonsHash, composer, buttonsHash, setHash)
            }
            e0.d_2.E(composer, buttonsModifier, setModifier)
            // Both buttons take fraction 1.0f through c_2.d and get top padding from the theme's j
            // spacing, so each one has the same gap above it.
            val primaryModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                0.0f, ac.b_2.B(composer).j, 0.0f, 0.0f, 13)
            val primaryLabel = g9.l.d
            u.o(second as () -> Unit, primaryModifier, false, primaryLabel, composer, 3072)
            val secondaryContainerColor = P9.a_2.c
            val secondaryContentColor = P9.a_2.d
            val secondaryModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                0.0f, ac.b_2.B(composer).j, 0.0f, 0.0f, 13)
            val secondaryLabel = g9.l.e
            // u.j takes its arguments in a different order from u.o. The flags 197040 come first,
            // then the container and content colors, the composer, the callback from third, the
            // label, the modifier and a false flag.
            u.j(197040, secondaryContainerColor, secondaryContentColor, composer, third as () -> Unit, secondaryLabel, secondaryModifier, false)
            // These two p(true) calls close the button column and then the outer column. That
            // balances the three V() calls made in this method.
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Renders kind 7. It emits a box that takes the fill element plus the padding, puts the
     * scanner content from Ua.f_2.i inside it, and then adds at most one of two dialogs chosen by
     * state.c. Because the box closes only at the final p(true), the dialogs are emitted inside
     * the box after the scanner.
     */
    private fun scanContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val paddingValues = p1 as V_2
        val composer = p2 as e0.o_2
        val changed = (p3 as Number).toInt()
        if (((if ((changed and 0xe) == 0) changed or (if (composer.f(paddingValues)) 4 else 2) else changed) and 0x5b) == 18 && composer.x()) {
            composer.L()
        } else {
            val boxModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c, paddingValues)
            val boxPolicy = r_2.e(q0.b_2.a, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val materializedModifier = q0.a_2.d(composer, boxModifier)
            val constructor = P0.j_2.b
            composer.V()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.e0()
            }
            e0.d_2.E(composer, boxPolicy, P0.j_2.e)
            e0.d_2.E(composer, boxLocals, P0.j_2.d)
            val setHash = P0.j_2.f
            if (composer.O || composer.G() != boxHash) {
                y2.a_2.p(boxHash, composer, boxHash, setHash)
            }
            e0.d_2.E(composer, materializedModifier, P0.j_2.c)
            val onEvent = second as (Any?) -> Unit
            val state = first as D_2
            // The scanner receives the same onEvent as both dialog dismiss wrappers, so events
            // from all three go to the single callback held in second.
            Ua.f_2.i(state, third as M7.a_2, onEvent, composer, 0)
            composer.R(348444493)
            val genericError = C_2.ErrorGeneric
            val empty = e0.k_2.a
            val error = state.c
            // Only C_2.ErrorGeneric shows this dialog. Its dismiss wrapper f_2(24, onEvent) is
            // cached with b0(). It is rebuilt only when composer.f(onEvent) reports a change or
            // the slot still holds the empty marker.
            if (error == genericError) {
                val title = u.O(2131952372, composer)
                val confirm = u.O(2131951644, composer)
                composer.R(348452737)
                val onEventChanged = composer.f(onEvent)
                var dismissSlot = composer.G()
                if (onEventChanged || dismissSlot == empty) {
                    dismissSlot = f_2(24, onEvent)
                    composer.b0(dismissSlot)
                }
                val onDismiss = dismissSlot as () -> Unit
                // Closes the R(348452737) bracket around the cached wrapper before the dialog
                // itself is emitted.
                composer.p(false)
                Sa.a_2.r(title, confirm, onDismiss, null, composer, 0)
            }
            // The R(348444493) and p(false) pair wraps the if block even when the condition is
            // false, so the same calls happen whether or not the dialog appears.
            composer.p(false)
            composer.R(348455989)
            // C_2.ScanError uses its own two strings and f_2 variant 25. state.c holds only one
            // value at a time, so at most one of the two dialogs appears in a pass.
            if (error == C_2.ScanError) {
                val title = u.O(2131952246, composer)
                val confirm = u.O(2131952280, composer)
                composer.R(348464481)
                val onEventChanged = composer.f(onEvent)
                var dismissSlot = composer.G()
                if (onEventChanged || dismissSlot == empty) {
                    dismissSlot = f_2(25, onEvent)
                    composer.b0(dismissSlot)
                }
                val onDismiss = dismissSlot as () -> Unit
                composer.p(false)
                Sa.a_2.r(title, confirm, onDismiss, null, composer, 0)
            }
            composer.p(false)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Dispatches on kind. Kinds 0 to 5, and any value outside 0 to 7, render inline; kinds 6 and 7
     * are handed to the private methods. Every branch casts p2 to the composer. p1 is the padding
     * or the row scope where a branch reads it, and p3 holds the changed flags when a branch reads
     * it. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val topStart = q0.b_2.a
        val empty = e0.k_2.a
        val modifier = q0.l.z
        val start = q0.b_2.m
        when (kind) {
            0 -> {
                val paddingValues = p1 as V_2
                val composer = p2 as e0.o_2
                val changed = (p3 as Number).toInt()
                // Same skip test as infoContent with the two choices written in the opposite order
                // (!f gives 2, otherwise 4), so the result is the same.
                if (((if ((changed and 0xe) == 0) changed or (if (!composer.f(paddingValues)) 2 else 4) else changed) and 0x5b) == 18 && composer.x()) {
                    composer.L()
                } else {
                    // The box applies the fill element and then the padding. The column inside it
                    // uses fillMaxSize alone, so the padding is applied only once, at the box.
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    val boxModifier = androidx.compose.foundation.layout.a_2.h(fillMaxSize, paddingValues)
                    val boxPolicy = r_2.e(topStart, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = q0.a_2.d(composer, boxModifier)
                    val constructor = P0.j_2.b
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    val setMeasurePolicy = P0.j_2.e
                    e0.d_2.E(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = P0.j_2.d
                    e0.d_2.E(composer, boxLocals, setLocals)
                    val setHash = P0.j_2.f
                    if (composer.O || composer.G() != boxHash) {
                        y2.a_2.p(boxHash, composer, boxHash, setHash)
                    }
                    val setModifier = P0.j_2.c
                    e0.d_2.E(composer, boxMaterialized, setModifier)
                    val top = K.l.c
                    val columnPolicy = x_2.a(top, start, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = q0.a_2.d(composer, fillMaxSize)
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    e0.d_2.E(composer, columnPolicy, setMeasurePolicy)
                    e0.d_2.E(composer, columnLocals, setLocals)
                    if (composer.O || composer.G() != columnHash) {
                        y2.a_2.p(columnHash, composer, columnHash, setHash)
                    }
                    e0.d_2.E(composer, columnMaterialized, setModifier)
                    // The inner column takes fraction 1.0f and passes through y2.a_2.w. It holds
                    // the title, subtitle, field, error text and the optional measured block. The
                    // button follows once this column closes.
                    val innerModifier = y2.a_2.w(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f))
                    val innerPolicy = x_2.a(top, start, composer, 0)
                    val innerHash = composer.P
                    val innerLocals = composer.m()
                    val innerMaterialized = q0.a_2.d(composer, innerModifier)
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    e0.d_2.E(composer, innerPolicy, setMeasurePolicy)
                    e0.d_2.E(composer, innerLocals, setLocals)
                    if (composer.O || composer.G() != innerHash) {
                        y2.a_2.p(innerHash, composer, innerHash, setHash)
                    }
                    e0.d_2.E(composer, innerMaterialized, setModifier)
                    K.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, ac.b_2.B(composer).d))
                    // The title gets horizontal padding from the d spacing and the tag
                    // test_tag_addressee_title. The subtitle below uses the same color and weight
                    // but a different text style.
                    val titleModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(modifier,
                        1.0f), ac.b_2.B(composer).d, 0.0f, 2), "test_tag_addressee_title")
                    val title = u.O(2131951766, composer)
                    val titleStyle = r1_2.c(composer).d
                    val fontWeight = d1.z_2.J
                    val textColor = L4.a_2.a
                    J2_2.b(title, titleModifier, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                        196608, 0, 65496)
                    val subtitleModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(modifier,
                        1.0f), 0.0f, ac.b_2.B(composer).g, 0.0f, 0.0f, 13), ac.b_2.B(composer).d, 0.0f, 2)
                    J2_2.b(u.O(2131952168, composer), subtitleModifier, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, r1_2.c(composer).g, composer, 196608, 0, 65496)
                    val state = first as D8.h_2
                    val hasError = state.a
                    composer.R(-1773286304)
                    // The error color r1_2.b(composer).b() is used only while state.a is true;
                    // otherwise P9.a_2.a is used. The same fieldColor feeds both the text style
                    // and the j_2 content lambda, so they change together.
                    val fieldColor = if (hasError) {
                        r1_2.b(composer).b()
                    } else {
                        P9.a_2.a
                    }
                    composer.p(false)
                    val nameModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(modifier,
                        1.0f), 0.0f, ac.b_2.B(composer).j, 0.0f, 0.0f, 13), ac.b_2.B(composer).d, 0.0f, 2),
                        "test_tag_addressee_name")
                    // A null name is shown as an empty field rather than causing a failure.
                    val name = state.c ?: ""
                    val nameStyle = J_2.a(r1_2.c(composer).g, fieldColor, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214)
                    val keyboardOptions = e0_2(0, 7, 119)
                    composer.R(-1773240761)
                    val keyboardController = third as U0_2
                    val keyboardChanged = composer.f(keyboardController)
                    var onDoneSlot = composer.G()
                    // The done action i_2(keyboardController, 0) is cached. It is rebuilt only
                    // when composer.f(keyboardController) reports a change or the slot is empty,
                    // and it is then wrapped by d0_2 as the field's keyboard actions.
                    if (keyboardChanged || onDoneSlot == empty) {
                        onDoneSlot = i_2(keyboardController, 0)
                        composer.b0(onDoneSlot)
                    }
                    val onDone = onDoneSlot as (Any?) -> Unit
                    composer.p(false)
                    val keyboardActions = d0_2(62, onDone)
                    composer.R(-1773270053)
                    val onEvent = second as (Any?) -> Unit
                    val onEventChanged = composer.f(onEvent)
                    var onValueChangeSlot = composer.G()
                    // Name edits reach onEvent through g0_2(2, onEvent). That wrapper is cached
                    // under the same rule as the done action, but it is keyed on onEvent.
                    if (onEventChanged || onValueChangeSlot == empty) {
                        onValueChangeSlot = g0_2(2, onEvent)
                        composer.b0(onValueChangeSlot)
                    }
                    val onNameChange = onValueChangeSlot as (Any?) -> Unit
                    composer.p(false)
                    // hasError is used twice: through fieldColor in the style, and as a separate
                    // argument. This keeps the field's error display in step with the message
                    // emitted below it.
                    J4.f_2.b(name, onNameChange, nameModifier, false, false, nameStyle, m0.c_2.d(1587801470, composer, j_2(0, fieldColor)), null,
                        null, null, hasError, null, keyboardOptions, keyboardActions, false, 1, null, null, composer, 1572864, 196992, 215960)
                    composer.R(-1773236870)
                    // The message is emitted only while state.a is true. state.a also disables the
                    // button further down, so an error state blocks the click until the state
                    // clears it.
                    if (hasError) {
                        val errorBottom = ac.b_2.B(composer).f
                        val errorModifier = androidx.compose.foundation.layout.a_2.j(modifier, ac.b_2.B(composer).d, errorBottom)
                        val errorText = u.O(2131951852, composer)
                        val errorStyle = r1_2.c(composer).l
                        J2_2.b(errorText, errorModifier, r1_2.b(composer).b(), 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, errorStyle, composer, 196608, 0, 65496)
                    }
                    composer.p(false)
                    composer.R(-1773214405)
                    // When state.b is true, a measured block is built from five cached objects.
                    // These are a measurer built from the current density, a scope, a flag holder
                    // that starts at false, a provider over the scope, and a tracker that starts
                    // at Unit. Each object is created only while its slot is empty and reused
                    // after that.
                    if (state.b) {
                        composer.R(-1003410150)
                        composer.R(212064437)
                        composer.p(false)
                        val density = composer.k(o0_2.f) as l1.b_2
                        var measurerSlot = composer.G()
                        if (measurerSlot == empty) {
                            measurerSlot = r1.k_2(density)
                            composer.b0(measurerSlot)
                        }
                        val measurer = measurerSlot as r1.k_2
                        var scopeSlot = composer.G()
                        if (scopeSlot == empty) {
                            scopeSlot = r1.h_2()
                            composer.b0(scopeSlot)
                        }
                        val scope = scopeSlot as r1.h_2
                        var remeasureSlot = composer.G()
                        if (remeasureSlot == empty) {
                            remeasureSlot = e0.d_2.z(false, b0_2.e)
                            composer.b0(remeasureSlot)
                        }
                        val remeasureRequested = remeasureSlot as a0_2
                        var providerSlot = composer.G()
                        if (providerSlot == empty) {
                            providerSlot = r1.j_2(scope)
                            composer.b0(providerSlot)
                        }
                        val provider = providerSlot as r1.j_2
                        var trackerSlot = composer.G()
                        if (trackerSlot == empty) {
                            trackerSlot = e0.d_2.z(Unit, b0_2.b)
                            composer.b0(trackerSlot)
                        }
                        val contentTracker = trackerSlot as a0_2
                        // The measure policy is rebuilt on first use, or when composer.h(measurer)
                        // or composer.d(257) returns true. The helper callback is never rebuilt,
                        // and the semantics lambda is rebuilt only when composer.h(measurer)
                        // returns true. Refreshing one of these three therefore does not refresh
                        // the others.
                        val measurerChanged = composer.h(measurer) or composer.d(257)
                        var policySlot = composer.G()
                        if (measurerChanged || policySlot == empty) {
                            policySlot = l(contentTracker, measurer, provider, remeasureRequested)
                            composer.b0(policySlot)
                        }
                        val measurePolicy = policySlot as K_2
                        // Created only once and without a key. It captures remeasureRequested and
                        // provider, which are also created only once, so the objects it refers to
                        // stay the same.
                        var onHelpersChangedSlot = composer.G()
                        if (onHelpersChangedSlot == empty) {
                            onHelpersChangedSlot = B.f_2(2, remeasureRequested, provider)
                            composer.b0(onHelpersChangedSlot)
                        }
                        val onHelpersChanged = onHelpersChangedSlot as () -> Unit
                        val semanticsChanged = composer.h(measurer)
                        var semanticsSlot = composer.G()
                        if (semanticsChanged || semanticsSlot == empty) {
                            semanticsSlot = A.r_2(measurer, 5)
                            composer.b0(semanticsSlot)
                        }
                        // The content lambda m_2 receives the same contentTracker and scope that
                        // were given to the measure policy l, so the content and the policy share
                        // those objects.
                        Z_2.a(W0.k_2.a(modifier, false, semanticsSlot as (Any?) -> Unit),
                            m0.c_2.d(1200550679, composer, m_2(contentTracker, scope, onHelpersChanged, 0)), measurePolicy, composer, 48)
                        composer.p(false)
                    }
                    composer.p(false)
                    composer.p(true)
                    // The button sits in the outer column after the inner column has closed. It is
                    // padded by the d spacing and then given fraction 1.0f.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.i(modifier,
                        ac.b_2.B(composer).d), 1.0f)
                    val containerColor = J4.f_2.n(2131100856, composer)
                    val contentColor = v_2.c
                    val buttonColors = Q_2.a(containerColor, contentColor, 0L, composer, 48, 12)
                    // The button is enabled only when state.a is false. For example, state.a =
                    // true disables it while the error message is shown.
                    val enabled = !state.a
                    composer.R(603642014)
                    val onClickChanged = composer.f(onEvent)
                    var onClickSlot = composer.G()
                    if (onClickChanged || onClickSlot == empty) {
                        // The click wrapper f_2(2, onEvent) is cached and rebuilt only when
                        // composer.f(onEvent) reports a change or the slot is empty.
                        onClickSlot = f_2(2, onEvent)
                        composer.b0(onClickSlot)
                    }
                    val onClick = onClickSlot as () -> Unit
                    composer.p(false)
                    H0.c_2.c(onClick, buttonModifier, enabled, null, buttonColors, c_2.b, composer, 196608, 8)
                    composer.p(true)
                    composer.R(1847115555)
                    // The u.e indicator is emitted inside the box after the column closes, and
                    // only while state.e is true.
                    if (state.e) {
                        u.e(contentColor, P9.a_2.o, composer, 54, 0)
                    }
                    composer.p(false)
                    // Closes the box, which balances the three V() calls made in this branch.
                    composer.p(true)
                }
            }
            // Dialog body. first is the title string, second is a composable invoked between the
            // title and the retry button, and third is the retry callback. p1 is not read, so only
            // changed is tested. With changed = 16, 16 and 0x51 = 16, so x() decides; with changed
            // = 17 the result is 17, so the body runs.
            1 -> {
                val composer = p2 as e0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // The column takes fraction 1.0f and the tag TestTagLocationErrorDialog, and
                    // is padded by r6.n_2.e.
                    val dialogModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(modifier,
                        1.0f), "TestTagLocationErrorDialog")
                    ac.b_2.C(composer)
                    val paddedModifier = androidx.compose.foundation.layout.a_2.i(dialogModifier, r6.n_2.e)
                    val columnPolicy = x_2.a(K.l.c, start, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = q0.a_2.d(composer, paddedModifier)
                    val constructor = P0.j_2.b
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    e0.d_2.E(composer, columnPolicy, P0.j_2.e)
                    e0.d_2.E(composer, columnLocals, P0.j_2.d)
                    val setHash = P0.j_2.f
                    if (composer.O || composer.G() != columnHash) {
                        y2.a_2.p(columnHash, composer, columnHash, setHash)
                    }
                    e0.d_2.E(composer, columnMaterialized, P0.j_2.c)
                    val titleModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val titleStyle = r6.h_2.b(composer).c
                    val colors = r6.h_2.a(composer).d
                    // first must be a String or this cast throws. After the title, second is
                    // invoked with the composer and 0 to supply the content in the middle.
                    g1_2.b(first as String, titleModifier, colors.a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 48, 0, 65528)
                    (second as m0.b_2).invoke(composer, 0)
                    val end = q0.b_2.o
                    // HorizontalAlignElement(end) places the retry button at the end edge of the
                    // column, not at the column's start alignment.
                    val retryModifier = androidx.compose.ui.platform.a_2.a(HorizontalAlignElement(end),
                        "TestTagLocationErrorRetryButton")
                    // The label is uppercased with Locale.ROOT, so the result does not depend on
                    // the device language; under a Turkish default locale, for example, the letter
                    // i would otherwise map to a dotted capital.
                    val retryText = u.O(2131952280, composer).uppercase(Locale.ROOT)
                    h.c_2.i(third as () -> Unit, retryModifier, false, false, null, null, retryText, composer, 0, 60)
                    composer.p(true)
                }
            }
            // Top-bar row. p1 is the row scope, first an optional navigation icon, second the
            // title and third the actions. With changed = 16 and an unchanged scope, 16 or 2 = 18
            // and 18 and 0x13 = 18, so x() decides. If the scope has changed, 20 and 0x13 = 16, so
            // the body runs.
            2 -> {
                val rowScope = p1 as f0_2
                val composer = p2 as e0.o_2
                val changed = (p3 as Number).toInt()
                if (((if ((6 and changed) == 0) changed or (if (composer.f(rowScope)) 4 else 2) else changed) and 0x13) == 18 && composer.x()) {
                    composer.L()
                } else {
                    val centerVertically = q0.b_2.k
                    // When first is null, K.e_2.b is emitted with M_2.c in place of the icon.
                    // Otherwise the icon is wrapped in its own row with modifier M_2.d and
                    // vertical placement q0.b_2.k.
                    val navigationIcon = first as ((Any?, Any?) -> Unit)?
                    if (navigationIcon == null) {
                        composer.R(1108907693)
                        K.e_2.b(composer, M_2.c)
                        composer.p(false)
                    } else {
                        composer.R(1108973289)
                        val iconModifier = M_2.d
                        val iconPolicy = c0_2.a(K.l.a, centerVertically, composer, 48)
                        val iconHash = composer.P
                        val iconLocals = composer.m()
                        val iconMaterialized = q0.a_2.d(composer, iconModifier)
                        val constructor = P0.j_2.b
                        composer.V()
                        if (composer.O) {
                            composer.l(constructor)
                        } else {
                            composer.e0()
                        }
                        e0.d_2.E(composer, iconPolicy, P0.j_2.e)
                        e0.d_2.E(composer, iconLocals, P0.j_2.d)
                        val setHash = P0.j_2.f
                        if (composer.O || composer.G() != iconHash) {
                            y2.a_2.p(iconHash, composer, iconHash, setHash)
                        }
                        e0.d_2.E(composer, iconMaterialized, P0.j_2.c)
                        val iconAlpha = W.g0_2.a
                        val iconColor = (composer.k(h0_2.a) as v_2).a
                        // The icon alpha flips its test on Y.h(). When h() is true,
                        // x0.M_2.y(iconColor) above 0.5 gives 1.0f; when h() is false, the test
                        // becomes below 0.5. Example: y = 0.8 gives 1.0f when h() is true and
                        // 0.87f when it is false.
                        e0.d_2.a(iconAlpha.a(if (if ((composer.k(W.a0_2.a) as Y).h()) x0.M_2.y(iconColor) > 0.5 else x0.M_2.y(iconColor) < 0.5) 1.0f
                            else 0.87f), navigationIcon, composer, 8)
                        composer.p(true)
                        composer.p(false)
                    }
                    // The title row is built from rowScope with c_2.c() and 1.0f. Its content H_2
                    // wraps the composable from second and is drawn under the f style from L2_2.b.
                    val titleModifier = y2.a_2.v(rowScope, androidx.compose.foundation.layout.c_2.c(), 1.0f)
                    val titlePolicy = c0_2.a(K.l.a, centerVertically, composer, 48)
                    val titleHash = composer.P
                    val titleLocals = composer.m()
                    val titleMaterialized = q0.a_2.d(composer, titleModifier)
                    val constructor = P0.j_2.b
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    e0.d_2.E(composer, titlePolicy, P0.j_2.e)
                    e0.d_2.E(composer, titleLocals, P0.j_2.d)
                    val setHash = P0.j_2.f
                    if (composer.O || composer.G() != titleHash) {
                        y2.a_2.p(titleHash, composer, titleHash, setHash)
                    }
                    e0.d_2.E(composer, titleMaterialized, P0.j_2.c)
                    J2_2.a((composer.k(L2_2.b) as K2_2).f, m0.c_2.d(-1654084516, composer, H_2(second as m0.b_2, 0)), composer, 48)
                    composer.p(true)
                    val actionsAlpha = W.g0_2.a
                    val actionsColor = (composer.k(h0_2.a) as v_2).a
                    // The actions use the same flipped test as the icon but produce 0.74f or 0.6f.
                    // The composable from third is wrapped by I_2 before it is provided.
                    e0.d_2.a(actionsAlpha.a(if (if ((composer.k(W.a0_2.a) as Y).h()) x0.M_2.y(actionsColor) > 0.5 else x0.M_2.y(actionsColor) < 0.5) 0.74f
                        else 0.6f), m0.c_2.d(2129753671, composer, I_2(third as Function3<Any?, Any?, Any?, Unit>, 0)), composer, 56)
                }
            }
            // Auto-fix option sheet. third is the state holder, read three times through
            // getValue() to get the options b, the visibility g and the enabled flag i. first is
            // the view model whose selectAutoFixOption becomes the selection callback. second is
            // the sheet state that keys the dismiss wrapper. p1 and p3 are not read, so there is
            // no skip test.
            3 -> {
                val composer = p2 as e0.o_2
                val uiState: X0_2 = third as a0_2
                val autoFixOptions: l0_2 = (uiState.getValue() as h9.p_2).b
                val visible = (uiState.getValue() as h9.p_2).g
                val enabled = (uiState.getValue() as h9.p_2).i
                // A9.f_2 builds a callback bound to the view model in first. It carries the method
                // name and its JVM descriptor, which expects an AutoFixOptionUiModel argument.
                val onSelectOption = A9.f_2(1, first as OpenLock1ViewModel, OpenLock1ViewModel::class.java, "selectAutoFixOption",
                    "selectAutoFixOption(Lcom/gardato/pro/presentation/features/delivery/models/AutoFixOptionUiModel;)V",
                    0, 17)
                composer.R(2037101436)
                val sheetState = second as a0_2
                val sheetChanged = composer.f(sheetState)
                var onDismissSlot = composer.G()
                // The dismiss wrapper L.l(sheetState, 20) is cached. It is rebuilt only when
                // composer.f(sheetState) reports a change or the slot is empty.
                if (sheetChanged || onDismissSlot == empty) {
                    onDismissSlot = L.l(sheetState, 20)
                    composer.b0(onDismissSlot)
                }
                val onDismiss = onDismissSlot as () -> Unit
                composer.p(false)
                hc.a_2.c(visible, autoFixOptions, enabled, onSelectOption, onDismiss, null, composer, 0)
            }
            4 -> {
                val composer = p2 as e0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // Field d of the state in first selects the sheet. h9.g_2.b shows l0_2.e built
                    // with third, h9.g_2.c shows ki.b_2.f, and h9.g_2.d shows Ua.f_2.e. The last
                    // two each take a pair of f9.m_2 wrappers over the view model in second,
                    // variants 1 and 2 or 3 and 4.
                    val sheet = ((first as a0_2).getValue() as h9.p_2).d
                    val isFirstSheet = sheet == h9.g_2.b
                    val viewModel = second as OpenLock1ViewModel
                    if (isFirstSheet) {
                        composer.R(2036930045)
                        l0_2.e(f9.d_2(2, viewModel, third as f.g_2), composer, 0)
                        composer.p(false)
                    } else if (sheet == h9.g_2.c) {
                        composer.R(-1279381652)
                        ki.b_2.f(f9.m_2(viewModel, 1), f9.m_2(viewModel, 2), composer, 0)
                        composer.p(false)
                    } else if (sheet == h9.g_2.d) {
                        composer.R(2036953217)
                        Ua.f_2.e(f9.m_2(viewModel, 3), f9.m_2(viewModel, 4), composer, 0)
                        composer.p(false)
                    } else {
                        // Any other value of d emits only an empty R and p(false) pair, so nothing
                        // is shown but each outcome still opens and closes one bracket.
                        composer.R(-1278700768)
                        composer.p(false)
                    }
                }
            }
            // Kind 5 has the same layout as infoContent. The differences are that the outer column
            // uses start alignment, the description uses a different string, and the buttons use
            // the labels g9.l.b and g9.l.c.
            5 -> {
                val paddingValues = p1 as V_2
                val composer = p2 as e0.o_2
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 0xe) == 0) changed or (if (composer.f(paddingValues)) 4 else 2) else changed) and 0x5b) == 18 && composer.x()) {
                    composer.L()
                } else {
                    val scrollModifier = l4.a_2.I(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c,
                        paddingValues), ac.b_2.B(composer).d), first as I0_2)
                    val outerPolicy = x_2.a(K.l.f, start, composer, 6)
                    val outerHash = composer.P
                    val outerLocals = composer.m()
                    val outerModifier = q0.a_2.d(composer, scrollModifier)
                    val constructor = P0.j_2.b
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    val setMeasurePolicy = P0.j_2.e
                    e0.d_2.E(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = P0.j_2.d
                    e0.d_2.E(composer, outerLocals, setLocals)
                    val setHash = P0.j_2.f
                    if (composer.O || composer.G() != outerHash) {
                        y2.a_2.p(outerHash, composer, outerHash, setHash)
                    }
                    val setModifier = P0.j_2.c
                    e0.d_2.E(composer, outerModifier, setModifier)
                    val centerHorizontally = q0.b_2.n
                    val top = K.l.c
                    val headerPolicy = x_2.a(top, centerHorizontally, composer, 48)
                    val headerHash = composer.P
                    val headerLocals = composer.m()
                    val headerModifier = q0.a_2.d(composer, modifier)
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    e0.d_2.E(composer, headerPolicy, setMeasurePolicy)
                    e0.d_2.E(composer, headerLocals, setLocals)
                    if (composer.O || composer.G() != headerHash) {
                        y2.a_2.p(headerHash, composer, headerHash, setHash)
                    }
                    e0.d_2.E(composer, headerModifier, setModifier)
                    K.e_2.b(composer, androidx.compose.foundation.layout.c_2.j(modifier, ac.b_2.B(composer).d))
                    ac.b_2.e(Sa.a_2.K(2131232491, composer), androidx.compose.foundation.layout.c_2.e(modifier, P9.b_2.c), null,
                        null, 0.0f, null, composer, 440, 120)
                    val title = u.O(2131951678, composer)
                    val titleStyle = r1_2.c(composer).f
                    val fontWeight = d1.z_2.J
                    J2_2.b(title, androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, ac.b_2.B(composer).c, 0.0f, 0.0f, 13),
                        0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0,
                        65500)
                    val description = u.O(2131952393, composer)
                    val descriptionStyle = r1_2.c(composer).j
                    J2_2.b(description, androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, ac.b_2.B(composer).d, 0.0f, 0.0f, 13),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65532)
                    composer.p(true)
                    val buttonsPolicy = x_2.a(top, centerHorizontally, composer, 48)
                    val buttonsHash = composer.P
                    val buttonsLocals = composer.m()
                    val buttonsModifier = q0.a_2.d(composer, modifier)
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    e0.d_2.E(composer, buttonsPolicy, setMeasurePolicy)
                    e0.d_2.E(composer, buttonsLocals, setLocals)
                    if (composer.O || composer.G() != buttonsHash) {
                        y2.a_2.p(buttonsHash, composer, buttonsHash, setHash)
                    }
                    e0.d_2.E(composer, buttonsModifier, setModifier)
                    val primaryModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(modifier,
                        1.0f), 0.0f, ac.b_2.B(composer).j, 0.0f, 0.0f, 13)
                    val primaryLabel = g9.l.b
                    u.o(second as () -> Unit, primaryModifier, false, primaryLabel, composer, 3072)
                    val secondaryContainerColor = P9.a_2.c
                    val secondaryContentColor = P9.a_2.d
                    val secondaryModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(modifier,
                        1.0f), 0.0f, ac.b_2.B(composer).j, 0.0f, 0.0f, 13)
                    val secondaryLabel = g9.l.c
                    u.j(197040, secondaryContainerColor, secondaryContentColor, composer, third as () -> Unit, secondaryLabel, secondaryModifier, false)
                    composer.p(true)
                    composer.p(true)
                }
            }
            // Kinds 6 and 7 return here directly. Every other branch reaches the final return
            // Unit.
            6 -> return infoContent(p1, p2, p3)
            7 -> return scanContent(p1, p2, p3)
            else -> {
                // Phone form for any kind not matched above. first is t8.v_2, holding the country
                // a, the phone text b and the flag c. second is the event callback, which stays
                // untyped until it is passed to u2.b_2.a. third is the keyboard controller.
                val paddingValues = p1 as V_2
                val composer = p2 as e0.o_2
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 0xe) == 0) changed or (if (composer.f(paddingValues)) 4 else 2) else changed) and 0x5b) == 18 && composer.x()) {
                    composer.L()
                } else {
                    // The scaffold padding is applied to the box here.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, paddingValues)
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    // Here the padding is applied before the fill element, the reverse of branch
                    // 0, which starts from the fill element and then adds the padding.
                    val boxModifier = paddedModifier.l(fillMaxSize)
                    val boxPolicy = r_2.e(topStart, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = q0.a_2.d(composer, boxModifier)
                    val constructor = P0.j_2.b
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    val setMeasurePolicy = P0.j_2.e
                    e0.d_2.E(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = P0.j_2.d
                    e0.d_2.E(composer, boxLocals, setLocals)
                    val setHash = P0.j_2.f
                    if (composer.O || composer.G() != boxHash) {
                        y2.a_2.p(boxHash, composer, boxHash, setHash)
                    }
                    val setModifier = P0.j_2.c
                    e0.d_2.E(composer, boxMaterialized, setModifier)
                    // The column uses arrangement K.l.f with flag 6, like the info screens, and
                    // fills the box without padding of its own.
                    val columnModifier = modifier.l(fillMaxSize)
                    val columnPolicy = x_2.a(K.l.f, start, composer, 6)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = q0.a_2.d(composer, columnModifier)
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    e0.d_2.E(composer, columnPolicy, setMeasurePolicy)
                    e0.d_2.E(composer, columnLocals, setLocals)
                    if (composer.O || composer.G() != columnHash) {
                        y2.a_2.p(columnHash, composer, columnHash, setHash)
                    }
                    e0.d_2.E(composer, columnMaterialized, setModifier)
                    val innerModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val innerPolicy = x_2.a(K.l.c, start, composer, 0)
                    val innerHash = composer.P
                    val innerLocals = composer.m()
                    val innerMaterialized = q0.a_2.d(composer, innerModifier)
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    e0.d_2.E(composer, innerPolicy, setMeasurePolicy)
                    e0.d_2.E(composer, innerLocals, setLocals)
                    if (composer.O || composer.G() != innerHash) {
                        y2.a_2.p(innerHash, composer, innerHash, setHash)
                    }
                    e0.d_2.E(composer, innerMaterialized, setModifier)
                    // In this branch spacing comes from dimension resources read through Ua.f_2.q,
                    // not from the theme spacing the other branches use. The same two resources
                    // repeat for the horizontal and top padding.
                    K.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, Ua.f_2.q(2131165267, composer)))
                    val title = u.O(2131951654, composer)
                    val typography = L2_2.b
                    val titleStyle = (composer.k(typography) as K2_2).d
                    val titleColor = P9.a_2.o
                    J2_2.b(title,
                        androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(modifier,
                            1.0f), Ua.f_2.q(2131165266, composer), 0.0f, 2), titleColor, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, titleStyle, composer, 384, 0, 65528)
                    val description = u.O(2131951851, composer)
                    val descriptionStyle = (composer.k(typography) as K2_2).g
                    J2_2.b(description,
                        androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(modifier,
                            1.0f), 0.0f, Ua.f_2.q(2131165267, composer), 0.0f, 0.0f, 13), Ua.f_2.q(2131165266, composer), 0.0f,
                            2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0,
                        65532)
                    composer.R(1190088808)
                    // The focus requester is created once, without a key, and reused on every
                    // pass, so the field is always given the same requester.
                    var focusSlot = composer.G()
                    if (focusSlot == empty) {
                        focusSlot = v0.o_2()
                        composer.b0(focusSlot)
                    }
                    val focusRequester = focusSlot as v0.o_2
                    composer.p(false)
                    val fieldModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.d(modifier,
                        1.0f), Ua.f_2.q(2131165266, composer))
                    val state = first as t8.v_2
                    val country: CountryUiModel = state.a
                    composer.R(1190112193)
                    val keyboardController = third as U0_2
                    val keyboardChanged = composer.f(keyboardController)
                    var onDoneSlot = composer.G()
                    if (keyboardChanged || onDoneSlot == empty) {
                        // The done action uses i_2 variant 2 here and variant 0 in branch 0. Both
                        // are cached and rebuilt when composer.f(keyboardController) reports a
                        // change.
                        onDoneSlot = i_2(keyboardController, 2)
                        composer.b0(onDoneSlot)
                    }
                    val onDone = onDoneSlot as (Any?) -> Unit
                    composer.p(false)
                    val keyboardActions = d0_2(62, onDone)
                    val keyboardOptions = e0_2(0, 7, 119)
                    composer.R(1190107386)
                    val onEvent = second
                    val countryClickChanged = composer.f(onEvent)
                    // Country clicks and phone edits each get their own wrapper over onEvent,
                    // l8.g_2 variant 7 and L.g_2 variant 5. They are cached separately, but both
                    // are keyed on composer.f(onEvent).
                    var onCountryClickSlot = composer.G()
                    if (countryClickChanged || onCountryClickSlot == empty) {
                        onCountryClickSlot = l8.g_2(onEvent, 7)
                        composer.b0(onCountryClickSlot)
                    }
                    val onCountryClick = onCountryClickSlot as () -> Unit
                    composer.p(false)
                    composer.R(1190101804)
                    val phoneChangeChanged = composer.f(onEvent)
                    var onPhoneChangeSlot = composer.G()
                    if (phoneChangeChanged || onPhoneChangeSlot == empty) {
                        onPhoneChangeSlot = L.g_2(onEvent, 5)
                        composer.b0(onPhoneChangeSlot)
                    }
                    val onPhoneChange = onPhoneChangeSlot as (Any?) -> Unit
                    composer.p(false)
                    // The field shows state.a as the selected country and state.b as the number.
                    // It receives the cached focus requester, the keyboard options and the
                    // keyboard actions built above.
                    J4.f_2.h(country, state.b, onCountryClick, onPhoneChange, true, false, fieldModifier, keyboardOptions, keyboardActions, focusRequester, composer, 818110464)
                    composer.p(true)
                    val phone = state.b
                    // The first argument is true only when the phone text is not empty: length 0
                    // gives false, and length 1 or more gives true.
                    u2.b_2.a(phone.length > 0 && phone.length > 0, onEvent as (Any?) -> Unit, composer, 0)
                    composer.p(true)
                    composer.R(-625742492)
                    // u2.k_2.b is emitted after the column closes, inside the box, and only while
                    // state.c is true.
                    if (state.c) {
                        u2.k_2.b(0, composer)
                    }
                    composer.p(false)
                    // Closes the box, the last node still open in this branch.
                    composer.p(true)
                }
            }
        }
        // Branches 0 to 5 and the default branch end here and return Unit, the same as the kinds
        // that are delegated.
        return Unit
    }
}
