/*
 * Builds a LegalFragmentBinding from the legal screen's root view, requiring the toolbar, the
 * terms option and the privacy option. They are checked in that order, and the first one absent
 * throws a NullPointerException naming its full resource name. The toolbar is held in opTerms.
 */
package app.presentation.user


import com.gardato.pro.R
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.gardato.pro.presentation.common.view.OptionItemView
import ui.binding.OptionsScreenBinding as LegalFragmentBinding
import com.google.android.material.appbar.MaterialToolbar
import androidx.viewbinding.ViewBindings

object LegalFragmentBindFunction : Function1<View, LegalFragmentBinding> {
    override fun invoke(view: View): LegalFragmentBinding {
        val opTerms = ViewBindings.findChildViewById<MaterialToolbar?>(view, R.id.legalToolbar)
        return if (opTerms != null) {
            // Uses an elvis throw for the terms option instead of the nested if used for the other
            // two; the outcome is the same.
            val btnTos = ViewBindings.findChildViewById<OptionItemView?>(view, R.id.btnTos) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.btnTos)
                )
            )
            val btnPrivacy = ViewBindings.findChildViewById<OptionItemView?>(view, R.id.btnPrivacy)
            if (btnPrivacy != null) {
                // The root view has to be a ConstraintLayout
                view as ConstraintLayout
                // Passes the root, the toolbar, the terms option and the privacy option, in that
                // order.
                LegalFragmentBinding(
                    view,
                    opTerms,
                    btnTos,
                    btnPrivacy
                )
            } else {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(R.id.btnPrivacy)
                    )
                )
            }
        } else {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.legalToolbar)
                )
            )
        }
    }
}
