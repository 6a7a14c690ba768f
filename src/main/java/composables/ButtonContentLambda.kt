/*
 * Adapts ScreenHelpers.ExpandableSection to a (composer, int) function, forwarding the captured
 * title, enabled flag, click handler, modifier, color and content.
 */
package composables

import collect.immutable.ComposableLambda
import app.holder.Composer
import runtime.RuntimeOps
import app.gardato.common.ScreenHelpers
import ui.Modifier
import kotlin.Unit

class ButtonContentLambda(
    val title: String,
    val enabled: Boolean,
    val onClick: Function0<Unit>,
    val modifier: Modifier,
    val color: Long,
    val content: ComposableLambda,
    val flags: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // The lowest bit is set on the captured flags before updateChangedFlags. The int passed in
        // p2 is only cast, never used.
        val changedFlags = RuntimeOps.updateChangedFlags(flags or 1)
        ScreenHelpers.ExpandableSection(title, enabled, onClick, modifier, color, content, composer, changedFlags)
        return Unit
    }
}
