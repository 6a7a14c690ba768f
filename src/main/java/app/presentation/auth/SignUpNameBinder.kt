package app.presentation.auth

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import ui.binding.FormBinding as SignUpNameFragmentBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton

/**
 * Binds the sign-up name layout to [SignUpNameFragmentBinding], failing on the first missing view.
 */
object SignUpNameBinder : ((View) -> SignUpNameFragmentBinding) {
   /**
    * Views are checked in a fixed order. id always holds the one being checked, so the error names
    * the first missing view.
    */
   override operator fun invoke(view: View): SignUpNameFragmentBinding {
      var id = 2131362061
      val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, 2131362061)
      if (toolbar != null) {
         id = 2131362062
         val button = ViewBindings.findChildViewById<MaterialButton>(view, 2131362062)
         if (button != null) {
            id = 2131362167
            val input = ViewBindings.findChildViewById<EditText>(view, 2131362167)
            if (input != null) {
               id = 2131362687
               val title = ViewBindings.findChildViewById<TextView>(view, 2131362687)
               if (title != null) {
                  id = 2131362688
                  // This text view must exist but is not kept in the binding.
                  if (ViewBindings.findChildViewById<TextView>(view, 2131362688) != null) {
                     // The root must be a ConstraintLayout, otherwise this cast throws
                     // ClassCastException.
                     view as ConstraintLayout
                     return SignUpNameFragmentBinding(view, toolbar, button, input, title)
                  }
               }
            }
         }
      }
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
   }
}
