/*
 * Builds the account screen's binding from an inflated root by looking up each required child by
 * id. It stops at the first missing child and throws with that id's resource name. All lookups run
 * inside one run block: an early return@run falls through to the throw, and a complete pass
 * returns from invoke directly. Only the root, four menu rows, the toolbar, the action button and
 * the account name text reach AccountFragmentBinding. The other lookups only prove that those
 * views exist.
 */
package app.presentation.user

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.gardato.pro.presentation.R
import ui.binding.HomeScreenBinding as AccountFragmentBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton

class AccountFragmentBinder : (View) -> AccountFragmentBinding {
    /**
     * If a child is present under the right id but has another type, its cast throws
     * ClassCastException instead of the missing-view NullPointerException.
     */
    override fun invoke(view: View): AccountFragmentBinding {
        // Holds the id being looked up so a missing view can be reported by name
        var id = R.id.appLegal
        run {
            // return@run leaves only the block, not invoke, so control reaches the throw with id
            // still naming this lookup. For example, if appProfile is absent, appLegal and
            // appCommunications pass and the message names appProfile.
            val appLegal = ViewBindings.findChildViewById<View>(view, id) as ConstraintLayout? ?: return@run
            id = R.id.appCommunications
            val appCommunications = ViewBindings.findChildViewById<View>(view, id) as ConstraintLayout? ?: return@run
            id = R.id.appProfile
            val appProfile = ViewBindings.findChildViewById<View>(view, id) as ConstraintLayout? ?: return@run
            id = R.id.appSupport
            val appSupport = ViewBindings.findChildViewById<View>(view, id) as ConstraintLayout? ?: return@run
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<View>(view, id) as MaterialToolbar? ?: return@run
            id = R.id.actionButton
            val actionButton = ViewBindings.findChildViewById<View>(view, id) as MaterialButton? ?: return@run
            id = R.id.ivAppCommunications
            // The result is dropped: the icon only has to exist for the binding to be built.
            ViewBindings.findChildViewById<View>(view, id) as ImageView? ?: return@run
            id = R.id.ivAppLegal
            ViewBindings.findChildViewById<View>(view, id) as ImageView? ?: return@run
            id = R.id.ivAppProfile
            ViewBindings.findChildViewById<View>(view, id) as ImageView? ?: return@run
            id = R.id.ivAppSupport
            ViewBindings.findChildViewById<View>(view, id) as ImageView? ?: return@run
            id = R.id.appLegalText
            ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            id = R.id.appCommunicationsText
            ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            id = R.id.appProfileText
            ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            id = R.id.appSupportText
            ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            id = R.id.tvAccountName
            val textView = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            id = R.id.tvAccountPhone
            ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            id = R.id.tvAccountCarrier
            ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            id = R.id.tvAccountEmail
            ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            id = R.id.tvAccountVersion
            ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            id = R.id.profileDataDividerView
            // Divider lookups have no cast, so any View type satisfies them.
            ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.accountLegalDividerView
            ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.appCommView
            ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.accountSupportDividerView
            ViewBindings.findChildViewById<View>(view, id) ?: return@run
            // The root itself must be a ConstraintLayout, or this cast throws before the binding
            // is created.
            view as ConstraintLayout
            // The argument order must match the binding's constructor; textView here is the
            // tvAccountName result.
            return AccountFragmentBinding(
                view,
                appLegal,
                appCommunications,
                appProfile,
                appSupport,
                toolbar,
                actionButton,
                textView,
            )
        }

        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    companion object {
        /**
         * Callers can pass FACTORY wherever a (View) -> AccountFragmentBinding is expected, since
         * the class is that function type and keeps no state.
         */
        val FACTORY: AccountFragmentBinder = AccountFragmentBinder()
    }
}
