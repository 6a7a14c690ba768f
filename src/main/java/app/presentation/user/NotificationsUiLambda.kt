/*
 * Drives the notifications screen from UI and state events, choosing the handler by mode. The
 * toggle modes log analytics, show a loading state on the switch and write an updated
 * NotificationPreferences into the view model. They then launch NotificationsSaveSuspend in
 * viewModelScope with the session context. The state and loading modes only update the push and
 * email switches, and mode 2 navigates through CommonHelpers.performActionIfAvailable.
 */
package app.presentation.user

import com.gardato.pro.presentation.features.user.NotificationsFragment
import analytics.EventKey
import analytics.UiEvent
import androidx.lifecycle.viewModelScope
import app.courier.model.NotificationsDomainModel as NotificationPreferences
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.presentation.user.model.NotificationsUiState
import app.util6.CommonHelpers
import kotlinx.coroutines.launch

class NotificationsUiLambda(
    private val fragment: NotificationsFragment,
    val mode: Int
) : (Any) -> Unit {
    /**
     * The event type depends on the mode. Mode 3 is a push toggle and the fallback an email
     * toggle, both Boolean. Mode 2 is NavDirections, mode 1 a Boolean loading flag, and mode 0 a
     * NotificationsUiState.
     */
    override fun invoke(event: Any) {
        when (mode) {
            3 -> {
                // The analytics map has one key, ENABLED or NOT_ENABLED, with the value 1.
                val userSwitch = if (event as Boolean) {
                    EventKey.ENABLED
                } else {
                    EventKey.NOT_ENABLED
                }
                fragment.analytics.trackEvent(
                    UiEvent.SET_NOTIFICATIONS,
                    mapOf(userSwitch to 1)
                )
                fragment.pushSwitch.setLoading(true)
                val viewModel = fragment.viewModel
                val preferences = viewModel.preferences
                // Only push changes; email is copied from the current preferences. For example,
                // push false and email true, toggled on, give NotificationPreferences(true, true).
                // The write happens before the save coroutine is launched.
                viewModel.preferences = NotificationPreferences(event, preferences.email)
                viewModel.viewModelScope.launch(viewModel.session) {
                    NotificationsSaveSuspend(viewModel).save()
                }
            }

            2 -> {
                CommonHelpers.performActionIfAvailable(
                    NavHostFragment.findNavController(fragment),
                    event as NavDirections
                )
            }

            1 -> {
                // One loading flag covers both switches.
                fragment.pushSwitch.setLoading(event as Boolean)
                fragment.emailSwitch.setLoading(event)
            }

            0 -> {
                val pushSwitch = event as NotificationsUiState
                val preference = pushSwitch.push
                // A null field leaves that switch as it is, so a partial state updates only one
                // switch.
                if (preference != null) {
                    fragment.pushSwitch.setChecked(preference)
                }
                val email = pushSwitch.email
                if (email != null) {
                    fragment.emailSwitch.setChecked(email)
                }
            }

            else -> {
                // Every mode other than 0 to 3 lands here as an email toggle, so the event must be
                // a Boolean.
                val emailsSwitch = if (event as Boolean) {
                    EventKey.ENABLED
                } else {
                    EventKey.NOT_ENABLED
                }
                fragment.analytics.trackEvent(
                    UiEvent.SET_EMAILS,
                    mapOf(emailsSwitch to 1)
                )
                fragment.emailSwitch.setLoading(true)
                val viewModel = fragment.viewModel
                val preferences = viewModel.preferences
                // Mirror of mode 3: push is kept and only email takes the new value.
                viewModel.preferences = NotificationPreferences(preferences.push, event)
                viewModel.viewModelScope.launch(viewModel.session) {
                    NotificationsSaveSuspend(viewModel).save()
                }
            }
        }
    }
}
