/*
 * Binds one onboarding page's root view by looking up the guideline, the image and the text in
 * that order. The guideline must exist but is not passed to the binding, which gets only the root,
 * the image and the text. The first null lookup ends the chain with a NullPointerException naming
 * that view's resource.
 */
package app.onboarding.pages


import com.gardato.pro.R
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.google.android.material.textview.MaterialTextView
import androidx.viewbinding.ViewBindings
import ui.binding.ProfileBinding as OnboardingPageBinding

object OnboardingPageBindFunction : Function1<View, OnboardingPageBinding> {
  public override fun invoke(view: View): OnboardingPageBinding {
    // id tracks the view being looked up, so the message below reports the first one missing.
    var id: Int = R.id.guidelineOnboardingPage
    val guideline: Guideline? = ViewBindings.findChildViewById(view, R.id.guidelineOnboardingPage) as Guideline?
    if (guideline != null) {
      id = R.id.ivOnboardingPage
      val image: ImageView? = ViewBindings.findChildViewById(view, R.id.ivOnboardingPage) as ImageView?
      if (image != null) {
        id = R.id.tvOnboardingPage
        val text: MaterialTextView? = ViewBindings.findChildViewById(view, R.id.tvOnboardingPage) as MaterialTextView?
        if (text != null) {
          // The root must be a ConstraintLayout, or this cast throws.
          view as ConstraintLayout
          return OnboardingPageBinding(view, image, text)
        }
      }
    }

    val resources: Resources = view.getResources()
    val resourceName: String = resources.getResourceName(id)
    val exception: java.lang.NullPointerException = java.lang.NullPointerException("Missing required view with ID: ".plus(resourceName))
    throw exception
  }
}
