/*
 * Builds the tabs binding from the sign-up root view, holding the root and its tabsSignup
 * TabLayout. The error for a missing view names the resource through getResourceName.
 */
package app.presentation.auth


import com.gardato.pro.R
import android.view.View
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBindings
import ui.binding.TabsBinding as FragmentSignupBinding
import com.google.android.material.tabs.TabLayout

/**
 * Binds the sign-up layout to [FragmentSignupBinding], failing when the tab layout is missing.
 */
object SignupFragmentBinder : ((View) -> FragmentSignupBinding) {
   override operator fun invoke(view: View): FragmentSignupBinding {
      val tabs = ViewBindings.findChildViewById<TabLayout>(view, R.id.tabsSignup)
         ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tabsSignup))
      // Throws ClassCastException when the root is not a RelativeLayout. This is checked only
      // after the tabs were found.
      view as RelativeLayout
      return FragmentSignupBinding(view, tabs)
   }
}
