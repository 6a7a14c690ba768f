/*
 * Shows the user profile screen. The toolbar title comes from a string resource, and three click
 * targets use UserInfoClickListener, imported as UserInfoBinder, with indices 0 to 2. State and
 * navigation are observed with the view lifecycle, and once the observers are registered,
 * UserInfoLoadCoroutine runs in the view model's scope on its session dispatcher.
 */
package com.gardato.pro.presentation.features.user

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import analytics.ScreenName
import app.common.util.AppHelpers
import app.delivery.navigation.ObserverAdapter
import androidx.fragment.app.viewModels
import app.presentation.user.ErrorDialogLambda
import app.presentation.user.UserInfoObserver as UpdateUserDataState
import app.presentation.user.UserActionLambda
import app.presentation.user.UserInfoClickListener as UserInfoBinder
import app.presentation.user.UserInfoFragmentBinder
import app.presentation.user.UserInfoLoadCoroutine
import com.gardato.pro.presentation.R
import com.gardato.pro.presentation.common.base.BaseFragment
import com.gardato.pro.presentation.databinding.UserInfoFragmentBinding
import kotlinx.coroutines.launch

class UserInfoFragment : BaseFragment() {

    // Store, extras and factory come from this fragment
    private val viewModel: UserInfoFragmentViewModel by viewModels()

    val binding: UserInfoFragmentBinding by
        AppHelpers.viewBinding(this, UserInfoFragmentBinder.BINDER::invoke)

    override val screenName: String
        get() {
            ScreenName.ONBOARDING_LOCKERS
            return "user_info"
        }

    override val layoutRes: Int get() = R.layout.user_info_fragment

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Set in code, so it replaces any title from the layout every time the view is created.
        binding.toolbar.title = getString(R.string.fragment_account_profile)

        binding.toolbar.setNavigationOnClickListener(
            UserInfoBinder(
                this,
                0
            )
        )

        binding.bottomPanel.setOnClickListener(UserInfoBinder(this, 1))

        binding.topPanel.setOnClickListener(
            UserInfoBinder(
                this,
                2
            )
        )

        // UserInfoObserver, imported as UpdateUserDataState, handles state with index 0 here and
        // navigation with index 1. Errors go to ErrorDialogLambda with index 2 on the root view.
        viewModel.state.observe(
            viewLifecycleOwner,
            UpdateUserDataState(this, 0),
            ErrorDialogLambda(view, 2),
            UserActionLambda.TOGGLE_ACTION
        )

        viewModel.navigation.observe(
            viewLifecycleOwner,
            ObserverAdapter(UpdateUserDataState(this, 1), 11)
        )

        // Launched in viewModelScope, so the load starts again with each new view and is not
        // cancelled when the view is destroyed.
        val model = viewModel
        model.viewModelScope.launch(model.session, block = UserInfoLoadCoroutine(model))
    }
}
