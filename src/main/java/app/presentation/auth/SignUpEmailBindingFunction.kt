/*
 * Binds the sign-up email layout. Each required child is looked up by id, cast to its widget type
 * and checked, and a missing one throws NullPointerException carrying the resource name from
 * getResourceName. Because lookups run in a fixed order, the first absent id in that order is the
 * one reported. The root and the looked-up views are then handed positionally to the binding
 * constructor, and BINDER exposes one shared instance as the factory.
 */
package app.presentation.auth

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.gardato.pro.presentation.R
import androidx.viewbinding.ViewBindings
import ui.binding.AltFormBinding as SignUpEmailFragmentBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton

class SignUpEmailBindingFunction : (View) -> SignUpEmailFragmentBinding {

    override fun invoke(view: View): SignUpEmailFragmentBinding {
        // A view that exists but has a different class fails this cast with ClassCastException,
        // before the null check runs.
        val toolbarSignUpEmail = ViewBindings.findChildViewById<View>(view, R.id.toolbar_sign_up_email) as MaterialToolbar?
        if (toolbarSignUpEmail == null) {
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.toolbar_sign_up_email)))
        }
        val button = ViewBindings.findChildViewById<View>(view, R.id.button) as MaterialButton?
        if (button == null) {
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.button)))
        }
        val email = ViewBindings.findChildViewById<View>(view, R.id.et_email) as EditText?
        if (email == null) {
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.et_email)))
        }
        val guideLine = ViewBindings.findChildViewById<View>(view, R.id.guideLine) as Guideline?
        if (guideLine == null) {
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.guideLine)))
        }
        val signUpEmailTitle = ViewBindings.findChildViewById<View>(view, R.id.sign_up_email_title) as TextView?
        if (signUpEmailTitle == null) {
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.sign_up_email_title)))
        }
        val signUpEmailSubtitle = ViewBindings.findChildViewById<View>(view, R.id.sign_up_email_subtitle) as TextView?
        if (signUpEmailSubtitle == null) {
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.sign_up_email_subtitle)))
        }
        // the root view must be a ConstraintLayout
        view as ConstraintLayout
        // The arguments are positional: root, toolbar, button, email field, title, and they must
        // match the binding constructor's parameter order.
        return SignUpEmailFragmentBinding(
                view,
                toolbarSignUpEmail,
                button,
                email,
                signUpEmailTitle,
        )
    }

    companion object {
        @JvmField
        val BINDER: (View) -> SignUpEmailFragmentBinding = SignUpEmailBindingFunction()
    }
}
