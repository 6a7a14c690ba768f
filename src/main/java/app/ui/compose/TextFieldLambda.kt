/*
 * Stores the arguments of one of two composable calls and makes that call again when invoked with
 * a composer. Kind 0 calls CodeTextFieldUtils.TextField and kind 1 calls m0_2.a. Both kinds pass
 * the stored flags with bit 0 set through d_2.I, and both ignore the Int given to invoke.
 */
package app.ui.compose

import J.j_2

import a0.m0_2
import a0.l0_2

import app.holder.d_2

import q0.o_2

/**
 * value and onValueChange are untyped because kind 0 stores a String and a callback, while kind 1
 * stores an l0_2 and a j_2.
 */
class TextFieldLambda private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val modifier: o_2,
    private val readOnly: Boolean,
    private val flags: Int,
    private val value: Any,
    private val onValueChange: Any
    ) : (e0.o_2, Int) -> Unit {

    /**
     * The parameter order matches CodeTextFieldUtils.TextField, which builds this kind.
     */
    constructor(
        modifier: o_2,
        value: String,
        onValueChange: (String) -> Unit,
        enabled: Boolean,
        readOnly: Boolean,
        flags: Int
    ) : this(0, enabled, modifier, readOnly, flags, value, onValueChange)

    constructor(
        enabled: Boolean,
        modifier: o_2,
        readOnly: Boolean,
        value: l0_2,
        interactionSource: j_2,
        flags: Int
    ) : this(1, enabled, modifier, readOnly, flags, value, interactionSource)

    override fun invoke(composer: e0.o_2, i: Int) {
        when (kind) {
            0 -> {
                // For example, stored flags 0 become 1 before d_2.I, while stored flags 3 stay 3.
                val updatedFlags = d_2.I(flags or 1)
                @Suppress("UNCHECKED_CAST")
                CodeTextFieldUtils.TextField(
                    modifier,
                    value as String,
                    onValueChange as (String) -> Unit,
                    enabled,
                    readOnly,
                    composer,
                    updatedFlags
                )
            }
            else -> {
                val updatedFlags = d_2.I(flags or 1)
                m0_2.a(
                    enabled,
                    modifier, readOnly, value as l0_2, onValueChange as j_2, composer, updatedFlags
                )
            }
        }
    }

}
