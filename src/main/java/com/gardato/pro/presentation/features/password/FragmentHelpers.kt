package com.gardato.pro.presentation.features.password

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.common.ErrorMapper
import app.livedata.LiveEvent
import app.ui.base.BaseViewModel
import com.gardato.pro.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The navigation events the view model posts, as the password screens observe them.
 */
val BaseViewModel.base: LiveEvent<Any>
    get() = navigation

fun Fragment.requireNavController(): NavController = NavHostFragment.findNavController(this)

/**
 * Shows the message of an error the view model posted, with an OK button that only closes it.
 */
fun Fragment.showError(view: View, error: Any) {
    MaterialAlertDialogBuilder(view.context)
        .setMessage((error as ErrorMapper.Error).messageRes)
        .setPositiveButton(R.string.common_base_ok, null)
        .show()
}
