package app.ui.base

import android.content.DialogInterface
import android.view.View

/**
 * An [DialogInterface.OnClickListener] and [View.OnClickListener] that executes an [action], ignoring the dialog interface, view and which button was clicked.
 * Every [kind] runs the action the same way.
 */
class ActionClickListener(private val action: () -> Unit, val kind: Int) : DialogInterface.OnClickListener, View.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The dialog and button index are not used, so a null dialog is accepted; [kind] never
        // changes the behaviour.
        action()
    }

    override fun onClick(v: View?) {
        action()
    }
}
