package app.presentation.user

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.gardato.pro.presentation.common.view.OptionItemView
import ui.binding.OptionsPanelBinding as SupportFragmentBinding
import com.google.android.material.appbar.MaterialToolbar
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to `SupportFragmentBinding.bind`, which binds the views of the support screen.
 */
class SupportFragmentBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (View) -> Any? {

    /**
     * Views are looked up in a fixed order, stopping at the first one missing. The id variable
     * then names that view in the exception.
     */
    override fun invoke(view: View): SupportFragmentBinding {
        // id of the view looked up last, reported when it is missing
        var id = 2131362071
        val firstOption = ViewBindings.findChildViewById<OptionItemView>(view, 2131362071)
        if (firstOption != null) {
            id = 2131362072
            val secondOption = ViewBindings.findChildViewById<OptionItemView>(view, 2131362072)
            if (secondOption != null) {
                id = 2131362073
                val thirdOption = ViewBindings.findChildViewById<OptionItemView>(view, 2131362073)
                if (thirdOption != null) {
                    id = 2131362074
                    val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, 2131362074)
                    if (toolbar != null) {
                        // This cast only asserts that the root is a ConstraintLayout, and it
                        // throws ClassCastException otherwise. The result is not used.
                        view as ConstraintLayout
                        return SupportFragmentBinding(view, firstOption, secondOption, thirdOption, toolbar)
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    companion object {
        @JvmField
        val BINDER =
            SupportFragmentBinder(
                1,
                SupportFragmentBinding::class.java,
                "bind",
                "bind(Landroid/view/View;)Lcom/gardato/pro/presentation/databinding/SupportFragmentBinding;",
                0
            )
    }
}
