@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package composables

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import app.gardato.common.ScreenHelpers
import androidx.compose.ui.Modifier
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
    /**
     * Re-invokes ExpandableSection with the captured arguments. The incoming flags are ignored and
     * flags or 1 is used instead.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        val changedFlags = updateChangedFlags(flags or 1)
        ScreenHelpers.ExpandableSection(title, enabled, onClick, modifier, color, content, composer, changedFlags)
        return Unit
    }
}
