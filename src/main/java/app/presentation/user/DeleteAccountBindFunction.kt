/*
 * Turns an inflated delete-account layout into a UserInfoDeleteAccountBinding after checking that
 * its required children exist. The lookups run in a fixed order: confirm button, toolbar, image,
 * title, then description. The first one missing throws a NullPointerException whose message
 * carries that ID's full resource name from getResourceName. Only the root, the button and the
 * toolbar are passed into the binding; the image and the two text views are checked for presence
 * alone.
 */
package app.presentation.user


import com.gardato.pro.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ui.binding.ActionBarBinding as UserInfoDeleteAccountBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import androidx.viewbinding.ViewBindings

object DeleteAccountBindFunction : Function1<View, UserInfoDeleteAccountBinding> {
    override fun invoke(view: View): UserInfoDeleteAccountBinding {
        // The button is looked up first, so if both it and the toolbar are missing, the message
        // names btnDeleteAccountConfirm, not the toolbar.
        val button = ViewBindings.findChildViewById<MaterialButton?>(view, R.id.btnDeleteAccountConfirm)
        return when {
            button != null -> {
                val toolbar = ViewBindings.findChildViewById<MaterialToolbar?>(view, R.id.deleteAccountToolbar)
                if (toolbar != null) {
                    // The result of the image lookup is discarded; only null versus non-null
                    // matters here.
                    if (ViewBindings.findChildViewById<ImageView?>(view, R.id.ivDeleteAccount) != null) {
                        if (ViewBindings.findChildViewById<TextView?>(view, R.id.tvDeleteAccountTitle) != null) {
                            if (ViewBindings.findChildViewById<TextView?>(view, R.id.tvDeleteAccountDescription) != null) {
                                // The root view has to be a ConstraintLayout
                                view as ConstraintLayout
                                // A root of any other type makes the cast above throw
                                // ClassCastException before the binding is built.
                                UserInfoDeleteAccountBinding(view, button, toolbar)
                            } else {
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        view.resources.getResourceName(R.id.tvDeleteAccountDescription)
                                    )
                                )
                            }
                        } else {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    view.resources.getResourceName(R.id.tvDeleteAccountTitle)
                                )
                            )
                        }
                    } else {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                view.resources.getResourceName(R.id.ivDeleteAccount)
                            )
                        )
                    }
                } else {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(R.id.deleteAccountToolbar)
                        )
                    )
                }
            }

            else -> {
                // Reached only when the confirm button is absent; the other children are not
                // looked up in this case.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(R.id.btnDeleteAccountConfirm)
                    )
                )
            }
        }
    }
}
