/*
 * Bundles fourteen unrelated composable bodies into one three-argument function object, which is
 * why invoke takes and returns Any?. The constructor's switchIndex picks the body, and captured
 * carries that body's single dependency, cast inside the branch to the type it needs. Most bodies
 * emit content through chains of V(), E and p(true) calls. Bodies 4, 7 and 8 instead return a
 * value cached with G() and b0. Body 7 creates a new AccessScreenLambda with index 6 around a K0_2
 * holder, so body 6 is the measure step for the modifier that body 7 returns.
 */
package app.dispatch

import B.q0_2
import K.f0_2
import K.l0_2
import Q0.o0_2
import R.K0_2
import R.m0_2
import R.x0_2
import W.J2_2
import W.K2_2
import W.L2_2
import W.i1_2
import a0.g1_2
import android.content.Context
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.access.ScreenActionFunction
import app.delivery.callbacks.LocationActionsFunction
import app.door.ui.AccessDoorIcons
import app.helpers.AppHelpers
import app.location.LocationIntro
import app.lock.state.LockCodeShown
import app.lock.state.LockCodeState
import app.theme.Dimens
import app.theme.ThemeKt
import app.ui.components.ActionKeysI
import com.gardato.auth.presentation.features.country.models.CountryUiModel
import com.gardato.pro.presentation.features.delivery.access2.AccessDoorViewModel
import app.holder.D0_2
import app.holder.X0_2
import app.holder.a0_2
import app.holder.b0_2
import app.holder.i0_2
import java.util.Locale
import kotlin.jvm.internal.Lambda

