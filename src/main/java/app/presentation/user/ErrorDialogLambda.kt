/*
 * Shows an alert dialog whose message is the EventDispatcher's text, resolved against the view's
 * context, with a single accept button; any other argument type throws ClassCastException.
 */
package app.presentation.user


import com.gardato.pro.R
import android.view.View
import app.ui.base.EventDispatcher
import app.delivery.navigation.DialogClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ErrorDialogLambda(
    private val view: View,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(eventDispatcher: Any?) {
        MaterialAlertDialogBuilder(
            view.context,
            0
        ).setMessage(
            (eventDispatcher as EventDispatcher).get(view.context)
        ).setPositiveButton(R.string.accept, DialogClickListener(0)).show()
    }
}
