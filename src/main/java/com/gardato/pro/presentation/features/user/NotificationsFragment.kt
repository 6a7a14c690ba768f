/*
 * Shows the push and email preference switches and loads their values when the view is created.
 * Each switch sends changes to NotificationsUiLambda with its own index. State and navigation from
 * NotificationsFragmentViewModel are observed with the view lifecycle. Once the observers are
 * registered, NotificationsLoadCoroutine is launched in the view model's scope on its session
 * dispatcher.
 */
package com.gardato.pro.presentation.features.user

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import analytics.ScreenName
import app.common.util.AppHelpers
import app.delivery.navigation.ObserverAdapter
import analytics.UiEvent
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.presentation.user.ErrorDialogLambda
import app.presentation.user.NotificationsBindFunction
import app.presentation.user.NotificationsLoadCoroutine
import app.presentation.user.NotificationsUiLambda
import com.gardato.pro.presentation.R
import com.gardato.pro.presentation.common.base.BaseFragment
import com.gardato.pro.presentation.common.view.PreferenceView
import ui.binding.PreferencesScreenBinding as NotificationsFragmentBinding
import kotlinx.coroutines.launch

class NotificationsFragment : BaseFragment() {

    // Store, extras and factory come from this fragment
    val viewModel: NotificationsFragmentViewModel by viewModels()

    private val binding: NotificationsFragmentBinding by
        AppHelpers.viewBinding(this, NotificationsBindFunction)

    override val screenName: String
        get() {
            ScreenName.ONBOARDING_LOCKERS
            return "communications"
        }

    override val layoutRes: Int get() = R.layout.notifications_fragment

    /**
     * Both switch properties read through binding on every access, so they work only while the
     * view exists.
     */
    val pushSwitch: PreferenceView
        get() = binding.firstPreference

    val emailSwitch: PreferenceView
        get() = binding.secondPreference

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Back: the tracked event and the navigateUp that OnClickDispatcher's code 4 makes.
        binding.toolbar.setNavigationOnClickListener {
            analytics.trackEvent(UiEvent.COMUNICATIONS_BACK, emptyMap())
            findNavController().navigateUp()
        }

        // Index 4 is the email switch and 3 the push switch. The same class serves the observers
        // below with indices 0, 1 and 2.
        emailSwitch.setOnCheckedChangeListener(NotificationsUiLambda(this, 4))

        pushSwitch.setOnCheckedChangeListener(NotificationsUiLambda(this, 3))

        viewModel.state.observe(
            viewLifecycleOwner,
            NotificationsUiLambda(this, 0),
            ErrorDialogLambda(view, 1),
            NotificationsUiLambda(this, 1)
        )

        viewModel.navigation.observe(
            viewLifecycleOwner,
            ObserverAdapter(NotificationsUiLambda(this, 2), 10)
        )

        // The launch comes after the observers are registered. Because it runs in viewModelScope,
        // the load is not cancelled with the view but starts again on every onViewCreated.
        val model = viewModel
        model.viewModelScope.launch(model.session, block = NotificationsLoadCoroutine(model, null))
    }
}
