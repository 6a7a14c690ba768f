package com.gardato.pro.presentation.features.user

import android.os.Bundle
import android.view.View
import analytics.ScreenName
import app.common.util.AppHelpers
import app.presentation.user.SupportClickListener
import app.presentation.user.SupportFragmentBinder
import app.presentation.user.SupportFragmentClickListener
import com.gardato.pro.presentation.R
import com.gardato.pro.presentation.common.base.BaseFragment
import com.gardato.pro.presentation.databinding.SupportFragmentBinding

/**
 * No ViewModel here. The toolbar and three panels are wired to listeners, and two of them receive
 * the root view.
 */
class SupportFragment : BaseFragment() {
    private val binding: SupportFragmentBinding by AppHelpers.viewBinding(this, SupportFragmentBinder.BINDER)

    override val screenName: String
        get() {
            ScreenName.ONBOARDING_LOCKERS
            return "support"
        }

    override fun getLayoutRes(): Int = R.layout.support_fragment

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding.toolbar.setNavigationOnClickListener(SupportClickListener(this, 0))

        binding.bottomPanel.setOnClickListener(SupportClickListener(this, 1))

        // Same listener type for both panels; only the last argument, 0 or 1, tells them apart.
        binding.middlePanel.setOnClickListener(
            SupportFragmentClickListener(this, view, 0)
        )

        binding.topPanel.setOnClickListener(
            SupportFragmentClickListener(this, view, 1)
        )
    }
}
