package tabsync

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import tabnav.NavigationTabLayoutMediator

/** Selects the mediator's tab of each destination navigated to; one not in its list changes nothing. */
class MediatorListener(private val mediator: NavigationTabLayoutMediator) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val index = mediator.destinationIds.indexOf(destination.id)
        if (index != -1) {
            mediator.tabLayout.selectTab(mediator.tabLayout.getTabAt(index), true)
        }
    }
}
