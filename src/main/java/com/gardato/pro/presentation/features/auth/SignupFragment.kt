/*
 * Hosts the sign-up navigation graph and shows progress through it as a row of tabs. A
 * NavigationTabLayoutMediator ties the tab layout to the nested NavController and to an ordered
 * list of eight destinations, one tab each. Tabs cannot be tapped, so the selection follows
 * navigation only. It is set once for the current destination, then updated by a MediatorListener
 * on each destination change.
 */
package com.gardato.pro.presentation.features.auth


import com.gardato.pro.R
import android.os.Bundle
import android.view.View
import com.gardato.pro.presentation.common.base.BaseFragment
import ui.binding.TabsBinding as FragmentSignupBinding
import androidx.navigation.Navigation
import tabnav.NavigationTabLayoutMediator
import tabsync.MediatorListener
import app.common.util.AppHelpers.Companion.viewBinding

class SignupFragment : BaseFragment() {

    override val screenName: String? get() {
        return null
    }

    override val layoutRes: Int get() = R.layout.fragment_signup

    private val binding: FragmentSignupBinding by viewBinding(this, FragmentSignupBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val tabLayout = binding.tabLayout
        val navigationView = view.findViewById<View>(R.id.signup_nav_host_fragment)
        // The nav host view must exist in the layout; !! throws if it is not found.
        val navigationController = Navigation.findNavController(navigationView!!)
        // List order sets tab position; for example, signUpNameFragment is third, so reaching it
        // selects the tab at index 2.
        val destinationIds = listOf(R.id.signUpCarrierCountryFragment, R.id.signUpCarrierFragment, R.id.signUpNameFragment, R.id.checkPhoneFragment_signUp, R.id.verifyPhoneFragment_signUp, R.id.signUpEmailFragment,
            R.id.signUpPasswordFragment, R.id.signUpPrivacyPolicyFragment)
        val mediator = NavigationTabLayoutMediator(tabLayout, navigationController, destinationIds)

        // Attach the mediator: one tab per destination, selection kept in sync with the navigation.
        if (mediator.isAttached) {
            throw IllegalStateException("NavigationTabLayoutMediator is already attached")
        }
        // Marked attached before the tabs are built, so a second attach on the same mediator fails
        // at the check above.
        mediator.isAttached = true
        tabLayout.removeAllTabs()
        destinationIds.forEachIndexed { _, _ ->
            val tab = tabLayout.newTab()
            // Non-clickable so users cannot jump between steps by tapping; addTab with false
            // leaves every tab unselected.
            tab.view.isClickable = false
            tabLayout.addTab(tab, false)
        }

        val controller = mediator.navigationController
        // With no current destination the id is 0, which is not in the list and so selects
        // nothing.
        val currentId = controller.currentDestination?.id ?: 0
        val ids = mediator.destinationIds
        val currentIndex = ids.indexOf(currentId)
        val tabs = mediator.tabLayout
        // An index of -1 means the current destination is not a sign-up step, and the selection is
        // left unchanged.
        if (currentIndex != -1) {
            tabs.selectTab(tabs.getTabAt(currentIndex), true)
        }

        // Later destination changes update the selection through MediatorListener.
        controller.addOnDestinationChangedListener(MediatorListener(mediator))
        // The list holds at most one item, the current back stack entry, so this reselects the tab
        // for that entry's destination when it is one of the steps.
        val backStack = listOfNotNull(controller.currentBackStackEntry)
        if (!backStack.isEmpty()) {
            val entry = backStack.last()
            val destination = entry.destination
            entry.arguments
            val index = ids.indexOf(destination.id)
            if (index != -1) {
                tabs.selectTab(tabs.getTabAt(index), true)
            }
        }
    }
}
