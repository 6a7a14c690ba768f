package app.util6

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Helpers shared by the screens.
 */
open class CommonHelpers {
    companion object {
        /**
         * Navigates with [directions] only when the current destination has its action, so a
         * late or repeated event does not fail once the screen has already moved on.
         */
        @JvmStatic
        fun performActionIfAvailable(navController: NavController, directions: NavDirections) {
            if (navController.currentDestination?.getAction(directions.actionId) != null) {
                navController.navigate(directions)
            }
        }
    }
}
