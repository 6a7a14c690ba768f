/*
 * Handles taps on the user info screen. Each tap logs an analytics event and then navigates with
 * the fragment's NavController: up for action 0, to account deletion for action 1, and to the
 * e-mail sign-up deep link for any other action.
 */
package app.presentation.user


import com.gardato.pro.R
import android.net.Uri
import android.view.View
import analytics.UiEvent
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.gardato.pro.presentation.features.user.UserInfoFragment
import app.util6.CommonHelpers

/**
 * Click handler for [UserInfoFragment]: [action] 0 goes back, 1 opens the account removal,
 * any other value opens the e-mail sign-up.
 */
class UserInfoClickListener(
    private val userInfoFragment: UserInfoFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                userInfoFragment.analytics.trackEvent(UiEvent.USER_INFO_BACK, emptyMap())
                userInfoFragment.findNavController().navigateUp()
            }

            1 -> {
                userInfoFragment.analytics.trackEvent(UiEvent.REMOVE_ACCOUNT, emptyMap())
                CommonHelpers.performActionIfAvailable(userInfoFragment.findNavController(),
                    ActionOnlyNavDirections(R.id.action_userInfoFragment_to_deleteAccountFragment))
            }

            else -> {
                userInfoFragment.analytics.trackEvent(UiEvent.COURIER_CLICKED_CHANGE_CARRIER, emptyMap())
                // Navigation here is by deep-link URI, so it succeeds only if the navigation graph
                // declares a matching deep link; otherwise navigate throws
                // IllegalArgumentException.
                userInfoFragment.findNavController()
                    .navigate(Uri.parse("exampleapp://sign-up/email"))
            }
        }
    }
}
