/*
 * Builds a card whose content is a kind-0 CardContentLambda, and records a TextFieldLambda holding
 * the same arguments. TextField first merges the caller's flags with per-argument bits from the
 * composer, then either calls L() or builds the card colors and the card.
 */
package app.ui.compose

import Q.f_2

import a0.o0_2

import q0.o_2

import app.theme.n_2

import x0.v_2

object CodeTextFieldUtils {

    @JvmField
    val Width = 128F

    @JvmField
    val Height = 100F

    /**
     * Card holding the code text field; [flags] are the caller's change flags.
     */
    @JvmStatic
    fun TextField(
        modifier: o_2,
        value: String,
        onValueChange: (String) -> Unit,
        enabled: Boolean,
        readOnly: Boolean,
        composer: e0.o_2,
        flags: Int
    ) {
        composer.T(-688468373)
        var dirty: Int
        // Each argument owns a three-bit slot (0xe, 0x70, 0x380, 0x1c00, 0xe000). A slot already
        // set in flags is kept as it is. An empty slot gets the higher value when the composer
        // check returns true and the lower value when it returns false.
        if ((flags and 0xe) == 0) {
            dirty = (if (composer.f(modifier)) 4 else 2) or flags
        } else {
            dirty = flags
        }
        if ((flags and 0x70) == 0) {
            dirty = dirty or (if (composer.f(value)) 32 else 16)
        }
        if ((flags and 0x380) == 0) {
            dirty = dirty or (if (composer.h(onValueChange)) 256 else 128)
        }
        if ((flags and 0x1c00) == 0) {
            dirty = dirty or (if (composer.g(enabled)) 2048 else 1024)
        }
        if ((0xe000 and flags) == 0) {
            dirty = dirty or (if (composer.g(readOnly)) 16384 else 8192)
        }
        // With flags = 0 and every check false, dirty = 2+16+128+1024+8192 = 9362, which matches.
        // If only the modifier check is true, dirty is 9364, the mask gives 9360, and the card is
        // built.
        if ((0xb6db and dirty) == 9362 && composer.x()) {
            composer.L()
        } else {
            val cardColors = o0_2.h(v_2.b, 0L, composer, 6, 14)
            ac.b_2.C(composer)
            // Only the modifier's slot of dirty is passed on, OR-ed with 0x30000.
            o0_2.b(
                modifier,
                f_2.b(n_2.e),
                cardColors,
                null,
                null,
                m0.c_2.d(-1999278627, composer, CardContentLambda(readOnly, value, onValueChange, enabled)),
                composer,
                (dirty and 0xe) or 0x30000,
                24
            )
        }
        // Re-runs this function with the same arguments on recomposition
        val scope = composer.r()
        if (scope != null) {
            // The stored lambda gets the caller's flags, not dirty, so each run rebuilds the
            // slots.
            scope.d = TextFieldLambda(modifier, value, onValueChange, enabled, readOnly, flags)
        }
    }
}
