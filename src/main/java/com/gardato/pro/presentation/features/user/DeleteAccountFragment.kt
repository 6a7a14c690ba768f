package com.gardato.pro.presentation.features.user

import android.os.Bundle
import android.view.View
import analytics.ScreenName
import app.common.util.AppHelpers
import app.delivery.navigation.ObserverAdapter
import app.delivery.navigation.ViewModelStoreLambda
import app.factory.ViewModelFactoryLambda
import app.onboarding.pages.OnClickDispatcher
import androidx.lifecycle.ViewModelLazy as LazyViewModelDelegate
import app.presentation.user.ClickDispatcher
import app.presentation.user.DeleteAccountBindFunction
import app.presentation.user.DispatchLambda
import app.presentation.user.ErrorDialogLambda
import app.presentation.user.DeleteAccountUiCallback as UpdateUiStateHandler
import app.presentation.user.UserActionLambda
import com.gardato.pro.presentation.R
import com.gardato.pro.presentation.common.base.BaseFragment
import ui.binding.ActionBarBinding as UserInfoDeleteAccountBinding

/**
 * Delete-account screen. Its action button and state observer are bound to the root view.
 */
class DeleteAccountFragment : BaseFragment() {

    // Store and extras come from the lazily resolved owner, the factory from this fragment
    val viewModel: DeleteAccountFragmentViewModel by run {
        // NONE skips locking, so the first read of the owner must happen on the main thread.
        // Otherwise the initializer may run twice.
        val owner = lazy(
            LazyThreadSafetyMode.NONE,
            DispatchLambda(
                DispatchLambda(
                    this,
                    2
                ), 3
            )
        )
        LazyViewModelDelegate(
            DeleteAccountFragmentViewModel::class,
            ViewModelStoreLambda(owner, 26),
            ViewModelFactoryLambda(14, this, owner),
            ViewModelStoreLambda(owner, 27)
        )
    }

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
        binding.toolbar.setNavigationOnClickListener(OnClickDispatcher(this, 2))

        // The root view is passed in, presumably so the handler has a view to anchor feedback to.
        binding.actionButton.setOnClickListener(ClickDispatcher(this, view))

        viewModel.navigation.observe(
            viewLifecycleOwner,
            ObserverAdapter(UpdateUiStateHandler(this, 0), 9)
        )

        // Registered after the analytics observer. Both use viewLifecycleOwner, so they stop with
        // the view, not with the fragment.
        viewModel.state.observe(
            viewLifecycleOwner,
            UserActionLambda.DELETE_ACTION,
            ErrorDialogLambda(view, 0),
            UpdateUiStateHandler(this, 1)
        )
    }
}
