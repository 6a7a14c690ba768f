package app.presentation.user

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ui.binding.ActionBarBinding as UserInfoDeleteAccountBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import androidx.viewbinding.ViewBindings

object DeleteAccountBindFunction : Function1<View, UserInfoDeleteAccountBinding> {
    /**
     * Views are checked in a fixed order: button, toolbar, image, then two text views. The first
     * missing one throws a NullPointerException carrying its resource name.
     */
    override fun invoke(view: View): UserInfoDeleteAccountBinding {
        val button = ViewBindings.findChildViewById<MaterialButton?>(view, 2131362045)
        return when {
            button != null -> {
                val toolbar = ViewBindings.findChildViewById<MaterialToolbar?>(view, 2131362046)
                if (toolbar != null) {
                    // The image and both text views are only checked for presence. The binding
                    // keeps just the button and the toolbar.
                    if (ViewBindings.findChildViewById<ImageView?>(view, 2131362256) != null) {
                        if (ViewBindings.findChildViewById<TextView?>(view, 2131362652) != null) {
                            if (ViewBindings.findChildViewById<TextView?>(view, 2131362653) != null) {
                                // The root view has to be a ConstraintLayout
                                view as ConstraintLayout
                                // Reached only after every required view exists. A root that is
                                // not a ConstraintLayout throws ClassCastException before this
                                // binding is built.
                                UserInfoDeleteAccountBinding(view, button, toolbar)
                            } else {
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        view.resources.getResourceName(2131362653)
                                    )
                                )
                            }
                        } else {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    view.resources.getResourceName(2131362652)
                                )
                            )
                        }
                    } else {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                view.resources.getResourceName(2131362256)
                            )
                        )
                    }
                } else {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(2131362046)
                        )
                    )
                }
            }

            else -> {
                // A missing button fails first, so the toolbar and the other views are never
                // looked up.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(2131362045)
                    )
                )
            }
        }
    }
}
