/*
 * Shows the legal screen. Back tracks LEGAL_BACK and pops the back stack, and each of the two
 * options gets a LegalLinkClickListener built from this fragment, the root view and index 0 or 1.
 * The screen has no view model and observes nothing.
 */
package com.gardato.pro.presentation.features.user

import android.os.Bundle
import android.view.View
import analytics.ScreenName
import app.common.util.AppHelpers
import analytics.UiEvent
import androidx.navigation.fragment.findNavController
import app.presentation.user.LegalFragmentBindFunction
import app.presentation.user.LegalLinkClickListener
import com.gardato.pro.presentation.R
import com.gardato.pro.presentation.common.base.BaseFragment
import ui.binding.OptionsScreenBinding as LegalFragmentBinding

class LegalFragment : BaseFragment() {

    private val binding: LegalFragmentBinding by AppHelpers.viewBinding(this, LegalFragmentBindFunction)

    override val screenName: String
        get() {
            ScreenName.ONBOARDING_LOCKERS
            return "legal"
        }

    override val layoutRes: Int get() = R.layout.legal_fragment

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Back: the tracked event and the pop that OnClickDispatcher's code 3 makes.
        binding.toolbar.setNavigationOnClickListener {
            analytics.trackEvent(UiEvent.LEGAL_BACK, emptyMap())
            findNavController().popBackStack()
        }

        // The fragment and the root view are passed to the one listener class, and the index tells
        // the options apart: 0 for the first option and 1 for the second.
        binding.firstOption.setOnClickListener(
            LegalLinkClickListener(
                this,
                view,
                0
            )
        )

        binding.secondOption.setOnClickListener(
            LegalLinkClickListener(
                this,
                view,
                1
            )
        )
    }
}
