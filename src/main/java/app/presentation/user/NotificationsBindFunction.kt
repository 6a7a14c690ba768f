/*
 * Builds a NotificationsFragmentBinding from the notifications screen's root, requiring the push
 * preference, the toolbar and the emails preference, in that order. The first child not found
 * throws a NullPointerException carrying its full resource name. A root that is not a LinearLayout
 * fails the cast with ClassCastException.
 */
package app.presentation.user


import com.gardato.pro.R
import android.view.View
import android.widget.LinearLayout
import com.gardato.pro.presentation.common.view.PreferenceView
import ui.binding.PreferencesScreenBinding as NotificationsFragmentBinding
import com.google.android.material.appbar.MaterialToolbar
import androidx.viewbinding.ViewBindings

object NotificationsBindFunction : Function1<View, NotificationsFragmentBinding> {
    override fun invoke(view: View): NotificationsFragmentBinding {
        // The push row is checked before the toolbar, so a layout lacking both reports btnPush.
        val btnPush = ViewBindings.findChildViewById<PreferenceView?>(view, R.id.btnPush)
        return if (btnPush != null) {
            val opTerms = ViewBindings.findChildViewById<MaterialToolbar?>(view, R.id.notificationsToolbar)
            if (opTerms != null) {
                val btnEmails = ViewBindings.findChildViewById<PreferenceView?>(view, R.id.btnEmails)
                if (btnEmails != null) {
                    // The root view has to be a LinearLayout
                    view as LinearLayout
                    // Arguments go in as root, push row, toolbar, emails row; the toolbar is held
                    // in opTerms.
                    NotificationsFragmentBinding(view, btnPush, opTerms, btnEmails)
                } else {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(R.id.btnEmails)
                        )
                    )
                }
            } else {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(R.id.notificationsToolbar)
                    )
                )
            }
        } else {
            // Only this branch runs when btnPush is missing.
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.btnPush)
                )
            )
        }
    }
}
