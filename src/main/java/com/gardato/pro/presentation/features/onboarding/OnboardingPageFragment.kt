package com.gardato.pro.presentation.features.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import app.helpers.viewBinding
import com.gardato.pro.presentation.R
import com.gardato.pro.presentation.databinding.OnboardingPageBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingPageFragment : Hilt_OnboardingPageFragment() {

    private val binding by viewBinding(OnboardingPageBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.onboarding_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 0 means no resource: a missing bundle or key yields 0, and the view then keeps its
        // layout default.
        val image = arguments?.getInt(EXTRA_IMAGE) ?: 0
        if (image != 0) {
            binding.image.setImageResource(image)
        }
        val text = arguments?.getInt(EXTRA_TEXT) ?: 0
        if (text != 0) {
            binding.text.setText(text)
        }
    }

    companion object {
        private const val EXTRA_IMAGE = "EXTRA_IMAGE"
        private const val EXTRA_TEXT = "EXTRA_TEXT"

        /**
         * Values go into the arguments bundle rather than fields, because a recreated fragment
         * gets back only its arguments.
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
