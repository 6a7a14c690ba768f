/*
 * A no-argument action whose behaviour is picked by caseIndex. Case 0 clears an ActivityLauncher's
 * request and case 1 opens the lock with true. Cases 2 to 4 and the default each pass a fragment
 * to th.b_2.q and call a method on the result.
 */
package app.delivery.nav

import com.gardato.pro.presentation.features.availability.AvailabilityFragment
import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1ViewModel
import com.gardato.pro.presentation.features.delivery.parcel.ParcelIdentificationFragment
import com.gardato.pro.presentation.features.invitation.InviteUserFragment
import com.gardato.pro.presentation.features.news.NewLocationsFragment
import app.helpers.AppHelpers
import launcher.ActivityLauncher

// Function reference bound to [target]; [caseIndex] selects which function is referenced
class NavigationActionReference(private val caseIndex: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        // target is cast only here, so a target of the wrong type for its case fails with
        // ClassCastException on invoke, not on construction.
        when (caseIndex) {
            0 -> AppHelpers.clearRequest(target as ActivityLauncher)
            1 -> (target as OpenLock1ViewModel).openLock(true)
            2 -> {
                th.b_2.q(target as AvailabilityFragment).q()
            }
            3 -> {
                th.b_2.q(target as ParcelIdentificationFragment).p()
            }
            4 -> {
                th.b_2.q(target as InviteUserFragment).p()
            }
            else -> {
                th.b_2.q(target as NewLocationsFragment).p()
            }
        }
    }
}
