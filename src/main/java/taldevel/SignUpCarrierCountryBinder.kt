/*
 * Builds the country screen's view binding from an inflated root view by looking up each required
 * child by ID. The lookups run in a fixed order: button, toolbar, two subtitle texts, then the
 * country input. The first missing child throws NullPointerException naming that resource. The two
 * subtitle texts are checked for presence only and are not passed to the binding. One shared
 * instance is exposed as BINDER wherever a (View) -> binding function is expected.
 */
package taldevel

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.gardato.pro.presentation.R
import ui.binding.AutoCompleteFormBinding as SignUpCarrierCountryFragmentBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton

class SignUpCarrierCountryBinder : ((View) -> SignUpCarrierCountryFragmentBinding) {
    override fun invoke(p1: View): SignUpCarrierCountryFragmentBinding {
        val materialButton = ViewBindings.findChildViewById<MaterialButton>(p1, R.id.button)
        if (materialButton != null) {
            val materialToolbar = ViewBindings.findChildViewById<MaterialToolbar>(p1, R.id.materialToolbar)
            if (materialToolbar != null) {
                val textView = ViewBindings.findChildViewById<TextView>(p1, R.id.textView_subtitle_body_large_center_regular)
                if (textView != null) {
                    val textView2 = ViewBindings.findChildViewById<TextView>(p1, R.id.textView_subtitle_body_large_center_regular2)
                    if (textView2 != null) {
                        val autoCompleteTextView = ViewBindings.findChildViewById<AutoCompleteTextView>(p1, R.id.country_input)
                        if (autoCompleteTextView != null) {
                            // The root must itself be a ConstraintLayout; any other root type
                            // throws ClassCastException after all the children have been found.
                            p1 as ConstraintLayout
                            // The argument order must match the binding's constructor: root,
                            // button, toolbar, input.
                            return SignUpCarrierCountryFragmentBinding(p1, materialButton, materialToolbar, autoCompleteTextView)
                        }

                        val missingView = p1.resources.getResourceName(R.id.country_input)
                        throw NullPointerException("Missing required view with ID: " + missingView)
                    }

                    val missingView = p1.resources.getResourceName(R.id.textView_subtitle_body_large_center_regular2)
                    throw NullPointerException("Missing required view with ID: " + missingView)
                }

                val missingView = p1.resources.getResourceName(R.id.textView_subtitle_body_large_center_regular)
                throw NullPointerException("Missing required view with ID: " + missingView)
            }

            val missingView = p1.resources.getResourceName(R.id.materialToolbar)
            throw NullPointerException("Missing required view with ID: " + missingView)
        }

        val missingView = p1.resources.getResourceName(R.id.button)
        throw NullPointerException("Missing required view with ID: " + missingView)
    }

    companion object {
        /**
         * The binder holds no state, so one instance can serve every inflation.
         */
        @JvmField
        val BINDER: SignUpCarrierCountryBinder = SignUpCarrierCountryBinder()
    }
}
