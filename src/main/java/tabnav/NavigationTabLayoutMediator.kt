package tabnav

import androidx.navigation.NavController
import com.google.android.material.tabs.TabLayout

/**
 * Ties [tabLayout] to [navigationController]: tab i stands for [destinationIds] i. The sign-up
 * screen builds the tabs and sets [isAttached]; tabsync.MediatorListener keeps the selection.
 */
class NavigationTabLayoutMediator(
    val tabLayout: TabLayout,
    val navigationController: NavController,
    val destinationIds: List<Int>,
) {
    var isAttached = false
}
