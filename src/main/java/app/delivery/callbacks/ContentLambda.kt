/*
 * Packs six three-argument content bodies into one class. The constructor stores four captured
 * values and a branch number, and invoke casts its arguments and the captured values to the types
 * that branch needs. Every branch takes the composer as its second argument and an integer as its
 * third. Branches 0, 2, 3 and 4 and the default fold that integer into a bit mask and may end
 * after only composer.L(); branch 1 instead builds and returns a modifier. Values are kept across
 * calls by reading composer.G(), comparing the result with the e0.k_2.a sentinel and storing with
 * composer.b0(). Each composer.V() or composer.R() is closed by a later composer.p() in matching
 * nesting order.
 */
package app.delivery.callbacks

import A.m_2
import B.y0_2
import K.V_2
import K.r_2
import K.x_2
import Q0.j1_2
import Q0.o0_2
import R.f0_2
import R.t0_2
import W.J2_2
import W.X1
import W.Z1_2
import W.a2
import W.b1_2
import W.b2_2
import W.r1_2
import W2.u
import Y0.I_2
import a0.A0_2
import a0.C0_2
import a0.D0_2
import a0.E0_2
import a0.S_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import c0.s_2
import app.holder.o_2
import e1.D_2
import e1.w_2
import kotlin.jvm.internal.Lambda
import q0.l
import app.quamenex.c0_2
import x0.M_2
import x0.U_2
import x0.q_2
import x0.v_2

/**
 * Composable content lambdas of several screens; [branch] selects which body runs
 * and [first]..[fourth] hold the captured values.
 */
class ContentLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the body that invoke runs. Values 0 to 4 pick their own cases, and any other value,
     * including the 5 passed by the text-and-clicks constructor, runs the last case.
     */
    @JvmField
    val branch: Int

    /**
     * The four captured values are untyped and each branch casts them to the types it expects, so
     * a value stored in the wrong slot for a branch fails with a ClassCastException only when
     * invoke runs.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    constructor(location: B9.c_2, callback: Function0<Unit>, colors: s_2, onChange: Function1<Any, Unit>) : this(
        location, callback, onChange, colors, 0
    )

    /**
     * Reorders its arguments into the slots the default branch reads: o_ goes to first, onClick to
     * second, onLongClick to third and text to fourth, with branch 5. The constructor above
     * likewise stores location, callback, onChange, colors in that order with branch 0, so colors
     * ends up in fourth.
     */
    constructor(o_: q0.o_2, text: String, onClick: Function0<Unit>, onLongClick: Function0<Unit>) : this(
        o_, onClick, onLongClick, text, 5
    )

    /**
     * The arity 3 passed to Lambda matches the three parameters of invoke. Branches 1 to 4 can
     * only be created through this constructor.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, branch: Int) : super(3) {
        this.branch = branch
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Every branch except 1 returns Unit; branch 1 returns the modifier it built.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (branch) {
        0 -> {
            val paddingValues = p1 as V_2
            val composer = p2 as o_2
            val i = (p3 as Number).toInt()
            val pos = (i and 14) == 0
            // If bits 1 to 3 of the incoming flags are all clear, 4 or 2 is added depending on
            // composer.f(paddingValues); otherwise the flags are used as given. For example, i = 0
            // with f returning false gives sel = 2.
            val sel = if (pos) i or (if (composer.f(paddingValues)) 4 else 2) else i
            // 91 masks bits 0, 1, 3, 4 and 6, so the test is 18 only when bits 1 and 4 are set and
            // the others are clear; then, if composer.x() is true, only composer.L() runs. For
            // example, i = 16 with f false gives sel = 18 and takes that path, while sel = 2
            // always builds the content.
            if ((sel and 91) == 18 && composer.x()) {
                composer.L()
            } else {
                // Built from the inside out: c_2.c is wrapped with r1_2.b(composer).f() and M_2.a,
                // then with paddingValues from p1, then with ac.b_2.B(composer).d.
                val modifier = a_2.i(
                    a_2.h(
                        androidx.compose.foundation.a_2.b(
                            c_2.c, r1_2.b(composer).f(), M_2.a
                        ), paddingValues
                    ), ac.b_2.B(composer).d
                )
                val policy = x_2.a(K.l.c, q0.b_2.m, composer, 0)
                val density = composer.P
                val environment = composer.m()
                val view = q0.a_2.d(composer, modifier)
                P0.k_2.d.javaClass
                val allocateView = P0.j_2.b
                // composer.V() opens a node. While composer.O is true the node is created from
                // allocateView, otherwise composer.e0() is called instead; the policy, environment
                // and modifier are then written with e0.d_2.E in that order.
                composer.V()
                if (composer.O) composer.l(allocateView) else composer.e0()
                e0.d_2.E(composer, policy, P0.j_2.e)
                e0.d_2.E(composer, environment, P0.j_2.d)
                val updateView = P0.j_2.f
                // The density goes through y2.a_2.p only on the creating pass or when composer.G()
                // differs from composer.P, so an unchanged density costs one comparison.
                if (composer.O || composer.G() != density) {
                    y2.a_2.p(density, composer, density, updateView)
                }
                e0.d_2.E(composer, view, P0.j_2.c)
                // Two J2_2.b calls follow, each taking a string resource through u.O. They differ
                // in style field g versus j, in the extra d1.z_2.J on the first, and in their flag
                // words 196992 and 384.
                J2_2.b(
                    u.O(2131952176, composer),
                    null,
                    v_2.c,
                    0L,
                    null,
                    d1.z_2.J,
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
                    r1_2.c(composer).g,
                    composer,
                    196992,
                    0,
                    65498
                )
                // The same K.e_2.b call follows each of the two texts, both times with l.z
                // extended by ac.b_2.B(composer).d.
                K.e_2.b(composer, a_2.i(l.z, ac.b_2.B(composer).d))
                J2_2.b(
                    u.O(2131951901, composer),
                    null,
                    v_2.c,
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
                    r1_2.c(composer).j,
                    composer,
                    384,
                    0,
                    65530
                )
                K.e_2.b(composer, a_2.i(l.z, ac.b_2.B(composer).d))
                // One location object supplies both location.b here and the m_2 lambda built with
                // third below.
                val location = first as B9.c_2
                // second is cast to Function0 and fourth to s_2, matching the order the first
                // constructor stores them in. The m0.c_2.d call wraps m_2(1, location, third)
                // together with the composer.
                c0.h_2.a(
                    location.b,
                    second as Function0<Unit>,
                    c_2.d(l.z, 1.0f),
                    fourth as s_2,
                    q0.b_2.b,
                    null,
                    m0.c_2.d(-1477831533, composer, m_2(1, location, third)),
                    composer,
                    1597824
                )
                // Closes the node opened by composer.V() above; every V() in this class is paired
                // with one p(true).
                composer.p(true)
            }
            Unit
        }

        // p1 is the incoming modifier, and the result is either that modifier extended with a draw
        // block or l.z.
        1 -> {
            val modifier = p1 as q0.o_2
            val composer = p2 as o_2
            (p3 as Number).toInt()
            // Opens the group closed by the composer.p(false) at the end. Each inner path opens
            // and closes its own group with R and p(false) before that.
            composer.R(-84507373)
            // The T.m_2 object is created once, on the first call when the slot still holds
            // e0.k_2.a, and is reused on every later call.
            var cached: Any? = composer.G()
            val empty = e0.k_2.a
            if (cached == empty) {
                cached = T.m_2()
                composer.b0(cached)
            }
            val source = cached as T.m_2
            val brush = first as q_2
            // 16L is the unspecified colour of a solid brush
            val brushSpecified = !(brush is U_2 && brush.a == 16L)
            // Drawing needs three conditions: composer.k(o0_2.r) cast to j1_2 reports true from
            // a(), selectionState.b() is true, and the selection passes I_2.b while the brush is
            // specified. If any of them fails, group 809534830 is opened and closed empty and l.z
            // is returned, so p1 is not part of the result.
            val result: q0.o_2 = if ((composer.k(o0_2.r) as j1_2).a()) {
                val selectionState = second as f0_2
                if (selectionState.b()) {
                    val value = third as D_2
                    val selection = value.b
                    if (I_2.b(selection) && brushSpecified) {
                        composer.R(808320157)
                        val range = I_2(selection)
                        // The effect for the current range is rebuilt only when composer.h(source)
                        // reports a change or the slot is empty. It then goes to app.holder.J_2.e
                        // together with value.a and the range.
                        val sourceChanged = composer.h(source)
                        var effect: Any? = composer.G()
                        if (sourceChanged || effect == empty) {
                            effect = t0_2(source, null)
                            composer.b0(effect)
                        }
                        app.holder.J_2.e(value.a, range, effect as Function2<Any?, Any?, Any?>, composer)
                        val sourceChangedAgain = composer.h(source)
                        val offsetMapping = fourth as w_2
                        // Kotlin's `or` evaluates every operand, unlike `||`, so all these checks
                        // run in the same order on every call even after one has returned true.
                        val inputsChanged = sourceChangedAgain or composer.h(offsetMapping) or
                            composer.f(value) or composer.h(selectionState)
                        // The draw block is rebuilt when any of source, offsetMapping, value,
                        // selectionState or brush changed.
                        val anyChanged = composer.f(brush) or inputsChanged
                        var drawBlock: Any? = composer.G()
                        if (anyChanged || drawBlock == empty) {
                            // The handler captures source, offsetMapping, value and
                            // selectionState, and takes first cast to q_2 again for the brush.
                            val handler = J4.e_2(source, offsetMapping, value, selectionState, first as q_2, 2)
                            composer.b0(handler)
                            drawBlock = handler
                        }
                        // This is the only path on which the incoming modifier p1 is kept.
                        val drawn = androidx.compose.ui.draw.a_2.c(modifier, drawBlock as Function1<Any?, Unit>)
                        composer.p(false)
                        drawn
                    } else {
                        composer.R(809534830)
                        composer.p(false)
                        l.z
                    }
                } else {
                    composer.R(809534830)
                    composer.p(false)
                    l.z
                }
            } else {
                composer.R(809534830)
                composer.p(false)
                l.z
            }
            composer.p(false)
            result
        }

        // first is this item and second the current one, both b2_2; third is a list and fourth the
        // b1_2 handed to the click callback. p1 is the content invoked inside the node.
        2 -> {
            val content = p1 as Function2<Any?, Any?, Any?>
            val composer = p2 as o_2
            val i = (p3 as Number).toInt()
            // Folds the flags like branch 0 but tests bits 1 and 2 (mask 6) and uses
            // composer.h(content). For example, i = 16 with h false gives sel = 18, and 18 and 19
            // = 18 allows the composer.L() path when composer.x() is true.
            val pos = (6 and i) == 0
            val sel = if (pos) i or (if (composer.h(content)) 4 else 2) else i
            if ((sel and 19) == 18 && composer.x()) {
                composer.L()
            } else {
                val current = second as b2_2
                val item = first as b2_2
                val selected = item == current
                val duration = if (selected) 150 else 75
                // The selected item gets duration 150 and delay 75 unless n1.a_2.a(third) has
                // exactly one element; any other item gets 75 and no delay. So a selected item
                // with a list of three gives y0_2(150, 75, ...), and an unselected one gives
                // y0_2(75, 0, ...).
                val delay = if (selected && n1.a_2.a(third as ArrayList<Any?>).size != 1) 75 else 0
                val animationSpec = y0_2(duration, delay, B.D_2.c)
                val itemChanged = composer.h(item)
                val onSelect = fourth as b1_2
                val changed = itemChanged or composer.h(onSelect)
                var cachedClick: Any? = composer.G()
                val empty = e0.k_2.a
                // The R.j_2 callback built from item and onSelect is rebuilt when either changed
                // or the slot is empty.
                if (changed || cachedClick == empty) {
                    cachedClick = R.j_2(11, item, onSelect)
                    composer.b0(cachedClick)
                }
                val function0 = cachedClick as Function0<Unit>
                var cachedAlpha: Any? = composer.G()
                if (cachedAlpha == empty) {
                    // The start value is 0.0 for the selected item and 1.0 otherwise. It is
                    // created only while the slot is empty, so later changes of selected reach it
                    // only through the effect below.
                    cachedAlpha = B.e_2.a(if (!selected) 1.0f else 0.0f)
                    composer.b0(cachedAlpha)
                }
                val alpha = cachedAlpha as B.d_2
                val alphaChanged = composer.h(alpha) or composer.g(selected) or composer.h(animationSpec) or
                    composer.f(function0)
                var alphaEffect: Any? = composer.G()
                // The effect is rebuilt when the animatable, selected, the spec or the click
                // callback changed, and is then handed to app.holder.J_2.d together with selected.
                if (alphaChanged || alphaEffect == empty) {
                    alphaEffect = Z1_2(alpha, selected, animationSpec, function0, null)
                    composer.b0(alphaEffect)
                }
                app.holder.J_2.d(composer, selected, alphaEffect as Function2<Any?, Any?, Any?>)
                val alphaValue = alpha.c
                val animationSpec1 = y0_2(duration, delay, B.D_2.a)
                var cachedScale: Any? = composer.G()
                if (cachedScale == empty) {
                    // The start value is 0.8 for the selected item and 1.0 otherwise. Its spec
                    // uses B.D_2.a where the first spec used B.D_2.c.
                    cachedScale = B.e_2.a(if (selected) 0.8f else 1.0f)
                    composer.b0(cachedScale)
                }
                val scale = cachedScale as B.d_2
                val scaleChanged = composer.h(scale) or composer.g(selected) or composer.h(animationSpec1)
                var scaleEffect: Any? = composer.G()
                if (scaleChanged || scaleEffect == empty) {
                    scaleEffect = a2(scale, selected, animationSpec1, null)
                    composer.b0(scaleEffect)
                }
                app.holder.J_2.d(composer, selected, scaleEffect as Function2<Any?, Any?, Any?>)
                val scaleValue = scale.c
                // The current scale value fills the first two float arguments and the alpha value
                // fills the third.
                val modifier = androidx.compose.ui.graphics.a_2.b(
                    l.z,
                    (scaleValue.A.getValue() as Number).toFloat(),
                    (scaleValue.A.getValue() as Number).toFloat(),
                    (alphaValue.A.getValue() as Number).toFloat(),
                    0.0f,
                    0.0f,
                    null,
                    false,
                    131064
                )
                val itemChangedAgain = composer.h(item)
                var semantics: Any? = composer.G()
                // The X1 block for the item is rebuilt only when the item changed; it is then
                // attached through W0.k_2.a with false.
                if (itemChangedAgain || semantics == empty) {
                    semantics = X1(item, 0)
                    composer.b0(semantics)
                }
                val boxModifier = W0.k_2.a(modifier, false, semantics as Function1<Any?, Unit>)
                val policy = r_2.e(q0.b_2.a, false)
                val density = composer.P
                val environment = composer.m()
                val view = q0.a_2.d(composer, boxModifier)
                P0.k_2.d.javaClass
                val allocateView = P0.j_2.b
                composer.V()
                if (composer.O) composer.l(allocateView) else composer.e0()
                e0.d_2.E(composer, policy, P0.j_2.e)
                e0.d_2.E(composer, environment, P0.j_2.d)
                val updateView = P0.j_2.f
                if (composer.O || composer.G() != density) {
                    y2.a_2.p(density, composer, density, updateView)
                }
                e0.d_2.E(composer, view, P0.j_2.c)
                // Passes only bits 1 to 3 of sel to the content, so with sel = 18 it receives 2.
                content.invoke(composer, sel and 14)
                composer.p(true)
            }
            Unit
        }

        // Same steps as branch 2 for E0_2 items and an S_2 receiver. It uses C0_2, D0_2 and A0_2
        // for the effects and the block, 18 instead of 11 for R.j_2, and composer.f instead of
        // composer.h for the item checks.
        3 -> {
            val content = p1 as Function2<Any?, Any?, Any?>
            val composer = p2 as o_2
            val i = (p3 as Number).toInt()
            val pos = (6 and i) == 0
            val sel = if (pos) i or (if (composer.h(content)) 4 else 2) else i
            if ((sel and 19) == 18 && composer.x()) composer.L()
            else {
                val current = second as E0_2
                val item = first as E0_2
                val selected = item == current
                val duration = if (selected) 150 else 75
                val delay = if (selected && n1.a_2.a(third as ArrayList<Any?>).size != 1) 75 else 0
                val animationSpec = y0_2(duration, delay, B.D_2.c)
                val itemChanged = composer.f(item)
                val onSelect = fourth as S_2
                val changed = itemChanged or composer.h(onSelect)
                var cachedClick: Any? = composer.G()
                val empty = e0.k_2.a
                if (changed || cachedClick == empty) {
                    cachedClick = R.j_2(18, item, onSelect)
                    composer.b0(cachedClick)
                }
                val function0 = cachedClick as Function0<Unit>
                var cachedAlpha: Any? = composer.G()
                if (cachedAlpha == empty) {
                    cachedAlpha = B.e_2.a(if (!selected) 1.0f else 0.0f)
                    composer.b0(cachedAlpha)
                }
                val alpha = cachedAlpha as B.d_2
                val alphaChanged = composer.h(alpha) or composer.g(selected) or composer.h(animationSpec) or
                    composer.f(function0)
                var alphaEffect: Any? = composer.G()
                if (alphaChanged || alphaEffect == empty) {
                    alphaEffect = C0_2(alpha, selected, animationSpec, function0, null)
                    composer.b0(alphaEffect)
                }
                app.holder.J_2.d(composer, selected, alphaEffect as Function2<Any?, Any?, Any?>)
                val alphaValue = alpha.c
                val animationSpec1 = y0_2(duration, delay, B.D_2.a)
                var cachedScale: Any? = composer.G()
                if (cachedScale == empty) {
                    cachedScale = B.e_2.a(if (selected) 0.8f else 1.0f)
                    composer.b0(cachedScale)
                }
                val scale = cachedScale as B.d_2
                val scaleChanged = composer.h(scale) or composer.g(selected) or composer.h(animationSpec1)
                var scaleEffect: Any? = composer.G()
                if (scaleChanged || scaleEffect == empty) {
                    scaleEffect = D0_2(scale, selected, animationSpec1, null)
                    composer.b0(scaleEffect)
                }
                app.holder.J_2.d(composer, selected, scaleEffect as Function2<Any?, Any?, Any?>)
                val scaleValue = scale.c
                val modifier = androidx.compose.ui.graphics.a_2.b(
                    l.z,
                    (scaleValue.A.getValue() as Number).toFloat(),
                    (scaleValue.A.getValue() as Number).toFloat(),
                    (alphaValue.A.getValue() as Number).toFloat(),
                    0.0f,
                    0.0f,
                    null,
                    false,
                    131064
                )
                val itemChangedAgain = composer.f(item)
                var semantics: Any? = composer.G()
                if (itemChangedAgain || semantics == empty) {
                    semantics = A0_2(item, 0)
                    composer.b0(semantics)
                }
                val boxModifier = W0.k_2.a(modifier, false, semantics as Function1<Any?, Unit>)
                val policy = r_2.e(q0.b_2.a, false)
                val density = composer.P
                val environment = composer.m()
                val view = q0.a_2.d(composer, boxModifier)
                P0.k_2.d.javaClass
                val allocateView = P0.j_2.b
                composer.V()
                if (composer.O) composer.l(allocateView) else composer.e0()
                e0.d_2.E(composer, policy, P0.j_2.e)
                e0.d_2.E(composer, environment, P0.j_2.d)
                val updateView = P0.j_2.f
                if (composer.O || composer.G() != density) {
                    y2.a_2.p(density, composer, density, updateView)
                }
                e0.d_2.E(composer, view, P0.j_2.c)
                content.invoke(composer, sel and 14)
                composer.p(true)
            }
            Unit
        }

        // p1 padding is applied to l.z and then c_2.c added, around a single node. All four
        // captured values are handed, cast as shown, to c0_2.g with flags 0.
        4 -> {
            val paddingValues = p1 as V_2
            val composer = p2 as o_2
            val i = (p3 as Number).toInt()
            val pos = (i and 14) == 0
            val sel = if (pos) i or (if (composer.f(paddingValues)) 4 else 2) else i
            if ((sel and 91) == 18 && composer.x()) {
                composer.L()
            } else {
                val modifier = a_2.h(l.z, paddingValues).l(c_2.c)
                val policy = x_2.a(K.l.c, q0.b_2.m, composer, 0)
                val density = composer.P
                val environment = composer.m()
                val view = q0.a_2.d(composer, modifier)
                P0.k_2.d.javaClass
                val allocateView = P0.j_2.b
                composer.V()
                if (composer.O) composer.l(allocateView) else composer.e0()
                e0.d_2.E(composer, policy, P0.j_2.e)
                e0.d_2.E(composer, environment, P0.j_2.d)
                val updateView = P0.j_2.f
                if (composer.O || composer.G() != density) {
                    y2.a_2.p(density, composer, density, updateView)
                }
                e0.d_2.E(composer, view, P0.j_2.c)
                c0_2.g(
                    first as w8.o_2,
                    second as Function1<Any?, Unit>,
                    third as Function0<Unit>,
                    fourth as Function0<Unit>,
                    composer,
                    0
                )
                composer.p(true)
            }
            Unit
        }

        else -> {
            // Only the second constructor builds this case: first is a modifier, fourth a string,
            // and second and third are the two callbacks.
            val paddingValues = p1 as V_2
            val composer = p2 as o_2
            val i = (p3 as Number).toInt()
            val pos = (i and 14) == 0
            val sel = if (pos) i or (if (composer.f(paddingValues)) 4 else 2) else i
            if ((sel and 91) == 18 && composer.x()) composer.L()
            else {
                val screenModifier = first as q0.o_2
                // The captured screenModifier, not l.z, is the base of this chain; the same
                // modifier is reused below in the ac.b_2.e call.
                val modifier = a_2.k(
                    a_2.k(
                        a_2.h(
                            androidx.compose.foundation.a_2.b(
                                screenModifier, r1_2.b(composer).f(), M_2.a
                            ), paddingValues
                        ), ac.b_2.B(composer).d, 0.0f, 2
                    ), 0.0f,
                    ac.b_2.B(composer).j, 1
                )
                // The outer node. The inner nodes below reuse allocateView and updateView from
                // this step, so it has to run first.
                val policy = x_2.a(K.l.f, q0.b_2.m, composer, 6)
                val density = composer.P
                val environment = composer.m()
                val view = q0.a_2.d(composer, modifier)
                P0.k_2.d.javaClass
                val allocateView = P0.j_2.b
                composer.V()
                if (composer.O) composer.l(allocateView) else composer.e0()
                e0.d_2.E(composer, policy, P0.j_2.e)
                e0.d_2.E(composer, environment, P0.j_2.d)
                val updateView = P0.j_2.f
                if (composer.O || composer.G() != density) {
                    y2.a_2.p(density, composer, density, updateView)
                }
                e0.d_2.E(composer, view, P0.j_2.c)
                // The first inner node, closed by the composer.p(true) after the second text.
                val policy1 = x_2.a(
                    K.l.c, q0.b_2.n, composer, 48
                )
                val density1 = composer.P
                val environment1 = composer.m()
                val view1 = q0.a_2.d(composer, y2.a_2.w(l.z))
                composer.V()
                if (composer.O) composer.l(allocateView) else composer.e0()
                e0.d_2.E(composer, policy1, P0.j_2.e)
                e0.d_2.E(composer, environment1, P0.j_2.d)
                if (composer.O || composer.G() != density1) {
                    y2.a_2.p(density1, composer, density1, updateView)
                }
                e0.d_2.E(composer, view1, P0.j_2.c)
                // Passes Sa.a_2.K of a resource id and screenModifier extended with
                // ac.b_2.B(composer).e to ac.b_2.e.
                ac.b_2.e(
                    Sa.a_2.K(
                        2131232515, composer
                    ),
                    a_2.k(screenModifier, 0.0f, ac.b_2.B(composer).e, 1),
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    56,
                    120
                )
                var modifier1 = a_2.m(
                    c_2.d(l.z, 1.0f), 0.0f, ac.b_2.B(composer).f, 0.0f, 0.0f, 13
                )
                J2_2.b(
                    u.O(2131951823, composer),
                    modifier1,
                    v_2.c,
                    0L,
                    null,
                    d1.z_2.J,
                    null,
                    0L,
                    null,
                    j1.i_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    r1_2.c(composer).e,
                    composer,
                    196992,
                    0,
                    64984
                )
                modifier1 = a_2.m(
                    c_2.d(l.z, 1.0f), 0.0f, ac.b_2.B(composer).j, 0.0f, 0.0f, 13
                )
                // The captured text from fourth is passed with style i. Both texts share j1.i_2(3)
                // and a width fraction of 1.0f.
                J2_2.b(
                    fourth as String,
                    modifier1,
                    v_2.c,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    j1.i_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    r1_2.c(composer).i,
                    composer,
                    384,
                    0,
                    65016
                )
                // Closes the first inner node before the next one opens, so the next node sits
                // beside it inside the outer node rather than inside it.
                composer.p(true)
                val modifier2 = a_2.i(
                    c_2.d(l.z, 1.0f), ac.b_2.B(composer).d
                )
                val policy2 = x_2.a(
                    K.l.c, q0.b_2.n, composer, 48
                )
                val density2 = composer.P
                val environment2 = composer.m()
                val view2 = q0.a_2.d(composer, modifier2)
                composer.V()
                if (composer.O) composer.l(allocateView) else composer.e0()
                e0.d_2.E(composer, policy2, P0.j_2.e)
                e0.d_2.E(composer, environment2, P0.j_2.d)
                if (composer.O || composer.G() != density2) {
                    y2.a_2.p(density2, composer, density2, updateView)
                }
                e0.d_2.E(composer, view2, P0.j_2.c)

                val modifier3 = a_2.m(
                    c_2.d(l.z, 1.0f), 0.0f, ac.b_2.B(composer).j, 0.0f, 0.0f, 13
                )
                // second goes to u.o and third to u.j. Each gets its own z8.d_2 value and a
                // 1.0f-width modifier padded with ac.b_2.B(composer).j.
                u.o(
                    second as Function0<Unit>, modifier3, false, z8.d_2.b, composer, 3072
                )
                u.j(
                    197040, P9.a_2.c, P9.a_2.d, composer, third as Function0<Unit>, z8.d_2.c, a_2.m(
                        c_2.d(l.z, 1.0f), 0.0f, ac.b_2.B(composer).j, 0.0f, 0.0f, 13
                    ), false
                )
                // The first p(true) closes the second inner node, and the next one closes the
                // outer node opened at the start of this branch.
                composer.p(true)
                composer.p(true)
            }
            Unit
        }
    }
}
