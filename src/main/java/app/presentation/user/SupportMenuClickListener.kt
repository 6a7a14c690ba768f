package app.presentation.user

import android.content.Intent
import android.view.View
import analytics.UiEvent
import androidx.navigation.fragment.NavHostFragment
import com.gardato.pro.presentation.features.user.SupportFragment

/**
 * Click handler for the toolbar and the call option of [SupportFragment]: [kind] 0 goes back, any
 * other value opens the dialer.
 */
class SupportMenuClickListener(
    private val fragment: SupportFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.analytics.trackEvent(UiEvent.SUPPORT_BACK, emptyMap())
                NavHostFragment.findNavController(fragment).navigateUp()
            }

            else -> {
                fragment.analytics.trackEvent(UiEvent.CALL_SUPPORT, emptyMap())
                // The app holds no support number, so the dialer opens empty.
                fragment.startActivity(Intent(Intent.ACTION_DIAL))
            }
        }
    }
}
