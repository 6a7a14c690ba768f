/*
 * Builds one of three click-related pieces, chosen by kind. Kind 0 emits a box whose modifier
 * carries a ClickLambda around onClick and a fixed test tag. The box holds an icon from
 * Sa.a_2.K(titleRes), tinted BrandColors.accent. Kinds 1 and 2 forward onClick to
 * ButtonContent.content or ControlContent.content, and there titleRes serves as the changed value
 * rather than as an input to Sa.a_2.K.
 */
package app.ui.screens

import K.r_2
import W.k1_2
import brand.BrandColors
import buttons.ButtonContent
import callbacks.ClickLambda
import controls.ControlContent
import design.DesignSystem
import kotlin.jvm.internal.Lambda

class IconButtonLambda : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    val kind: Int
    val onClick: Function0<*>
    /**
     * Its role depends on kind: it is the input to Sa.a_2.K in kind 0 and the flags seed in kinds
     * 1 and 2.
     */
    val titleRes: Int

    constructor(titleRes: Int, kind: Int, onClick: Function0<*>) : super(2) {
        this.kind = kind
        this.onClick = onClick
        this.titleRes = titleRes
    }

    override fun invoke(composerArg: Any?, changedArg: Any?) {
        when (kind) {
            0 -> {
                val composer = composerArg as e0.o_2
                // Changed 0xa masks to 10 and emits; only a masked result of 2 can reach
                // composer.x().
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val modifier = q0.l.z
                    val sized = androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.c(),
                            1.0f, false)
                    composer.R(-1245784077)
                    val action = onClick
                    // This result, together with the e0.k_2.a sentinel test below, decides whether
                    // ClickLambda(action, 3) is rebuilt and passed to composer.b0.
                    val changed = composer.f(action)
                    var clickValue = composer.G()
                    // Remembers the click callback until the action changes.
                    if (changed || clickValue === e0.k_2.a) {
                        clickValue = ClickLambda(action, 3)
                        composer.b0(clickValue)
                    }
                    val click = clickValue as Function0<*>
                    composer.p(false)
                    // The click callback is added to the fill-sized modifier first, and the fixed
                    // test tag literal is added after it.
                    val tagged = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.d_2.b(sized, false,
                            null, click, 7), "GardaToTopBarButtonBackTestTag")
                    val measurePolicy = r_2.e(q0.b_2.a, false)
                    val hash = composer.P
                    val locals = composer.m()
                    val materialized = q0.a_2.d(composer, tagged)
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
                    // The icon is sized by DesignSystem.tokens(composer).iconSize and aligned with
                    // q0.b_2.e, while the box measure policy uses q0.b_2.a.
                    val iconModifier = androidx.compose.foundation.layout.b_2.a.a(androidx.compose.foundation.layout.c_2.j(modifier,
                            DesignSystem.tokens(composer).iconSize), q0.b_2.e)
                    k1_2.a(Sa.a_2.K(titleRes, composer), null, iconModifier, BrandColors.accent, composer, 56, 0)
                    composer.p(true)
                }
            }
            1 -> {
                val composer = composerArg as e0.o_2
                (changedArg as Number).toInt()
                // titleRes or 1 sets the lowest bit, so 6 becomes 7 before e0.d_2.I.
                val flags = e0.d_2.I(titleRes or 1)
                ButtonContent.content(onClick, composer, flags)
            }
            else -> {
                // Any kind other than 0 and 1 runs this branch.
                val composer = composerArg as e0.o_2
                (changedArg as Number).toInt()
                val flags = e0.d_2.I(titleRes or 1)
                ControlContent.content(onClick, composer, flags)
            }
        }
    }
}
