/*
 * Binds the sign-up password screen as a two-level view binding. The root view wraps an inner
 * layout found by signUpPasswordLayout, and six children are then looked up inside that layout.
 * Every lookup must succeed in order. The first one that fails throws NullPointerException naming
 * its ID. The root and the inner layout are both cast to ConstraintLayout.
 */
package app.checkphone.callbacks


import com.gardato.pro.R
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import ui.binding.SearchScreenBinding
import ui.binding.ScannerWrapperBinding as SignUpPasswordFragmentBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton

object SignUpPasswordBindingFactory {
    /**
     * Each read returns a new lambda that delegates to bind.
     */
    val BINDER: (View) -> SignUpPasswordFragmentBinding
        get() = { view -> this.bind(view) }

    fun bind(view: View): SignUpPasswordFragmentBinding {
        val id = R.id.signUpPasswordLayout
        // Checked on its own because every later lookup searches inside this layout rather than
        // the root.
        val layout = ViewBindings.findChildViewById<View>(view, id)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        // Holds the ID being looked up, so a missing view can be reported by name
        var missingId = R.id.signUpPasswordToolbar
        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(layout, missingId)
        if (toolbar != null) {
            missingId = R.id.signUpPasswordButton
            val button = ViewBindings.findChildViewById<MaterialButton>(layout, missingId)
            if (button != null) {
                missingId = R.id.etSignUpPassword
                val editText = ViewBindings.findChildViewById<EditText>(layout, missingId)
                if (editText != null) {
                    missingId = R.id.guidelineTop
                    // The guideline is checked for presence only and is not passed into the
                    // binding.
                    if (ViewBindings.findChildViewById<Guideline>(layout, missingId) != null) {
                        missingId = R.id.tvFirstLabel
                        val firstLabel = ViewBindings.findChildViewById<TextView>(layout, missingId)
                        if (firstLabel != null) {
                            missingId = R.id.tvSecondLabel
                            val secondLabel = ViewBindings.findChildViewById<TextView>(layout, missingId)
                            if (secondLabel != null) {
                                layout as ConstraintLayout
                                val inner = SearchScreenBinding(layout, toolbar, button, editText, firstLabel, secondLabel)
                                view as ConstraintLayout
                                return SignUpPasswordFragmentBinding(view, inner)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then holds that lookup's ID. For
        // example, a missing button leaves signUpPasswordButton here.
        throw NullPointerException("Missing required view with ID: ${layout.resources.getResourceName(missingId)}")
    }
}
