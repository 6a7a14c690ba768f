/*
 * Base for bottom sheet dialogs that logs a screen name on each resume and takes its view models
 * from the app component's factory.
 */
package com.gardato.common.android.presentation.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import di.AppComponentImpl

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        return super.onCreateView(inflater, group, bundle)
    }

    override fun onResume() {
        super.onResume()
        // Screen names are capped at 40 characters
        val screenName = "screen_view_".plus(javaClass.simpleName.replace("Fragment", "")).take(40)
        Log.d("BaseBottomSheet", screenName)
    }

    override val defaultViewModelProviderFactory get() = AppComponentImpl.from(requireContext()).viewModelFactory
}
