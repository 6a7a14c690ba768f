/*
 * Shows a single onboarding page whose image and text come from resource ids stored in the
 * fragment arguments by create.
 */
package com.gardato.pro.presentation.features.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.binding.ViewBindingDelegate
import app.onboarding.pages.OnboardingPageBindFunction
import com.gardato.pro.presentation.R
import ui.binding.ProfileBinding as OnboardingPageBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingPageFragment : Fragment() {

    private val binding: OnboardingPageBinding by ViewBindingDelegate(this, OnboardingPageBindFunction)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.onboarding_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the arguments or the key are missing, the result is 0. A 0 id skips the call, so the
        // layout's default image or text stays.
        val image = arguments?.getInt(EXTRA_IMAGE) ?: 0
        if (image != 0) {
            binding.avatar.setImageResource(image)
        }
        val text = arguments?.getInt(EXTRA_TEXT) ?: 0
        if (text != 0) {
            binding.nameText.setText(text)
        }
    }

    companion object {
        const val EXTRA_IMAGE = "EXTRA_IMAGE"
        const val EXTRA_TEXT = "EXTRA_TEXT"

        /**
         * Putting the ids in arguments, not in fields, lets them come back when the system
         * recreates the fragment. For example, create(0, someText) sets only the text.
         */
        fun create(
            @DrawableRes image: Int,
            @StringRes text: Int,
        ) = OnboardingPageFragment().apply {
            arguments = bundleOf(
                EXTRA_IMAGE to image,
                EXTRA_TEXT to text
            )
        }
    }
}
