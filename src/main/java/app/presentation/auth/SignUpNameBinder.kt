/*
 * Builds the name-form binding by looking up the toolbar, button, text input, title and
 * description under the root, in that order, and stops at the first null. The description must
 * exist but is not stored, and the root must be a ConstraintLayout.
 */
package app.presentation.auth


import com.gardato.pro.R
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
   override operator fun invoke(view: View): SignUpNameFragmentBinding {
      // id is advanced before each lookup, so when a lookup fails it already names the missing
      // view.
      var id = R.id.signUpNameToolbar
      val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.signUpNameToolbar)
      if (toolbar != null) {
         id = R.id.signUpNameButton
         val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.signUpNameButton)
         if (button != null) {
            id = R.id.etSignUpName
            val input = ViewBindings.findChildViewById<EditText>(view, R.id.etSignUpName)
            if (input != null) {
               id = R.id.tvSignUpNameTitle
               val title = ViewBindings.findChildViewById<TextView>(view, R.id.tvSignUpNameTitle)
               if (title != null) {
                  id = R.id.tvSignUpNameDescription
                  if (ViewBindings.findChildViewById<TextView>(view, R.id.tvSignUpNameDescription) != null) {
                     // Throws ClassCastException when the root is not a ConstraintLayout, even
                     // though all five views were found.
                     view as ConstraintLayout
                     return SignUpNameFragmentBinding(view, toolbar, button, input, title)
                  }
               }
            }
         }
      }
      // Reached only after a null lookup. For example, if the toolbar and button are found but the
      // input is missing, the message names etSignUpName.
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
   }
}
