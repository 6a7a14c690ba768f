/*
 * Binds the support screen's inflated layout to a binding that holds its root, its three option
 * rows and its toolbar. The companion BINDER is a single function reference to a bind function,
 * usable wherever a (View) -> Any? is expected. Calling it looks up each child in turn and builds
 * the binding only when all four are found.
 */
package app.presentation.user


import com.gardato.pro.R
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
     * Lookups run in a fixed order and stop at the first missing child. id is advanced before each
     * lookup, so the thrown message names exactly the view that was not found.
     */
    override fun invoke(view: View): SupportFragmentBinding {
        // id of the view looked up last, reported when it is missing
        var id = R.id.supportFirstOption
        val firstOption = ViewBindings.findChildViewById<OptionItemView>(view, R.id.supportFirstOption)
        if (firstOption != null) {
            id = R.id.supportSecondOption
            val secondOption = ViewBindings.findChildViewById<OptionItemView>(view, R.id.supportSecondOption)
            if (secondOption != null) {
                id = R.id.supportThirdOption
                val thirdOption = ViewBindings.findChildViewById<OptionItemView>(view, R.id.supportThirdOption)
                if (thirdOption != null) {
                    id = R.id.supportToolbar
                    val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.supportToolbar)
                    if (toolbar != null) {
                        // The root must be a ConstraintLayout; any other root type makes this cast
                        // throw ClassCastException.
                        view as ConstraintLayout
                        return SupportFragmentBinding(view, firstOption, secondOption, thirdOption, toolbar)
                    }
                }
            }
        }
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
