/*
 * Defers a call to one of two composable widgets until the composer invokes this function. The two
 * public constructors differ only in parameter order. The first selects kind 0, which calls
 * ActionButton, and the second selects kind 1, which calls ClickableSurface; both branches pass
 * the same stored values. Each invocation sets bit 0 of the stored changed flags before
 * ChangeFlags.update, and parentChanged is not read.
 */
package app.ui

import app.runtime.ChangeFlags
import app.runtime.UiComposer
import app.ui.modifier.UiModifier
import app.ui.widgets.ActionButton
import app.ui.widgets.ClickableSurface

/**
 * Kind is set only by the public constructors, so it is always 0 or 1.
 */
class PanelContentLambda private constructor(
    val kind: Int,
    val startColor: Long, val endColor: Long, val action: () -> Unit, val modifier: UiModifier, val enabled: Boolean, val slot: Function3<*, *, *, *>, val changed: Int,
) : Function2<UiComposer, Int, Unit> {
    constructor(startColor: Long, endColor: Long, action: () -> Unit, modifier: UiModifier, enabled: Boolean, slot: Function3<*, *, *, *>, changed: Int) :
        this(0, startColor, endColor, action, modifier, enabled, slot, changed)

    constructor(action: () -> Unit, startColor: Long, endColor: Long, modifier: UiModifier, enabled: Boolean, slot: Function3<*, *, *, *>, changed: Int) :
        this(1, startColor, endColor, action, modifier, enabled, slot, changed)

    override fun invoke(composer: UiComposer, parentChanged: Int) {
        when (kind) {
            0 -> {
                // Bit 0 is forced on, for example changed 6 becomes 7, and the result is passed
                // through ChangeFlags.update.
                val flags = ChangeFlags.update(changed or 1)
                ActionButton(flags, startColor, endColor, composer, action, slot, modifier, enabled)
            }
            else -> {
                val flags = ChangeFlags.update(changed or 1)
                ClickableSurface(flags, startColor, endColor, composer, action, slot, modifier, enabled)
            }
        }
    }
}
