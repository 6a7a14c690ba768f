/*
 * Handles taps on the account screen's menu by recording an analytics event and then navigating.
 * The kind fixed per instance picks the target: 0 goes back up, 1 opens profile, 2 communications,
 * 3 legal, and any other value support. The NavController is looked up from the fragment at click
 * time, so the fragment must be inside a navigation host when the tap arrives.
 */
package app.presentation.user

import android.view.View
import analytics.EventKey
import analytics.UiEvent
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import app.util6.CommonHelpers
import com.gardato.pro.presentation.R
import com.gardato.pro.presentation.features.user.AccountFragment

class AccountMenuClickListener(
    private val fragment: AccountFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // One empty parameter map serves every event, since none of these taps carries extra data.
        val params = emptyMap<EventKey, Any?>()
        when (kind) {
            0 -> {
                // The event is recorded before the navigation call, so it is logged whatever that
                // call does.
                fragment.analytics.trackEvent(UiEvent.OPTIONS_BACK, params)
                NavHostFragment.findNavController(fragment).navigateUp()
            }

            1 -> {
                fragment.analytics.trackEvent(UiEvent.OPEN_PROFILE, params)
                // Forward moves go through performActionIfAvailable with a destination action,
                // while kind 0 calls navigateUp directly.
                CommonHelpers.performActionIfAvailable(
                    NavHostFragment.findNavController(fragment),
                    ActionOnlyNavDirections(R.id.action_navigation_account_to_personalDataFragment),
                )
            }

            2 -> {
                fragment.analytics.trackEvent(UiEvent.OPEN_COMMUNICATIONS, params)
                CommonHelpers.performActionIfAvailable(
                    NavHostFragment.findNavController(fragment),
                    ActionOnlyNavDirections(R.id.action_navigation_account_to_messages),
                )
            }

            3 -> {
                fragment.analytics.trackEvent(UiEvent.OPEN_LEGAL, params)
                CommonHelpers.performActionIfAvailable(
                    NavHostFragment.findNavController(fragment),
                    ActionOnlyNavDirections(R.id.action_navigation_account_to_legalFragment),
                )
            }

            else -> {
                // This branch catches every kind above 3 and any negative kind, so all of these
                // open support.
                fragment.analytics.trackEvent(UiEvent.OPEN_SUPPORT, params)
                CommonHelpers.performActionIfAvailable(
                    NavHostFragment.findNavController(fragment),
                    ActionOnlyNavDirections(R.id.action_navigation_account_to_support),
                )
            }
        }
    }
}
