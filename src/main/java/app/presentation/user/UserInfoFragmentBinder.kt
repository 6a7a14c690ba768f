package app.presentation.user

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.gardato.pro.presentation.common.view.OptionItemView
import com.gardato.pro.presentation.databinding.UserInfoFragmentBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to `UserInfoFragmentBinding.bind`, which binds the views of the user info screen.
 */
class UserInfoFragmentBinder(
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
    override fun invoke(view: View): UserInfoFragmentBinding {
        // id of the view looked up last, reported when it is missing
        var id = 2131361988
        val button = ViewBindings.findChildViewById<MaterialButton>(view, 2131361988)
        if (button != null) {
            id = 2131362075
            val optionItem = ViewBindings.findChildViewById<OptionItemView>(view, 2131362075)
            if (optionItem != null) {
                id = 2131362076
                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, 2131362076)
                if (toolbar != null) {
                    id = 2131362646
                    val tvCarrier = ViewBindings.findChildViewById<TextView>(view, 2131362646)
                    if (tvCarrier != null) {
                        id = 2131362665
                        val tvEmail = ViewBindings.findChildViewById<TextView>(view, 2131362665)
                        if (tvEmail != null) {
                            id = 2131362704
                            val tvPhone = ViewBindings.findChildViewById<TextView>(view, 2131362704)
                            if (tvPhone != null) {
                                id = 2131362726
                                val tvUser = ViewBindings.findChildViewById<TextView>(view, 2131362726)
                                if (tvUser != null) {
                                    // This view is only checked for presence and is not passed to
                                    // the binding, so the layout must still contain it.
                                    id = 2131362740
                                    if (ViewBindings.findChildViewById<View>(view, 2131362740) != null) {
                                        // This cast only asserts that the root is a
                                        // ConstraintLayout, and it throws ClassCastException
                                        // otherwise. The result is not used.
                                        view as ConstraintLayout
                                        // The argument order must match the binding constructor.
                                        // The three TextViews share a type, so swapping them would
                                        // still compile.
                                        return UserInfoFragmentBinding(
                                            view, button, optionItem, toolbar, tvCarrier, tvEmail, tvPhone, tvUser
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null, and the id named is the one that
        // failed.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    companion object {
        @JvmField
        val BINDER =
            UserInfoFragmentBinder(
                1,
                UserInfoFragmentBinding::class.java,
                "bind",
                "bind(Landroid/view/View;)Lcom/gardato/pro/presentation/databinding/UserInfoFragmentBinding;",
                0
            )
    }
}
