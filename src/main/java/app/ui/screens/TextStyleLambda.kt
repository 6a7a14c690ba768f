/*
 * Emits text in one of seven style and color combinations, chosen by kind, each behind the same
 * 0xb skip test on the changed bitmask. Kinds 0 to 5 read a style field from the K2_2 returned by
 * composer.k(L2_2.b). The else branch instead formats the text with u.H, takes its style from
 * r1_2.c and adds padding. ContentBlockLambda uses kind 2 for its title.
 */
package app.ui.screens

import W.J2_2
import W.K2_2
import W.L2_2
import W.r1_2
import W2.u
import brand.BrandColors
import design.DesignSystem
import kotlin.jvm.internal.Lambda
import palette.Colors
import x0.v_2

class TextStyleLambda : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    val kind: Int
    /**
     * Passed unchanged to J2_2.b in kinds 0 to 5; only the else branch transforms it.
     */
    val text: String

    constructor(text: String, kind: Int) : super(2) {
        this.kind = kind
        this.text = text
    }

    override fun invoke(composerArg: Any?, changedArg: Any?) {
        when (kind) {
            0 -> {
                val composer = composerArg as e0.o_2
                // With the 0xb mask, changed 8 gives 8 and emits, while changed 2 gives 2 and may
                // skip.
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.x()) {
                    composer.L()
                } else {
                    // Kind 0 pairs style f with BrandColors.accent.
                    val style = (composer.k(L2_2.b) as K2_2).f
                    val color = BrandColors.accent
                    J2_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                            65530)
                }
            }
            1 -> {
                val composer = composerArg as e0.o_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.x()) {
                    composer.L()
                } else {
                    // Kinds 1 and 2 are identical: style g, color v_2.c and 1 in the slot after
                    // the false flag, where kinds 4 and 5 pass 2.
                    val style = (composer.k(L2_2.b) as K2_2).g
                    val color = v_2.c
                    J2_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style, composer, 384,
                            3072, 57338)
                }
            }
            2 -> {
                val composer = composerArg as e0.o_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.x()) {
                    composer.L()
                } else {
                    // Duplicates kind 1, so editing one leaves the other as it is;
                    // ContentBlockLambda relies on this branch.
                    val style = (composer.k(L2_2.b) as K2_2).g
                    val color = v_2.c
                    J2_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style, composer, 384,
                            3072, 57338)
                }
            }
            3 -> {
                val composer = composerArg as e0.o_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.x()) {
                    composer.L()
                } else {
                    // Kind 3 uses style i and, like kind 4, leaves color at 0L.
                    val style = (composer.k(L2_2.b) as K2_2).i
                    J2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                            65534)
                }
            }
            4 -> {
                val composer = composerArg as e0.o_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val style = (composer.k(L2_2.b) as K2_2).g
                    J2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, style, composer, 0,
                            3072, 57342)
                }
            }
            5 -> {
                val composer = composerArg as e0.o_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val style = (composer.k(L2_2.b) as K2_2).g
                    // Kind 5 matches kind 4 but adds Colors.primary as the color and uses
                    // different flag values.
                    val color = Colors.primary
                    J2_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, style, composer, 384,
                            3072, 57338)
                }
            }
            else -> {
                val composer = composerArg as e0.o_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.x()) {
                    composer.L()
                } else {
                    // Any kind above 5 or below 0 lands here, and the output of u.H is emitted in
                    // place of the raw text.
                    val formatted = u.H(text)
                    val style = r1_2.c(composer).j
                    val color = Colors.secondary
                    // Only the second of the four padding floats is set, from
                    // DesignSystem.tokens(composer).titlePadding, and Colors.secondary is the
                    // color.
                    J2_2.b(formatted,
                            androidx.compose.foundation.layout.a_2.m(q0.l.z, 0.0f, DesignSystem.tokens(composer).titlePadding, 0.0f, 0.0f, 13),
                            color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 384, 3120,
                            55288)
                }
            }
        }
    }
}
