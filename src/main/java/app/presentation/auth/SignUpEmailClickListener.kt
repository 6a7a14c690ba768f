package app.presentation.auth

import android.view.View
import analytics.UiEvent
import com.gardato.pro.presentation.features.auth.SignUpEmailFragment
import tracking.AnalyticsParams

class SignUpEmailClickListener(
    private val fragment: SignUpEmailFragment,
    private val mode:Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Mode 0 tracks the back event before navigating. Any other mode submits the email form.
        when(mode) {
            0 -> {
                fragment.analytics.track(UiEvent.SIGNUP_EMAIL_BACK, AnalyticsParams.EMPTY)
                th.b_2.q(fragment).q()
            }
            else -> {
                fragment.submit()
            }
        }
    }
}
