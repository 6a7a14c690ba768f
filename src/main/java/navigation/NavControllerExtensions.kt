package navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.util6.CommonHelpers

/** Navigates with [directions] only when the current destination has its action. */
fun NavController.performActionIfAvailable(directions: NavDirections) =
    CommonHelpers.performActionIfAvailable(this, directions)
