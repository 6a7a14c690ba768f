/*
 * Emits one string as text in one of several fixed forms, chosen by the kind set at construction,
 * when called as a three-argument content lambda. invoke never reads its first argument. It casts
 * the second to the composer e0.o_2 and the third to a Number that gives the changed bitmask.
 * Every branch except 0 and 2 tests that bitmask together with composer.x() and calls composer.L()
 * instead of emitting. The branches differ in the emitter they call (J2_2.b, g1_2.b or
 * AnimatedText.text) and in the style, alignment and text transform they pass. ContentBlockLambda
 * creates kind 0 around its argument string.
 */
package app.ui.screens

import W.J2_2
import W.K2_2
import W.L2_2
import Y0.J_2
import a0.g1_2
import animation.AnimatedText
import d1.z_2
import design.DesignSystem
import java.util.Locale
import kotlin.jvm.internal.Lambda
import theme.AppTheme
import theme.Spacing

/**
 * Extends Lambda with arity 3, so one instance can stand in for a three-parameter function. All
 * variants share this class and differ only by kind.
 */
class ButtonContentLambda : Lambda<Unit>, Function3<Any?, Any?, Any?, Unit> {
    /**
     * Values 0 to 10 have their own branch; any other value, negatives included, runs the else
     * branch.
     */
    val kind: Int
    val text: String

    constructor(text: String, kind: Int) : super(3) {
        this.kind = kind
        this.text = text
    }

    /**
     * If composerArg is not an e0.o_2 or changedArg is not a Number, the casts throw
     * ClassCastException.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?) {
        when (kind) {
            0 -> {
                // Branch 0 converts the changed value and discards it, so it has no skip path and
                // emits the text on every call.
                val composer = composerArg as e0.o_2
                (changedArg as Number).toInt()
                val fill = androidx.compose.foundation.layout.c_2.c
                DesignSystem.dimensions(composer)
                // Of the four floats only the second, Spacing.medium, is nonzero; the result of
                // DesignSystem.dimensions above is not kept.
                val modifier = androidx.compose.foundation.layout.a_2.m(fill, 0.0f, Spacing.medium, 0.0f, 0.0f, 13)
                val style = AppTheme.typography(composer).caption
                val colors = AppTheme.colors(composer).caption
                val align = j1.i_2(3)
                g1_2.b(text, modifier, colors.content, 0L, null, null, null, 0L, null, align, 0L, 2, false, 1, 0, null, style, composer, 0, 3120,
                        54776)
            }
            1 -> {
                val composer = composerArg as e0.o_2
                // With the 0x51 mask, changed 0x10 gives 16, so composer.x() is consulted; changed
                // 0x11 gives 17 and the text is emitted directly.
                val changed = (changedArg as Number).toInt()
                // Skips when nothing changed and the composer allows skipping.
                if ((changed and 0x51) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // Copies style k of the K2_2 read through composer.k(L2_2.b) and overrides
                    // only the slot that receives j1.j_2.c.
                    val style = J_2.a((composer.k(L2_2.b) as K2_2).k, 0L, 0L, null, null, 0L, j1.j_2.c, 0, 0L, null, null,
                            16773119)
                    J2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                            0, 65534)
                }
            }
            2 -> {
                val composer = composerArg as e0.o_2
                (changedArg as Number).toInt()
                // Like branch 0, branch 2 has no skip path; it hands the text to AnimatedText.text
                // with flag 48.
                AnimatedText.text(text, composer, 48)
            }
            3 -> {
                val composer = composerArg as e0.o_2
                // Branches 3 and 6 mask with 0x11 instead of 0x51, so bit 0x40 is ignored: changed
                // 0x50 gives 16 here but 80 under 0x51.
                if (((changedArg as Number).toInt() and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    J2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 131070)
                }
            }
            4 -> {
                val composer = composerArg as e0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // Branches 3, 4, 5, 10 and else all make this same call with a null style; the
                    // only difference is that branch 3 uses the 0x11 mask.
                    J2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 131070)
                }
            }
            5 -> {
                val composer = composerArg as e0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.x()) {
                    composer.L()
                } else {
                    J2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 131070)
                }
            }
            6 -> {
                val composer = composerArg as e0.o_2
                if (((changedArg as Number).toInt() and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // Same as branch 3, except that g1_2.b is called in place of J2_2.b.
                    g1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 131070)
                }
            }
            7 -> {
                val composer = composerArg as e0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // Branches 7 and 8 copy style k with Xh.d_2.z(12) or Xh.d_2.z(14) in the third
                    // slot; only branch 8 also passes an align value.
                    val style = J_2.a((composer.k(L2_2.b) as K2_2).k, 0L, Xh.d_2.z(12), null, null, 0L, null, 0, 0L, null,
                            null, 16777213)
                    J2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                            0, 65534)
                }
            }
            8 -> {
                val composer = composerArg as e0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val style = J_2.a((composer.k(L2_2.b) as K2_2).k, 0L, Xh.d_2.z(14), null, null, 0L, null, 0, 0L, null,
                            null, 16777213)
                    val align = j1.i_2(6)
                    J2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, align, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                            65022)
                }
            }
            9 -> {
                val composer = composerArg as e0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // Locale.ROOT keeps the result independent of the device locale; under a
                    // Turkish default locale, for example, "title" would otherwise become "TİTLE".
                    val upper = text.uppercase(Locale.ROOT)
                    val style = (composer.k(L2_2.b) as K2_2).l
                    // This is the only J2_2.b call here that passes z_2.J and a nonzero first
                    // flag, 196608.
                    J2_2.b(upper, null, 0L, 0L, null, z_2.J, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                            196608, 0, 65502)
                }
            }
            10 -> {
                val composer = composerArg as e0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.x()) {
                    composer.L()
                } else {
                    J2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 131070)
                }
            }
            else -> {
                val composer = composerArg as e0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.x()) {
                    composer.L()
                } else {
                    J2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 131070)
                }
            }
        }
    }
}
