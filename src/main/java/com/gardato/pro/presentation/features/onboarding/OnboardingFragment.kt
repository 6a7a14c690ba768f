/*
 * Runs the onboarding pager with a tab indicator. onCreate builds the page adapter from the
 * injected fragment factory. onStart wires the adapter, the page-change callback and the
 * TabLayoutMediator to the views, and onStop tears them down in reverse, so they live only while
 * the fragment is started. The callback records the selected page in currentPosition, which
 * decides whether the action button advances the pager or asks the view model to finish.
 * Navigation directions posted by the view model are executed through the nav controller.
 */
package com.gardato.pro.presentation.features.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.gardato.pro.presentation.R
import com.gardato.pro.presentation.common.base.BaseFragment
import ui.binding.PagerScreenBinding as OnboardingFragmentBinding
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import fragment.ProvidedFragmentFactory
import app.binding.ViewBindingDelegate
import app.onboarding.pages.OnboardingBindFunction
import app.onboarding.pages.OnboardingPagerAdapter

class OnboardingFragment(
    private val fragmentInjectionFactory: ProvidedFragmentFactory
) : BaseFragment() {

    override val screenName: String = "onboarding_lockers"
    override val layoutRes: Int = R.layout.onboarding_fragment

    private val viewModel: OnboardingFragmentViewModel by viewModels()
    private val binding: OnboardingFragmentBinding by ViewBindingDelegate(this, OnboardingBindFunction)

    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Set in onCreate, so onStart and the click listener can rely on it being initialised.
     */
    private lateinit var fragmentStateAdapter: OnboardingPagerAdapter
    /**
     * Stays 0 until the page-change callback reports a selection.
     */
    private var currentPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fragmentStateAdapter = OnboardingPagerAdapter(
            fragmentInjectionFactory,
            childFragmentManager,
            lifecycle
        )
    }

    override fun onStart() {
        super.onStart()
        binding.viewPager.apply {
            registerOnPageChangeCallback(onPageChangeCallback)
            // The adapter must be set before the mediator below attaches, because
            // TabLayoutMediator.attach throws if the ViewPager2 has no adapter.
            adapter = fragmentStateAdapter
        }

        // The empty configure lambda leaves the tabs without text, so they serve only as position
        // dots.
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.also {
            it.attach()
        }
    }

    override fun onStop() {
        binding.viewPager.apply {
            unregisterOnPageChangeCallback(onPageChangeCallback)
            // Clearing the adapter undoes the assignment in onStart; the next onStart sets it
            // again.
            adapter = null
        }
        tabLayoutMediator?.detach()
        tabLayoutMediator = null

        // super.onStop runs last, so the binding and views are still reachable while cleanup runs.
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Moves one page past the last selected position. On the last page (position + 1 == item
        // count, as OnboardingPageDispatcher's mode 0 checks) it completes the onboarding, as
        // OnClickDispatcher's code 0 does.
        binding.actionButton.setOnClickListener {
            if (currentPosition + 1 == fragmentStateAdapter.itemCount) viewModel.completeOnboarding()
            else binding.viewPager.currentItem = currentPosition + 1
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; any posted
        // value that is not NavDirections fails the cast with ClassCastException.
        viewModel.navigation.observe(viewLifecycleOwner) { findNavController().navigate(it as NavDirections) }
    }

    private val onPageChangeCallback = object : OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPosition = position
        }
    }
}
