/*
 * A cancellation's type and navigation target, and whether the box was opened.
 */
package app.result

import app.navigation.CancellationType
import app.navigation.NavigationTarget

data class Cancelled(
    val hasBoxBeenOpened: Boolean,
    val type: CancellationType,
    val navigation: NavigationTarget
)
