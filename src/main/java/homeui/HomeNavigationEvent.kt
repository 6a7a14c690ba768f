package homeui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gardato.pro.R

/** Where the home view model sends the screen on its own. */
object HomeNavigationEvent {
    /** The onboarding screen (the nav graph's destination; home has no action to it). */
    val NavigateToOnboarding: NavDirections = ActionOnlyNavDirections(R.id.onboardingFragment)
}