/** Several composable lambdas in one class; [switchIndex] selects the body that [invoke] runs. */
class AccessScreenLambda(val captured: Any?, val switchIndex: Int) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    /**
     * Inside each branch, the arguments are cast before they are used, so a wrong argument type
     * throws ClassCastException. In most bodies p2 is cast to e0.o_2 and p3 to an Int flags value.
     * Bodies 2 and 6 cast their arguments to other types.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // These eight values are read on every call, whatever the branch, even though each branch
        // uses only some of them. emptyValue is the object that the caching branches compare G()
        // results against by identity, to detect a value that has not been stored yet.
        val columnScope: K.A_2 = K.A_2.a
        val alignment: q0.e_2 = q0.b_2.m
        val backgroundShape: g2.q_2 = x0.M_2.a
        val backButtonAlignment: q0.g_2 = q0.b_2.d
        val boxScope: androidx.compose.foundation.layout.b_2 = androidx.compose.foundation.layout.b_2.a
        val emptyValue: b0_2 = e0.k_2.a
        val boxAlignment: q0.g_2 = q0.b_2.a
        val emptyModifier: q0.l = q0.l.z

        // Any switchIndex outside 0 to 12, including negative values, runs the else branch.
        when (switchIndex) {
            0 -> {
                val p1_cast: q0_2 = p1 as q0_2
                val p2_cast: e0.o_2 = p2 as e0.o_2
                (p3 as Number).toInt()
                // The R and p(false) pair wraps no other work. The result is just captured cast to
                // B.E_2, which throws if captured has another type.
                p2_cast.R(438406499)
                p2_cast.p(false)
                return captured as B.E_2
            }
            1 -> {
                val p1_cast: K.V_2 = p1 as K.V_2
                val p2_cast: e0.o_2 = p2 as e0.o_2
                // Worked example of the skip test below. p3_int = 16 has no 0xe bits set, so 2 or
                // 4 is ORed in, depending on p2_cast.f(p1_cast). If f is false the value is 18,
                // and 18 and 0x5b = 18, so only L() runs when x() is true. If f is true the value
                // is 20, and 20 and 0x5b = 16, so the content is built.
                val p3_int: Int = (p3 as Number).toInt()
                // Skip when the padding did not change and the composer allows skipping
                if (((if ((p3_int and 0xe) == 0) p3_int or (if (p2_cast.f(p1_cast)) 4 else 2) else p3_int) and 0x5b) == 18 && p2_cast.x()) {
                    p2_cast.L()
                } else {
                    // The outer modifier applies a_2.h with p1_cast, then the theme's primary
                    // background with backgroundShape. Body 3 chains the same pieces in a
                    // different order: background first, then a_2.h, then l(c_2.c).
                    val fillMax_modifier: q0.o_2 = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c, p1_cast),
                        ThemeKt.colors(p2_cast).background.primary,
                        backgroundShape
                    )
                    // box_policy comes from boxAlignment with false as its second argument. It is
                    // written into the node below through set_measure_policy.
                    val box_policy: N0.K_2 = K.r_2.e(boxAlignment, false)
                    val key_hash: Int = p2_cast.P
                    val local_map: i0_2 = p2_cast.m()
                    val materialized_modifier: q0.o_2 = q0.a_2.d(p2_cast, fillMax_modifier)
                    val node_factory: P0.p_2 = P0.j_2.b
                    // This body makes two V() calls, one for the box and one for the column. Two
                    // p(true) calls come at its end, one for each.
                    p2_cast.V()
                    // If O is true, a node is made from node_factory through l. Otherwise e0() is
                    // called, and the E calls below update the existing node's values.
                    if (p2_cast.O) p2_cast.l(node_factory) else p2_cast.e0()
                    val set_measure_policy: P0.i_2 = P0.j_2.e
                    e0.d_2.E(p2_cast, box_policy, set_measure_policy)
                    val set_local_map: P0.i_2 = P0.j_2.d
                    e0.d_2.E(p2_cast, local_map, set_local_map)
                    val set_key_hash: P0.i_2 = P0.j_2.f
                    // key_hash is written only when O is true or the value G() returns differs
                    // from it. An existing node whose hash is unchanged skips this write.
                    if (p2_cast.O || p2_cast.G() != key_hash) {
                        y2.a_2.p(key_hash, p2_cast, key_hash, set_key_hash)
                    }
                    val set_modifier: P0.i_2 = P0.j_2.c
                    e0.d_2.E(p2_cast, materialized_modifier, set_modifier)
                    // In this body, ac.b_2.C(p2_cast) is called before each Dimens value is read.
                    // Bodies 3 and 11 follow the same pattern.
                    val fill_width: q0.o_2 = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f)
                    ac.b_2.C(p2_cast)
                    val section_spacing: Float = Dimens.sectionSpacing
                    val top_padded: q0.o_2 = androidx.compose.foundation.layout.a_2.m(fill_width, 0.0f, section_spacing, 0.0f, 0.0f, 13)
                    ac.b_2.C(p2_cast)
                    val content_padding: Float = Dimens.contentPadding
                    val column_modifier: q0.o_2 = androidx.compose.foundation.layout.a_2.k(top_padded, content_padding, 0.0f, 2)
                    // The column's measure policy comes from arrangement K.l.c and alignment
                    // q0.b_2.m. Body 3 uses the same pair for both of its columns.
                    val column_policy: K.z_2 = K.x_2.a(K.l.c, alignment, p2_cast, 0)
                    val column_key_hash: Int = p2_cast.P
                    val column_local_map: i0_2 = p2_cast.m()
                    val column_materialized: q0.o_2 = q0.a_2.d(p2_cast, column_modifier)
                    p2_cast.V()
                    if (p2_cast.O) p2_cast.l(node_factory) else p2_cast.e0()
                    e0.d_2.E(p2_cast, column_policy, set_measure_policy)
                    e0.d_2.E(p2_cast, column_local_map, set_local_map)
                    if (p2_cast.O || p2_cast.G() != column_key_hash) {
                        y2.a_2.p(column_key_hash, p2_cast, column_key_hash, set_key_hash)
                    }
                    e0.d_2.E(p2_cast, column_materialized, set_modifier)
                    // The image is placed with q0.b_2.n through columnScope. Body 3 gives its
                    // button the same alignment.
                    val center_modifier: q0.o_2 = columnScope.a(emptyModifier, q0.b_2.n)
                    ac.b_2.C(p2_cast)
                    val image_modifier: q0.o_2 = androidx.compose.foundation.layout.a_2.m(center_modifier, 0.0f, Dimens.imageSpacing, 0.0f, 0.0f, 13)
                    // The image gets its top padding from Dimens.imageSpacing. The title below
                    // uses sectionSpacing and the description uses contentPadding.
                    ac.b_2.e(Sa.a_2.K(2131232504, p2_cast), image_modifier, null, null, 0.0f, null, p2_cast, 56, 120)
                    val title_width: q0.o_2 = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f)
                    ac.b_2.C(p2_cast)
                    val title_modifier: q0.o_2 = androidx.compose.foundation.layout.a_2.m(title_width, 0.0f, section_spacing, 0.0f, 0.0f, 13)
                    val str: String = W2.u.O(2131952355, p2_cast)
                    val bold: d1.z_2 = d1.z_2.J
                    val style: Y0.J_2 = ThemeKt.typography(p2_cast).title
                    // The title and description calls differ only in text, modifier, weight (bold
                    // d1.z_2.J for the title, null for the description), style, and the two
                    // integer flags: 196608 and 65496 here, 0 and 65528 for the description.
                    g1_2.b(str, title_modifier, ThemeKt.colors(p2_cast).text.primary, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, p2_cast, 196608, 0, 65496)
                    val description_width: q0.o_2 = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f)
                    ac.b_2.C(p2_cast)
                    val description_modifier: q0.o_2 = androidx.compose.foundation.layout.a_2.m(description_width, 0.0f, content_padding, 0.0f, 0.0f, 13)
                    val str2: String = W2.u.O(2131952247, p2_cast)
                    val body: Y0.J_2 = ThemeKt.typography(p2_cast).body
                    g1_2.b(str2, description_modifier, ThemeKt.colors(p2_cast).text.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, p2_cast, 0, 0, 65528)
                    // This call comes between the description and the button, and its modifier is
                    // built from emptyModifier through y2.a_2.w.
                    K.e_2.b(p2_cast, y2.a_2.w(emptyModifier))
                    val button_width: q0.o_2 = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f)
                    ac.b_2.C(p2_cast)
                    val test_modifier: q0.o_2 = androidx.compose.ui.platform.a_2.a(
                        androidx.compose.foundation.layout.a_2.k(button_width, 0.0f, content_padding, 1),
                        "OfflineScreenRetryTestTag"
                    )
                    val str3: String = W2.u.O(2131952280, p2_cast)
                    // captured must be a LocationActionsFunction here. Body 3 passes its captured
                    // value to the same PrimaryButton call, with a different tag and label.
                    AppHelpers.PrimaryButton(captured as LocationActionsFunction, test_modifier, false, false, null, null, str3, p2_cast, 0, 60)
                    // The first V() call is closed by the second p(true), after the button. So the
                    // image, both texts and the button are all emitted between the two V() calls
                    // and the two p(true) calls.
                    p2_cast.p(true)
                    p2_cast.p(true)
                }
                return Unit
            }
            2 -> {
                // p1_cast and the w0.c_2 field read are never used, but the casts still throw if
                // the types are wrong. Only the Long p2_cast.c reaches captured.A.c.
                val p1_cast: J0.u = p1 as J0.u
                val p2_cast: J0.u = p2 as J0.u
                (p3 as w0.c_2).a
                val position: Long = p2_cast.c
                (captured as m0_2).A.c(position)
                return Unit
            }
            3 -> {
                val p1_cast: K.V_2 = p1 as K.V_2
                val p2_cast: e0.o_2 = p2 as e0.o_2
                // This uses the same skip test as body 1. For example, p3_int = 16 with f false
                // gives 18 and skips when x() is true.
                val p3_int: Int = (p3 as Number).toInt()
                // Skip when the padding did not change and the composer allows skipping
                if (((if ((p3_int and 0xe) == 0) p3_int or (if (p2_cast.f(p1_cast)) 4 else 2) else p3_int) and 0x5b) == 18 && p2_cast.x()) {
                    p2_cast.L()
                } else {
                    // The background comes first here, then a_2.h with p1_cast, then l(c_2.c).
                    // Body 1 applies a_2.h before the background.
                    val content_modifier: q0.o_2 = androidx.compose.foundation.layout.a_2.h(
                        androidx.compose.foundation.a_2.b(emptyModifier, ThemeKt.colors(p2_cast).background.primary, backgroundShape),
                        p1_cast
                    ).l(androidx.compose.foundation.layout.c_2.c)
                    val column_arrangement: K.d_2 = K.l.c
                    val column_policy: K.z_2 = K.x_2.a(column_arrangement, alignment, p2_cast, 0)
                    val key_hash: Int = p2_cast.P
                    val local_map: i0_2 = p2_cast.m()
                    val materialized_modifier: q0.o_2 = q0.a_2.d(p2_cast, content_modifier)
                    val node_factory: P0.p_2 = P0.j_2.b
                    p2_cast.V()
                    if (p2_cast.O) p2_cast.l(node_factory) else p2_cast.e0()
                    val set_measure_policy: P0.i_2 = P0.j_2.e
                    e0.d_2.E(p2_cast, column_policy, set_measure_policy)
                    val set_local_map: P0.i_2 = P0.j_2.d
                    e0.d_2.E(p2_cast, local_map, set_local_map)
                    val set_key_hash: P0.i_2 = P0.j_2.f
                    if (p2_cast.O || p2_cast.G() != key_hash) {
                        y2.a_2.p(key_hash, p2_cast, key_hash, set_key_hash)
                    }
                    val set_modifier: P0.i_2 = P0.j_2.c
                    e0.d_2.E(p2_cast, materialized_modifier, set_modifier)
                    // The inner column reuses the outer column's arrangement and alignment. Its
                    // modifier is full width, passed through y2.a_2.w.
                    val inner_modifier: q0.o_2 = y2.a_2.w(androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f))
                    val inner_policy: K.z_2 = K.x_2.a(column_arrangement, alignment, p2_cast, 0)
                    val inner_key_hash: Int = p2_cast.P
                    val inner_local_map: i0_2 = p2_cast.m()
                    val inner_materialized: q0.o_2 = q0.a_2.d(p2_cast, inner_modifier)
                    p2_cast.V()
                    if (p2_cast.O) p2_cast.l(node_factory) else p2_cast.e0()
                    e0.d_2.E(p2_cast, inner_policy, set_measure_policy)
                    e0.d_2.E(p2_cast, inner_local_map, set_local_map)
                    if (p2_cast.O || p2_cast.G() != inner_key_hash) {
                        y2.a_2.p(inner_key_hash, p2_cast, inner_key_hash, set_key_hash)
                    }
                    e0.d_2.E(p2_cast, inner_materialized, set_modifier)
                    val title_width: q0.o_2 = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f)
                    ac.b_2.C(p2_cast)
                    // The title uses Dimens.sectionSpacing at the top and contentPadding on the
                    // sides. The description below uses textSpacing at the top.
                    val title_top: q0.o_2 = androidx.compose.foundation.layout.a_2.m(title_width, 0.0f, Dimens.sectionSpacing, 0.0f, 0.0f, 13)
                    ac.b_2.C(p2_cast)
                    val content_padding: Float = Dimens.contentPadding
                    val title_modifier: q0.o_2 = androidx.compose.foundation.layout.a_2.k(title_top, content_padding, 0.0f, 2)
                    val str: String = W2.u.O(2131951648, p2_cast)
                    val headline: Y0.J_2 = ThemeKt.typography(p2_cast).headline
                    g1_2.b(str, title_modifier, ThemeKt.colors(p2_cast).text.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline, p2_cast, 0, 0, 65528)
                    val description_width: q0.o_2 = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f)
                    ac.b_2.C(p2_cast)
                    val description_top: q0.o_2 = androidx.compose.foundation.layout.a_2.m(description_width, 0.0f, Dimens.textSpacing, 0.0f, 0.0f, 13)
                    ac.b_2.C(p2_cast)
                    val description_modifier: q0.o_2 = androidx.compose.foundation.layout.a_2.k(description_top, content_padding, 0.0f, 2)
                    val str2: String = W2.u.O(2131951649, p2_cast)
                    val body: Y0.J_2 = ThemeKt.typography(p2_cast).body
                    g1_2.b(str2, description_modifier, ThemeKt.colors(p2_cast).text.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, p2_cast, 0, 0, 65528)
                    // This p(true) comes after the two texts and before the button. The button
                    // therefore follows the closing of the inner V() and falls before the final
                    // p(true) of the outer one.
                    p2_cast.p(true)
                    val button_width: q0.o_2 = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f)
                    ac.b_2.C(p2_cast)
                    // The button gets contentPadding at the bottom and on the sides, and is
                    // aligned with q0.b_2.n through columnScope.
                    val button_bottom: q0.o_2 = androidx.compose.foundation.layout.a_2.m(button_width, 0.0f, 0.0f, 0.0f, content_padding, 7)
                    ac.b_2.C(p2_cast)
                    val test_modifier: q0.o_2 = androidx.compose.ui.platform.a_2.a(
                        columnScope.a(androidx.compose.foundation.layout.a_2.k(button_bottom, content_padding, 0.0f, 2), q0.b_2.n),
                        "un_success_call"
                    )
                    val str3: String = W2.u.O(2131951738, p2_cast)
                    AppHelpers.PrimaryButton(captured as LocationActionsFunction, test_modifier, false, false, null, null, str3, p2_cast, 0, 60)
                    p2_cast.p(true)
                }
                return Unit
            }
            4 -> {
                p1 as q0.o_2
                val p2_cast: e0.o_2 = p2 as e0.o_2
                (p3 as Number).toInt()
                // Returns a K.K_2 built from the captured l0_2. A new one is built and stored with
                // b0 only when f reports a change or G() returns emptyValue. Otherwise the object
                // G() returned is cast and handed back.
                p2_cast.R(-1415685722)
                val insets: l0_2 = captured as l0_2
                val insets_changed: Boolean = p2_cast.f(insets)
                var remembered: Any? = p2_cast.G()
                if (insets_changed || remembered === emptyValue) {
                    remembered = K.K_2(insets)
                    p2_cast.b0(remembered)
                }
                val result: K.K_2 = remembered as K.K_2
                p2_cast.p(false)
                return result
            }
            5 -> {
                // Two e0.o_2 objects are involved here. The key hash and the materialised modifier
                // come from p2_cast, while the S and p(false) pair and both writes go to
                // node_composer, taken from the D0_2 argument.
                val node_composer: e0.o_2 = (p1 as D0_2).a
                val p2_cast: e0.o_2 = p2 as e0.o_2
                (p3 as Number).toInt()
                val key_hash: Int = p2_cast.P
                val materialized_modifier: q0.o_2 = q0.a_2.d(p2_cast, captured as q0.o_2)
                node_composer.S(509942095)
                // Only the modifier and key hash are written here. This body sets no measure
                // policy or local map, unlike the box and column bodies.
                e0.d_2.E(node_composer, materialized_modifier, P0.j_2.c)
                val set_key_hash: P0.i_2 = P0.j_2.f
                if (node_composer.O || node_composer.G() != key_hash) {
                    y2.a_2.p(key_hash, node_composer, key_hash, set_key_hash)
                }
                node_composer.p(false)
                return Unit
            }
            6 -> {
                val scope: N0.M_2 = p1 as N0.M_2
                val measurable: N0.J_2 = p2 as N0.J_2
                val constraints: Long = (p3 as l1.a_2).a
                // min_size packs two Ints into one Long. For example, (120L shl 32) or 40L yields
                // 120 from the high half and 40 from the low half. If j and h of the constraints
                // give 0 and 100, 120 is coerced to 100. 40 passes unchanged if it lies between i
                // and g.
                val min_size: Long = (captured as K0_2).f
                // Raise the minimum width and height to the measured minimum size, kept within the constraints
                val placeable: N0.U_2 = measurable.a(
                    l1.a_2.a(
                        constraints,
                        (min_size shr 32).toInt().coerceIn(l1.a_2.j(constraints), l1.a_2.h(constraints)),
                        0,
                        (min_size and 0xffffffffL).toInt().coerceIn(l1.a_2.i(constraints), l1.a_2.g(constraints)),
                        0,
                        10
                    )
                )
                // The reported size is the placeable's own z and A, not the constraint bounds.
                // PlacementLambda(placeable, 10) becomes the placement step passed to scope.M.
                val width: Int = placeable.z
                val height: Int = placeable.A
                val placement = PlacementLambda(placeable, 10)
                return scope.M(width, height, yg.g_2.z, placement)
            }
            7 -> {
                p1 as q0.o_2
                val p2_cast: e0.o_2 = p2 as e0.o_2
                (p3 as Number).toInt()
                // Builds a layout modifier in four cached steps. First the style is resolved
                // against layout direction. Then a typeface is resolved from that style. Then a
                // K0_2 holder is filled with the five inputs plus the value x0_2.b derives from
                // them. Finally, a body-6 AccessScreenLambda is made around that holder.
                p2_cast.R(1582736677)
                // density, font_resolver and layout_direction are read with k() from three o0_2
                // keys. All three feed the change checks and the holder below.
                val density: l1.b_2 = p2_cast.k(o0_2.f) as l1.b_2
                val font_resolver: d1.n_2 = p2_cast.k(o0_2.i) as d1.n_2
                val layout_direction: l1.k_2 = p2_cast.k(o0_2.l) as l1.k_2
                val style: Y0.J_2 = captured as Y0.J_2
                // The infix or does not short-circuit, so both f calls run on every pass, even
                // when the first already reports a change.
                val style_changed: Boolean = p2_cast.f(style) or p2_cast.f(layout_direction)
                var remembered_style: Any? = p2_cast.G()
                if (style_changed || remembered_style === emptyValue) {
                    remembered_style = ki.b_2.S(style, layout_direction)
                    p2_cast.b0(remembered_style)
                }
                val resolved_style: Y0.J_2 = remembered_style as Y0.J_2
                val font_changed: Boolean = p2_cast.f(font_resolver) or p2_cast.f(resolved_style)
                var remembered_typeface: Any? = p2_cast.G()
                if (font_changed || remembered_typeface === emptyValue) {
                    // These are the defaults used when the span style leaves a field null: weight
                    // d1.z_2.G, style value 0 and synthesis value 1. A style that sets only a font
                    // family resolves with all three defaults.
                    val span_style: Y0.B_2 = resolved_style.a
                    val font_family: d1.o_2? = span_style.f
                    val weight: d1.z_2? = span_style.c
                    val font_weight: d1.z_2 = weight ?: d1.z_2.G
                    val font_style: d1.v_2? = span_style.d
                    val font_style_value: Int = if (font_style != null) font_style.a else 0
                    val font_synthesis: d1.w_2? = span_style.e
                    val font_synthesis_value: Int = if (font_synthesis != null) font_synthesis.a else 1
                    // font_resolver must also be a d1.p_2 at this point. Any other resolver type
                    // throws ClassCastException.
                    remembered_typeface = (font_resolver as d1.p_2).b(font_family, font_weight, font_style_value, font_synthesis_value)
                    p2_cast.b0(remembered_typeface)
                }
                val typeface: X0_2 = remembered_typeface as X0_2
                var remembered_state: Any? = p2_cast.G()
                // The holder is created only when G() returns emptyValue. After that, the same
                // object is reused and refreshed in place by the check below.
                if (remembered_state === emptyValue) {
                    val typeface_value: Any? = typeface.value
                    val new_state = K0_2()
                    remembered_state = new_state
                    new_state.a = layout_direction
                    new_state.b = density
                    new_state.c = font_resolver
                    new_state.d = style
                    new_state.e = typeface_value
                    new_state.f = x0_2.b(style, density, font_resolver)
                    p2_cast.b0(remembered_state)
                }
                val size_state: K0_2 = remembered_state as K0_2
                val typeface_value: Any? = typeface.value
                // layout_direction is compared by identity, while the other four inputs use
                // equals. When any of them differs, all five fields are overwritten and f is
                // recomputed with x0_2.b.
                if (layout_direction !== size_state.a || density != size_state.b || font_resolver != size_state.c || resolved_style != size_state.d
                    || typeface_value != size_state.e) {
                    size_state.a = layout_direction
                    size_state.b = density
                    size_state.c = font_resolver
                    size_state.d = resolved_style
                    size_state.e = typeface_value
                    size_state.f = x0_2.b(resolved_style, density, font_resolver)
                }
                // The measure block is rebuilt only when h reports a change or G() returns
                // emptyValue. Because body 6 reads captured.f on every measure, refreshes made in
                // place above reach an existing block without rebuilding it.
                val state_changed: Boolean = p2_cast.h(size_state)
                var measure_block: Any? = p2_cast.G()
                if (state_changed || measure_block === emptyValue) {
                    measure_block = AccessScreenLambda(size_state, 6)
                    p2_cast.b0(measure_block)
                }
                @Suppress("UNCHECKED_CAST")
                val layout_modifier: q0.o_2 = androidx.compose.ui.layout.a_2.b(emptyModifier, measure_block as (Any?, Any?, Any?) -> Any?)
                p2_cast.p(false)
                return layout_modifier
            }
            8 -> {
                val p1_cast: q0.o_2 = p1 as q0.o_2
                val p2_cast: e0.o_2 = p2 as e0.o_2
                (p3 as Number).toInt()
                // Builds a modifier with q0.a_2.b, Q0.o_2.F and a ComposedModifierLambda factory.
                // Both callbacks it receives capture the same size_state object, which is created
                // once from l1.j_2(0L).
                p2_cast.R(1980580247)
                val density: l1.b_2 = p2_cast.k(o0_2.f) as l1.b_2
                var remembered_size: Any? = p2_cast.G()
                if (remembered_size === emptyValue) {
                    remembered_size = e0.d_2.z(l1.j_2(0L), b0_2.e)
                    p2_cast.b0(remembered_size)
                }
                val size_state: a0_2 = remembered_size as a0_2
                val manager: V.O_2 = captured as V.O_2
                val manager_changed: Boolean = p2_cast.h(manager)
                var remembered_function: Any? = p2_cast.G()
                // function is rebuilt only when h reports that the captured V.O_2 changed.
                // function1 is rebuilt only when f reports that density changed, so each callback
                // tracks one input.
                if (manager_changed || remembered_function === emptyValue) {
                    remembered_function = R.j_2(7, manager, size_state)
                    p2_cast.b0(remembered_function)
                }
                @Suppress("UNCHECKED_CAST")
                val function: () -> Any? = remembered_function as () -> Any?
                val density_changed: Boolean = p2_cast.f(density)
                var remembered_function1: Any? = p2_cast.G()
                if (density_changed || remembered_function1 === emptyValue) {
                    remembered_function1 = V.V_2(density, size_state, 1)
                    p2_cast.b0(remembered_function1)
                }
                @Suppress("UNCHECKED_CAST")
                val function1: (Any?) -> Any? = remembered_function1 as (Any?) -> Any?
                V.F_2.a
                val factory = ComposedModifierLambda(8, function, function1)
                val composed_modifier: q0.o_2 = q0.a_2.b(p1_cast, Q0.o_2.F, factory)
                p2_cast.p(false)
                return composed_modifier
            }
            9 -> {
                val p1_cast: f0_2 = p1 as f0_2
                val p2_cast: e0.o_2 = p2 as e0.o_2
                val p3_int: Int = (p3 as Number).toInt()
                // This is a simpler skip test, with no f() probe. p3_int = 16 gives 16 and 0x51 =
                // 16, which skips when x() is true. p3_int = 17 gives 17, so the text is built.
                if ((p3_int and 0x51) == 16 && p2_cast.x()) {
                    p2_cast.L()
                } else {
                    // captured must be a LockCodeShown, because any other LockCodeState fails the
                    // cast. Its code is the only format argument. The text is uppercased with
                    // Locale.ROOT so the device locale does not change the mapping: "i" becomes
                    // "I", not the Turkish dotted capital.
                    val str: String = W2.u.P(2131952192, arrayOf<Any?>(((captured as LockCodeState) as LockCodeShown).code), p2_cast)
                        .uppercase(Locale.ROOT)
                    val color: Long = x0.v_2.c
                    // The style is field l of the K2_2 read through k(L2_2.b). The colour is the
                    // fixed x0.v_2.c, not a theme colour.
                    val style: Y0.J_2 = (p2_cast.k(L2_2.b) as K2_2).l
                    J2_2.b(str, null, color, 0L, null, d1.z_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, p2_cast, 196992, 0, 65498)
                }
                return Unit
            }
            10 -> {
                val p1_cast: f0_2 = p1 as f0_2
                val p2_cast: e0.o_2 = p2 as e0.o_2
                val p3_int: Int = (p3 as Number).toInt()
                if ((p3_int and 0x51) == 16 && p2_cast.x()) {
                    p2_cast.L()
                } else {
                    // Body 10 and the else body differ only in their test tag and in where the
                    // icon comes from (ActionKeysI or AccessDoorIcons). Both pass captured, cast
                    // to e.E_2, as the first argument of i1_2.a.
                    val box_modifier: q0.o_2 = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f)
                    val box_policy: N0.K_2 = K.r_2.e(boxAlignment, false)
                    val key_hash: Int = p2_cast.P
                    val local_map: i0_2 = p2_cast.m()
                    val materialized_modifier: q0.o_2 = q0.a_2.d(p2_cast, box_modifier)
                    val node_factory: P0.p_2 = P0.j_2.b
                    p2_cast.V()
                    if (p2_cast.O) p2_cast.l(node_factory) else p2_cast.e0()
                    e0.d_2.E(p2_cast, box_policy, P0.j_2.e)
                    e0.d_2.E(p2_cast, local_map, P0.j_2.d)
                    val set_key_hash: P0.i_2 = P0.j_2.f
                    if (p2_cast.O || p2_cast.G() != key_hash) {
                        y2.a_2.p(key_hash, p2_cast, key_hash, set_key_hash)
                    }
                    e0.d_2.E(p2_cast, materialized_modifier, P0.j_2.c)
                    val test_modifier: q0.o_2 = androidx.compose.ui.platform.a_2.a(boxScope.a(emptyModifier, backButtonAlignment), "OpenLock1BackButtonTestTag")
                    val back_icon: m0.b_2 = ActionKeysI.backButtonIcon
                    // The icon button is aligned with backButtonAlignment through boxScope inside
                    // a full-width box.
                    i1_2.a(captured as e.E_2, test_modifier, false, null, back_icon, p2_cast, 24576, 12)
                    p2_cast.p(true)
                }
                return Unit
            }
            11 -> {
                val p1_cast: f0_2 = p1 as f0_2
                val p2_cast: e0.o_2 = p2 as e0.o_2
                val p3_int: Int = (p3 as Number).toInt()
                if (((if ((p3_int and 0xe) == 0) p3_int or (if (p2_cast.f(p1_cast)) 4 else 2) else p3_int) and 0x5b) == 18 && p2_cast.x()) {
                    p2_cast.L()
                } else {
                    // Unlike bodies 10 and the else body, this one makes no V() and p(true) pair.
                    // The image is emitted directly, with contentPadding as its only nonzero
                    // padding.
                    val center_vertically: q0.f_2 = q0.b_2.k
                    val element = VerticalAlignElement(center_vertically)
                    ac.b_2.C(p2_cast)
                    val flag_modifier: q0.o_2 = androidx.compose.foundation.layout.a_2.m(element, 0.0f, 0.0f, Dimens.contentPadding, 0.0f, 11)
                    val context: Context = p2_cast.k(AndroidCompositionLocals_androidKt.b) as Context
                    // The flag resource id is recomputed on each run from the CountryUiModel and
                    // the Context read through AndroidCompositionLocals_androidKt.b.
                    ac.b_2.e(Sa.a_2.K((captured as CountryUiModel).getFlagResId(context), p2_cast), flag_modifier, null, null, 0.0f, null, p2_cast, 56, 120)
                }
                return Unit
            }
            12 -> {
                val p1_cast: K.A_2 = p1 as K.A_2
                val p2_cast: e0.o_2 = p2 as e0.o_2
                val p3_int: Int = (p3 as Number).toInt()
                if ((p3_int and 0x51) == 16 && p2_cast.x()) {
                    p2_cast.L()
                } else {
                    // Both callbacks are ScreenActionFunction objects bound to the same captured
                    // AccessDoorViewModel. One names onLocationIntroAccepted and the other
                    // onLocationIntroAbandoned, each with its method descriptor. The K.A_2
                    // argument is cast but never used.
                    val view_model: AccessDoorViewModel = captured as AccessDoorViewModel
                    val on_accepted = ScreenActionFunction(0, view_model, AccessDoorViewModel::class.java, "onLocationIntroAccepted",
                        "onLocationIntroAccepted()V", 0, 6)
                    val view_model1: AccessDoorViewModel = captured as AccessDoorViewModel
                    LocationIntro.Content(
                        on_accepted,
                        ScreenActionFunction(0, view_model1, AccessDoorViewModel::class.java, "onLocationIntroAbandoned",
                            "onLocationIntroAbandoned()V", 0, 7),
                        p2_cast,
                        0
                    )
                }
                return Unit
            }
            else -> {
                val p1_cast: f0_2 = p1 as f0_2
                val p2_cast: e0.o_2 = p2 as e0.o_2
                val p3_int: Int = (p3 as Number).toInt()
                if ((p3_int and 0x51) == 16 && p2_cast.x()) {
                    p2_cast.L()
                } else {
                    // This builds the same box as body 10, with alignment boxAlignment and a
                    // measure policy whose second argument is false.
                    val box_modifier: q0.o_2 = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f)
                    val box_policy: N0.K_2 = K.r_2.e(boxAlignment, false)
                    val key_hash: Int = p2_cast.P
                    val local_map: i0_2 = p2_cast.m()
                    val materialized_modifier: q0.o_2 = q0.a_2.d(p2_cast, box_modifier)
                    val node_factory: P0.p_2 = P0.j_2.b
                    p2_cast.V()
                    if (p2_cast.O) p2_cast.l(node_factory) else p2_cast.e0()
                    e0.d_2.E(p2_cast, box_policy, P0.j_2.e)
                    e0.d_2.E(p2_cast, local_map, P0.j_2.d)
                    val set_key_hash: P0.i_2 = P0.j_2.f
                    if (p2_cast.O || p2_cast.G() != key_hash) {
                        y2.a_2.p(key_hash, p2_cast, key_hash, set_key_hash)
                    }
                    e0.d_2.E(p2_cast, materialized_modifier, P0.j_2.c)
                    val test_modifier: q0.o_2 = androidx.compose.ui.platform.a_2.a(boxScope.a(emptyModifier, backButtonAlignment), "AccessDoorBackButtonTestTag")
                    val back_icon: m0.b_2 = AccessDoorIcons.backButtonIcon
                    i1_2.a(captured as e.E_2, test_modifier, false, null, back_icon, p2_cast, 24576, 12)
                    p2_cast.p(true)
                }
                return Unit
            }
        }
    }
}
