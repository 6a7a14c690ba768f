/*
 * Click handler for the sign-up email screen: mode 0 logs the back event with no properties and
 * navigates up, while any other mode submits the form.
 */
package app.presentation.auth

import android.view.View
import analytics.UiEvent
import com.gardato.pro.presentation.features.auth.SignUpEmailFragment
import androidx.navigation.fragment.findNavController

class SignUpEmailClickListener(
    private val fragment: SignUpEmailFragment,
    private val mode:Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when(mode) {
            0 -> {
                fragment.analytics.trackEvent(UiEvent.SIGNUP_EMAIL_BACK, emptyMap())
                fragment.findNavController().navigateUp()
            }
            else -> {
                fragment.submit()
            }
        }
    }
}
