/*
 * Shows the support screen and wires four click targets. Toolbar navigation and the second option
 * use SupportMenuClickListener, imported as SupportClickListener, with indices 0 and 1. The first
 * and third options use SupportClickListener, imported as SupportFragmentClickListener, with the
 * root view and indices 0 and 1. The screen has no view model.
 */
package com.gardato.pro.presentation.features.user

import android.os.Bundle
import android.view.View
import analytics.ScreenName
import app.common.util.AppHelpers
import app.presentation.user.SupportMenuClickListener as SupportClickListener
import app.presentation.user.SupportFragmentBinder
import app.presentation.user.SupportClickListener as SupportFragmentClickListener
import com.gardato.pro.presentation.R
import com.gardato.pro.presentation.common.base.BaseFragment
import ui.binding.OptionsPanelBinding as SupportFragmentBinding

class SupportFragment : BaseFragment() {
    private val binding: SupportFragmentBinding by AppHelpers.viewBinding(this, SupportFragmentBinder.BINDER::invoke)

    override val screenName: String
        get() {
            ScreenName.ONBOARDING_LOCKERS
            return "support"
        }

    override val layoutRes: Int get() = R.layout.support_fragment

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding.toolbar.setNavigationOnClickListener(SupportClickListener(this, 0))

        binding.secondOption.setOnClickListener(SupportClickListener(this, 1))

        // Because of the import aliases, this name refers to a different class from the
        // SupportClickListener used above.
        binding.firstOption.setOnClickListener(
            SupportFragmentClickListener(this, view, 0)
        )

        binding.thirdOption.setOnClickListener(
            SupportFragmentClickListener(this, view, 1)
        )
    }
}
