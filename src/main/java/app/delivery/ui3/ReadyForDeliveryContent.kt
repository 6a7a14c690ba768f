/*
 * Builds the padded body of a ready-for-delivery screen as nested column nodes. A full-width
 * content column holds a title and a details column; the details column lists message and, when
 * present, secondaryMessage, each followed by a divider. Below them, a retry button sits in the
 * root column. isLoading disables the button and feeds its content, and the click wraps onRetry.
 * Every column repeats one fixed node setup sequence, and the closing calls must mirror the
 * opening order.
 */
package app.delivery.ui3

import app.compose.interop.ComposeInterop
import app.ui.theme.ColorPalette
import clicks.ClickLambda
import colors.AccentColors
import app.ui.screens.ButtonContentLambda
import kotlin.jvm.internal.Lambda
import rows.InfoRows

class ReadyForDeliveryContent(
    val isLoading: Boolean,
    val onRetry: Function0<Any?>?,
    val message: String?,
    val secondaryMessage: String?,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(
        paddingArg: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ) {
        val paddingValues = paddingArg as K.V_2
        val composer = composerArg as e0.o_2
        val changed = (changedArg as Number).toInt()
        // Padding bits are filled in only when changed and 0xe is 0, adding 4 or 2 depending on
        // composer.f(paddingValues). For example, changed 16 with f false gives 18, which stays 18
        // under mask 0x5b and can skip. Changed 0 with f true gives 4 and always renders.
        val flags = if ((changed and 0xe) == 0) changed or (if (composer.f(paddingValues)) 4 else 2) else changed
        if ((flags and 0x5b) == 18 && composer.x()) {
            composer.L()
        } else {
            val companion = q0.l.z
            // Modifiers are chained inside out: first the string
            // TestTagMultiCollectionReadyForDelivery, then paddingValues, then a layout modifier,
            // then the background colour.
            val rootModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.ui.platform.a_2.a(companion, "TestTagMultiCollectionReadyForDelivery"),
                    paddingValues,
                ).l(androidx.compose.foundation.layout.c_2.c),
                ColorPalette.background,
                x0.M_2.a,
            )
            val arrangement = K.l.c
            val alignment = q0.b_2.m

            // outer column node
            val rootPolicy = K.x_2.a(arrangement, alignment, composer, 0)
            val rootHash = composer.P
            val rootLocals = composer.m()
            val rootMaterialized = q0.a_2.d(composer, rootModifier)
            val factory = P0.j_2.b
            // Each node follows the same order. First compute the policy, hash and locals, then
            // call V(). Next, call l(factory) when composer.O is true, or e0() otherwise. Finally,
            // set the policy, locals, hash and modifier.
            composer.V()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.e0()
            }
            val setMeasurePolicy = P0.j_2.e
            e0.d_2.E(composer, rootPolicy, setMeasurePolicy)
            val setLocals = P0.j_2.d
            e0.d_2.E(composer, rootLocals, setLocals)
            val setHash = P0.j_2.f
            // The hash setter runs only when composer.O is true or G() differs from rootHash.
            if (composer.O || composer.G() != rootHash) {
                y2.a_2.p(rootHash, composer, rootHash, setHash)
            }
            val setModifier = P0.j_2.c
            e0.d_2.E(composer, rootMaterialized, setModifier)

            // full-width content column node
            val contentModifier = y2.a_2.w(androidx.compose.foundation.layout.c_2.d(companion, 1.0f))
            val contentPolicy = K.x_2.a(arrangement, alignment, composer, 0)
            val contentHash = composer.P
            val contentLocals = composer.m()
            val contentMaterialized = q0.a_2.d(composer, contentModifier)
            composer.V()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.e0()
            }
            e0.d_2.E(composer, contentPolicy, setMeasurePolicy)
            e0.d_2.E(composer, contentLocals, setLocals)
            if (composer.O || composer.G() != contentHash) {
                y2.a_2.p(contentHash, composer, contentHash, setHash)
            }
            e0.d_2.E(composer, contentMaterialized, setModifier)

            val titleModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.d(companion, 1.0f),
                    0.0f, ComposeInterop.getDimensions(composer).sectionSpacing, 0.0f, 0.0f, 13,
                ),
                ComposeInterop.getDimensions(composer).screenPadding, 0.0f, 2,
            )
            // The title uses the d style from W.r1_2.c(composer), and the details heading below
            // uses the g style; both use textColor.
            val titleText = W2.u.O(2131952264, composer)
            val titleStyle = W.r1_2.c(composer).d
            val textColor = x0.v_2.c
            W.J2_2.b(
                titleText, titleModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 384, 0, 65528,
            )

            // details column node
            val verticalPadding = ComposeInterop.getDimensions(composer).sectionSpacing
            val detailsModifier = androidx.compose.foundation.layout.a_2.j(
                companion,
                ComposeInterop.getDimensions(composer).screenPadding,
                verticalPadding,
            )
            val detailsPolicy = K.x_2.a(arrangement, alignment, composer, 0)
            val detailsHash = composer.P
            val detailsLocals = composer.m()
            val detailsMaterialized = q0.a_2.d(composer, detailsModifier)
            composer.V()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.e0()
            }
            e0.d_2.E(composer, detailsPolicy, setMeasurePolicy)
            e0.d_2.E(composer, detailsLocals, setLocals)
            if (composer.O || composer.G() != detailsHash) {
                y2.a_2.p(detailsHash, composer, detailsHash, setHash)
            }
            e0.d_2.E(composer, detailsMaterialized, setModifier)
            W.J2_2.b(
                W2.u.O(2131951814, composer), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, W.r1_2.c(composer).g, composer, 384, 0, 65530,
            )
            // The message row is emitted every time. The secondaryMessage row and its divider are
            // emitted only when secondaryMessage is non-null, inside the group keyed -900708177.
            InfoRows.labeledValue(W2.u.O(2131952364, composer), message, composer, 0)
            val dividerColor = ColorPalette.divider
            jb.a_2.h(null, dividerColor, 0.0f, 0.0f, composer, 48, 13)
            composer.R(-900708177)
            secondaryMessage?.let {
                InfoRows.labeledValue(W2.u.O(2131952228, composer), it, composer, 0)
                jb.a_2.h(null, dividerColor, 0.0f, 0.0f, composer, 48, 13)
            }
            // Closing mirrors opening: p(false) ends the keyed group, and the two p(true) calls
            // end the details and content columns. The root column stays open, so the button
            // becomes its child.
            composer.p(false)
            composer.p(true)
            composer.p(true)

            val buttonModifier = androidx.compose.ui.platform.a_2.a(
                androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.d(companion, 1.0f),
                        0.0f, 0.0f, 0.0f, ComposeInterop.getDimensions(composer).screenPadding, 7,
                    ),
                    ComposeInterop.getDimensions(composer).screenPadding, 0.0f, 2,
                ),
                "un_success_call",
            )
            val accent = AccentColors.accent
            val colors = W.Q_2.a(accent, textColor, accent, composer, 48, 8)
            // isLoading is read once, so the enabled flag and the button content use the same
            // value. When it is true, enabled is false.
            val loading = isLoading
            val enabled = !loading
            composer.R(-470660311)
            val retry = onRetry
            val retryChanged = composer.f(retry)
            var remembered = composer.G()
            // remember the click callback while onRetry stays the same
            if (retryChanged || remembered == e0.k_2.a) {
                // ClickLambda(retry, 16) is rebuilt and stored through b0 only when retry changed
                // or nothing is stored yet; otherwise the earlier instance is reused.
                remembered = ClickLambda(retry, 16)
                composer.b0(remembered)
            }
            val onClick = remembered as Function0<*>?
            composer.p(false)
            // The button receives the remembered click, a full-width padded modifier carrying the
            // string un_success_call, the enabled state, the accent colours, and
            // ButtonContentLambda(1, loading) as content.
            H0.c_2.c(
                onClick, buttonModifier, enabled, null, colors,
                m0.c_2.d(932762828, composer, ButtonContentLambda(1, loading)),
                composer, 196608, 8,
            )
            // This final closing call pairs with the root column's V(), which was opened first.
            composer.p(true)
        }
    }
}
