/*
 * Handles a navigation callback for the splash fragment and picks its behaviour from the kind
 * fixed at construction.
 */
package splash

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.gardato.pro.presentation.features.splash.SplashFragment
import com.gardato.pro.presentation.features.splash.SplashViewModel
import app.util6.CommonHelpers

/** Kind 0 navigates to the given directions; otherwise a result of 0 schedules the splash navigation with its defaults. */
class NavigateLambda(
  private val fragment: SplashFragment,
  private val kind: Int,
) : Function1<Any?, Unit> {

  override fun invoke(data: Any?) {
    when (kind) {
      0 -> {
        // The cast throws if data is not a NavDirections.
        val destination = data as NavDirections
        CommonHelpers.performActionIfAvailable(
          fragment.findNavController(),
          destination,
        )
      }
      else -> {
        val requestCode = data as Int
        // Only a result of 0 schedules navigation. For example, data 5 does nothing, and null data
        // already fails the Int cast above.
        if (requestCode == 0) {
          val vm = fragment.viewModel
          vm.scheduleNavigation()
        }
      }
    }
  }
}
