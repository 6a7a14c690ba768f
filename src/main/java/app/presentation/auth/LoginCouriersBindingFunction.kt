/*
 * Builds the login-couriers view binding from an inflated root view by looking up each child by id
 * and casting it to its expected widget type. Lookups run in a fixed order, and the first missing
 * id throws NullPointerException naming that resource, so the layout and this function must stay
 * in step. The shared BINDER lets callers hand the function over as a binding factory.
 */
package app.presentation.auth

import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import androidx.compose.ui.platform.ComposeView
import com.gardato.pro.presentation.R
import androidx.viewbinding.ViewBindings
import ui.binding.ScrollFormBinding as FragmentLoginCouriersBinding
import com.google.android.material.button.MaterialButton

class LoginCouriersBindingFunction : (View) -> FragmentLoginCouriersBinding {

    override fun invoke(view: View): FragmentLoginCouriersBinding {
        // findChildViewById gives null when the id is absent, which reaches the throw below; a
        // view of the wrong class instead fails the cast with ClassCastException.
        val button = ViewBindings.findChildViewById<View>(view, R.id.button) as MaterialButton?
        if (button == null) {
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.button)))
        }
        val composeView2 = ViewBindings.findChildViewById<View>(view, R.id.composeView2) as ComposeView?
        if (composeView2 == null) {
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.composeView2)))
        }
        val forgotPasswordText = ViewBindings.findChildViewById<View>(view, R.id.forgot_password_text) as ImageView?
        if (forgotPasswordText == null) {
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.forgot_password_text)))
        }
        val helpButton = ViewBindings.findChildViewById<View>(view, R.id.help_button) as MaterialButton?
        if (helpButton == null) {
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.help_button)))
        }
        // The root must be a ScrollView, or this cast throws ClassCastException; the arguments are
        // positional and must follow the binding constructor's order.
        return FragmentLoginCouriersBinding(
                view as ScrollView,
                button,
                composeView2,
                helpButton
        )
    }

    companion object {
        @JvmField
        val BINDER: (View) -> FragmentLoginCouriersBinding = LoginCouriersBindingFunction()
    }
}
