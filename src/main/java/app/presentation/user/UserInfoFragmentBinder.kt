/*
 * Binds the user info screen's inflated layout into a binding that holds its root, the delete
 * button, the delete option row, the toolbar and four text views. BINDER is a single function
 * reference to a bind function, usable wherever a (View) -> Any? is needed. Calling it checks each
 * required child in a fixed order. It either returns the full binding or throws for the first
 * child that is missing.
 */
package app.presentation.user


import com.gardato.pro.R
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
     * Each nested check sets id before its lookup, so on failure the message carries the resource
     * name of the first child not found. For example, if the toolbar exists but tvCarrier does
     * not, the message names tvCarrier.
     */
    override fun invoke(view: View): UserInfoFragmentBinding {
        // id of the view looked up last, reported when it is missing
        var id = R.id.btnDeleteAccount
        val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnDeleteAccount)
        if (button != null) {
            id = R.id.optionDeleteAccount
            val optionItem = ViewBindings.findChildViewById<OptionItemView>(view, R.id.optionDeleteAccount)
            if (optionItem != null) {
                id = R.id.userInfoToolbar
                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.userInfoToolbar)
                if (toolbar != null) {
                    id = R.id.tvCarrier
                    val tvCarrier = ViewBindings.findChildViewById<TextView>(view, R.id.tvCarrier)
                    if (tvCarrier != null) {
                        id = R.id.tvEmail
                        val tvEmail = ViewBindings.findChildViewById<TextView>(view, R.id.tvEmail)
                        if (tvEmail != null) {
                            id = R.id.tvPhone
                            val tvPhone = ViewBindings.findChildViewById<TextView>(view, R.id.tvPhone)
                            if (tvPhone != null) {
                                id = R.id.tvUser
                                val tvUser = ViewBindings.findChildViewById<TextView>(view, R.id.tvUser)
                                if (tvUser != null) {
                                    id = R.id.userInfoDivider
                                    // The divider is only checked for presence and is not passed
                                    // into the binding, yet its absence still stops binding with
                                    // an exception.
                                    if (ViewBindings.findChildViewById<View>(view, R.id.userInfoDivider) != null) {
                                        // The root must be a ConstraintLayout, otherwise this cast
                                        // throws ClassCastException before any binding is
                                        // returned.
                                        view as ConstraintLayout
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
        // getResourceName throws Resources.NotFoundException if the id is unknown to the view's
        // resources.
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
