/*
 * Defers a call to FlowBuilders.content (kind 0) or U_2.b (kind 1) until invoked with a composer.
 * Each constructor fixes kind and stores its arguments in shared fields, which invoke casts back
 * to their types.
 */
package app.ui.screens

import a0.U_2
import app.access.ScreenActionFunction
import flow.FlowBuilders
import kotlin.jvm.internal.Lambda

class ContentLambda : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    val kind: Int
    val color: Long
    val source: Any?
    val modifier: q0.o_2
    /**
     * Holds the m0.b_2 options in kind 0 and the name String in kind 1; a mismatched kind makes
     * the cast in invoke throw.
     */
    val payload: Any?
    val changed: Int

    constructor(color: Long, argument: ScreenActionFunction, modifier: q0.o_2, options: m0.b_2, changed: Int) : super(2) {
        kind = 0
        this.color = color
        source = argument
        this.modifier = modifier
        payload = options
        this.changed = changed
    }

    constructor(path: D0.f_2, name: String, modifier: q0.o_2, color: Long, changed: Int) : super(2) {
        kind = 1
        source = path
        payload = name
        this.modifier = modifier
        this.color = color
        this.changed = changed
    }

    override fun invoke(composerArg: Any?, changedArg: Any?) {
        when (kind) {
            0 -> {
                val composer = composerArg as e0.o_2
                (changedArg as Number).toInt()
                // Restarts the composable with the forced-recompose bit set.
                val flags = e0.d_2.I(changed or 1)
                val options = payload as m0.b_2
                val argument = source as ScreenActionFunction
                FlowBuilders.content(color, argument, modifier, options, composer, flags)
            }
            else -> {
                val composer = composerArg as e0.o_2
                (changedArg as Number).toInt()
                // The stored changed value, not changedArg, seeds the flags: or 1 sets the lowest
                // bit, so 4 becomes 5 before e0.d_2.I.
                val flags = e0.d_2.I(changed or 1)
                U_2.b(source as D0.f_2, payload as String, modifier, color, composer, flags)
            }
        }
    }
}
