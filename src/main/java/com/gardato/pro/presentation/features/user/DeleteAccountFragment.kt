/*
 * Shows the delete-account screen. Back tracks REMOVE_ACCOUNT_BACK and pops the back stack. The
 * action button tracks REMOVE_ACCOUNT_NOW, logs the alert as a screen view and opens a yes/no
 * dialog whose buttons are DeleteAccountClickListener instances 0 and 1. Results come back through
 * the view model's navigation and state, both observed with the view lifecycle, and state errors
 * go to ErrorDialogLambda on the root view.
 */
package com.gardato.pro.presentation.features.user

import android.os.Bundle
import android.view.View
import analytics.ScreenName
import app.common.util.AppHelpers
import app.delivery.navigation.ObserverAdapter
import analytics.UiEvent
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.presentation.user.DeleteAccountBindFunction
import app.presentation.user.DeleteAccountClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.presentation.user.ErrorDialogLambda
import app.presentation.user.DeleteAccountUiCallback as UpdateUiStateHandler
import app.presentation.user.UserActionLambda
import com.gardato.pro.presentation.R
import com.gardato.pro.presentation.common.base.BaseFragment
import ui.binding.ActionBarBinding as UserInfoDeleteAccountBinding

class DeleteAccountFragment : BaseFragment() {

    // Store, extras and factory come from this fragment
    val viewModel: DeleteAccountFragmentViewModel by viewModels()

    val binding: UserInfoDeleteAccountBinding by
        AppHelpers.viewBinding(this, DeleteAccountBindFunction)

    override val screenName: String
        get() {
            ScreenName.ONBOARDING_LOCKERS
            return "remove_account"
        }

    override val layoutRes: Int get() = R.layout.user_info_delete_account

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Back: the tracked event and the pop that OnClickDispatcher's code 2 makes.
        binding.toolbar.setNavigationOnClickListener {
            analytics.trackEvent(UiEvent.REMOVE_ACCOUNT_BACK, emptyMap())
            // popBackStack returns false and does not navigate when there is nothing to pop.
            findNavController().popBackStack()
        }

        // The confirmation that ClickDispatcher's kind 1 shows, on the root view's context; the
        // alert is logged as its own screen view first.
        binding.actionButton.setOnClickListener {
            analytics.trackEvent(UiEvent.REMOVE_ACCOUNT_NOW, emptyMap())
            analytics.trackScreenView("remove_account_alert", DeleteAccountFragment::class)
            MaterialAlertDialogBuilder(view.context, 0).apply {
                setTitle(R.string.action_delete_account)
                setMessage(R.string.action_delete_account_long_des)
                // this@DeleteAccountFragment is needed because inside apply a plain this is the
                // dialog builder. Index 0 is the yes button and 1 the no button.
                setPositiveButton(R.string.yes, DeleteAccountClickListener(this@DeleteAccountFragment, 0))
                setNegativeButton(R.string.no, DeleteAccountClickListener(this@DeleteAccountFragment, 1))
                show()
            }
        }

        // UpdateUiStateHandler handles navigation with index 0 and is the last state callback with
        // index 1. Both observers end with the view lifecycle.
        viewModel.navigation.observe(
            viewLifecycleOwner,
            ObserverAdapter(UpdateUiStateHandler(this, 0), 9)
        )

        viewModel.state.observe(
            viewLifecycleOwner,
            UserActionLambda.DELETE_ACTION,
            ErrorDialogLambda(view, 0),
            UpdateUiStateHandler(this, 1)
        )
    }
}
