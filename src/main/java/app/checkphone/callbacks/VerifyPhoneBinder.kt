/*
 * Binds the inflated verify-phone layout into a VerifyPhoneFragmentBinding by looking up six
 * required child views under the given root. The shared BINDER instance is a function reference to
 * a bind method on the binding class, so it can be passed wherever a function from View to binding
 * is expected. The lookup stops at the first view that is not found and reports that view's
 * resource name.
 */
package app.checkphone.callbacks


import com.gardato.pro.R
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import kotlin.jvm.internal.FunctionReferenceImpl
import ui.binding.VerifyPhoneFragmentBinding

/** @suppress */
class VerifyPhoneBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<View, Any?> {

    override fun invoke(p1: View): VerifyPhoneFragmentBinding {
        // Id of the view that is looked up last, reported when it is missing.
        var missingId = R.id.btnVerifyPhoneSubmit
        val button = ViewBindings.findChildViewById(p1, R.id.btnVerifyPhoneSubmit) as MaterialButton?
        if (button != null) {
            missingId = R.id.verifyPhoneCodeInput
            val composeView = ViewBindings.findChildViewById(p1, R.id.verifyPhoneCodeInput) as ComposeView?
            if (composeView != null) {
                missingId = R.id.guidelineTop
                // The guideline has to exist, but it is not passed to the binding constructor.
                if ((ViewBindings.findChildViewById(p1, R.id.guidelineTop) as Guideline?) != null) {
                    missingId = R.id.appToolbar
                    val toolbar = ViewBindings.findChildViewById(p1, R.id.appToolbar) as MaterialToolbar?
                    if (toolbar != null) {
                        missingId = R.id.tvFirstLabel
                        val firstText = ViewBindings.findChildViewById(p1, R.id.tvFirstLabel) as MaterialTextView?
                        if (firstText != null) {
                            missingId = R.id.tvSecondText
                            val secondText = ViewBindings.findChildViewById(p1, R.id.tvSecondText) as MaterialTextView?
                            if (secondText != null) {
                                // The root view must be a ConstraintLayout.
                                p1 as ConstraintLayout
                                // If the root is not a ConstraintLayout, the cast above throws
                                // ClassCastException rather than the missing-view error below.
                                return VerifyPhoneFragmentBinding(p1, button, composeView, toolbar, firstText, secondText)
                            }
                        }
                    }
                }
            }
        }
        // missingId always holds the id of the lookup that returned null, because each id is
        // assigned just before its lookup. For example, if the toolbar is absent, the message
        // names appToolbar.
        throw NullPointerException("Missing required view with ID: " + p1.resources.getResourceName(missingId))
    }

    companion object {
        @JvmField
        val BINDER = VerifyPhoneBinder(
            1,
            VerifyPhoneFragmentBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lcom/gardato/pro/presentation/databinding/VerifyPhoneFragmentBinding;",
            0
        )
    }
}
