/*
 * Binds the onboarding screen's root view by looking up the next button, the tab layout and the
 * pager in that order, then returns them with the root cast to ConstraintLayout. The first lookup
 * that returns null ends the chain with a NullPointerException naming that view's resource.
 */
package app.onboarding.pages


import com.gardato.pro.R
import android.content.res.Resources
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import androidx.viewbinding.ViewBindings
import ui.binding.PagerScreenBinding as OnboardingFragmentBinding

object OnboardingBindFunction : Function1<View, OnboardingFragmentBinding> {
  public override fun invoke(view: View): OnboardingFragmentBinding {
    // id is reassigned before each lookup, so after a failure it holds the first missing view's
    // ID.
    var id: Int = R.id.btnOnboardingNext
    val button: MaterialButton? = ViewBindings.findChildViewById(view, R.id.btnOnboardingNext) as MaterialButton?
    if (button != null) {
      id = R.id.tabOnboarding
      val tabLayout: TabLayout? = ViewBindings.findChildViewById(view, R.id.tabOnboarding) as TabLayout?
      if (tabLayout != null) {
        id = R.id.vpOnboarding
        val pager: ViewPager2? = ViewBindings.findChildViewById(view, R.id.vpOnboarding) as ViewPager2?
        if (pager != null) {
          // A root of any other type throws ClassCastException instead.
          view as ConstraintLayout
          return OnboardingFragmentBinding(view, button, tabLayout, pager)
        }
      }
    }

    val resources: Resources = view.getResources()
    val resourceName: String = resources.getResourceName(id)
    val exception: java.lang.NullPointerException = java.lang.NullPointerException("Missing required view with ID: ".plus(resourceName))
    throw exception
  }
}
