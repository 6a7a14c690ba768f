/*
 * Defers a call to ItemRow.row (kind 0) or C2_2.b (kind 1) until invoked with a composer.
 * Arguments are kept in shared fields that invoke casts back according to kind.
 */
package app.ui.screens

import W.C2_2
import Y0.J_2
import items.ItemRow
import kotlin.jvm.internal.Lambda

class TextLambda : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    val kind: Int
    val color: Long
    val source: Any?
    val extra: Any?
    val function: Function<*>
    /**
     * In kind 1 this is the changed value that seeds the flags; in kind 0 it is the plain flags
     * argument for ItemRow.row.
     */
    val firstFlags: Int
    /**
     * Kind 0 seeds the flags from this value; kind 1 passes it unchanged as the last argument to
     * C2_2.b.
     */
    val secondFlags: Int

    constructor(color: Long, style: J_2, value: Float?, content: Function2<*, *, *>, changed: Int, flags: Int) : super(2) {
        kind = 1
        this.color = color
        source = style
        extra = value
        function = content
        firstFlags = changed
        secondFlags = flags
    }

    constructor(text: String, flags: Int, color: Long, onClick: Function0<*>, action: Function3<*, *, *, *>, changed: Int) : super(2) {
        kind = 0
        source = text
        firstFlags = flags
        this.color = color
        extra = onClick
        function = action
        secondFlags = changed
    }

    override fun invoke(composerArg: Any?, changedArg: Any?) {
        val kind = this.kind
        val composer = composerArg as e0.o_2
        (changedArg as Number).toInt()
        when (kind) {
            0 -> {
                // The lowest bit is forced on, so secondFlags 0 becomes 1.
                val flags = e0.d_2.I(secondFlags or 1)
                ItemRow.row(source as String, firstFlags, color, extra as Function0<*>, function as Function3<*, *, *, *>, composer, flags)
            }
            else -> {
                val flags = e0.d_2.I(firstFlags or 1)
                val style = source as J_2
                val defaults = secondFlags
                C2_2.b(color, style, extra as Float?, function as Function2<*, *, *>, composer, flags, defaults)
            }
        }
    }
}
