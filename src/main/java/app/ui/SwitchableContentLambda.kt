/*
 * Stores the arguments for one of five composable widgets and calls that widget when the composer
 * invokes this function. Each public constructor fixes the kind and places its arguments into the
 * generic first, second, flag and third slots. The placement sometimes differs from the parameter
 * order, and invoke casts the slots back according to kind. Bit 0 of changed is set before
 * ChangeFlags.update, and parentChanged is not read.
 */
package app.ui

import app.delivery.nav.OpenLock1CancelNavLambda
import app.ui.lifecycle.CompletionCallback
import app.runtime.ChangeFlags
import app.runtime.UiComposer
import app.runtime.lambda.TrackedLambda
import app.ui.carrier.CarrierTextField
import app.ui.dialog.ConfirmationDialog
import app.ui.item.ComposableItem
import app.ui.layout.GroupCircle
import app.ui.modifier.UiAlignment
import app.ui.modifier.UiModifier
import app.ui.state.ToggleState
import app.ui.toggle.ToggleBox
import app.ui.toggle.ToggleColors
import app.ui.widgets.ClickableBox

/**
 * The slot layout must match invoke's casts for each kind. A mismatch fails with
 * ClassCastException when the lambda is invoked, not when it is constructed.
 */
class SwitchableContentLambda private constructor(    val kind: Int,
    val first: Any, val second: Any, val flag: Boolean, val third: Any, val changed: Int,) : Function2<UiComposer, Int, Unit> {
    /**
     * Kind 3 stores the text in first and the change handler in second.
     */
    constructor(text: String, flag: Boolean, onValueChange: (String) -> Unit, callback: CompletionCallback, changed: Int) :
        this(3, text, onValueChange, flag, callback, changed)

    constructor(onClick: () -> Unit, modifier: UiModifier, flag: Boolean, content: Function3<*, *, *, *>, changed: Int) :
        this(0, onClick, modifier, flag, content, changed)

    /**
     * Kind 1 stores the alignment in first and the modifier in second, the reverse of the
     * parameter order.
     */
    constructor(modifier: UiModifier, alignment: UiAlignment, flag: Boolean, content: TrackedLambda, changed: Int) :
        this(1, alignment, modifier, flag, content, changed)

    constructor(flag: Boolean, toggleState: ToggleState, modifier: UiModifier, colors: ToggleColors, changed: Int) :
        this(2, toggleState, modifier, flag, colors, changed)

    /**
     * Kind 4 stores the nav action in first, the modifier in second and the item in third.
     */
    constructor(flag: Boolean, navAction: OpenLock1CancelNavLambda, item: ComposableItem, modifier: UiModifier, changed: Int) :
        this(4, navAction, modifier, flag, item, changed)

    override fun invoke(composer: UiComposer, parentChanged: Int) {
        when (kind) {
            0 -> {
                val flags = ChangeFlags.update(changed or 1)
                ClickableBox(first as () -> Unit, second as UiModifier, flag, third as Function3<*, *, *, *>, composer, flags)
            }
            1 -> {
                val flags = ChangeFlags.update(changed or 1)
                GroupCircle(second as UiModifier, first as UiAlignment, flag, third as TrackedLambda, composer, flags)
            }
            2 -> {
                val flags = ChangeFlags.update(changed or 1)
                ToggleBox(flag, first as ToggleState, second as UiModifier, third as ToggleColors, composer, flags)
            }
            3 -> {
                val flags = ChangeFlags.update(changed or 1)
                CarrierTextField(first as String, flag, second as (String) -> Unit, third as CompletionCallback, composer, flags)
            }
            else -> {
                val flags = ChangeFlags.update(changed or 1)
                ConfirmationDialog(flag, first as OpenLock1CancelNavLambda, third as ComposableItem, second as UiModifier, composer, flags)
            }
        }
    }
}
