/*
 * Collects a phone number through a child PhoneInputFragment, checks it, and then has the view
 * model send an SMS code before moving on to the code screen. The child is added once in
 * onActivityCreated and captured in onAttachFragment, which also routes the child's key events
 * here so that Enter clicks the submit button. The button hands the number to
 * checkPhoneUseCaseImpl, and its phoneState result comes back through onEvent. onEvent either
 * shows an error or launches sendCode with the number merged into the incoming account model.
 * Navigation arrives as eventState or base values, and sendCode failures come back on errorState
 * to be turned into a message by the view model.
 */
package com.gardato.pro.presentation.features.password

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import analytics.ScreenName
import app.binding.ViewBindingDelegate
import app.checkphone.callbacks.CheckPhoneFragmentArgs
import com.gardato.auth.presentation.common.compose.phone.PhoneInputFragment
import com.gardato.pro.presentation.R
import com.gardato.pro.presentation.common.base.BaseFragment
import com.gardato.pro.presentation.databinding.CheckPhoneFragmentBinding
import com.gardato.pro.presentation.features.password.models.SetupAccountInfoModel
import kotlinx.coroutines.launch

class CheckPhoneFragment : BaseFragment() {

    /**
     * Set in onAttachFragment rather than looked up, so it stays null until the child attaches; a
     * click before then submits an empty string.
     */
    private var phoneInputFragment: PhoneInputFragment? = null

    private val viewModel: CheckPhoneFragmentViewModel by viewModels()

    private val args: CheckPhoneFragmentArgs by navArgs()

    private val binding: CheckPhoneFragmentBinding by ViewBindingDelegate(this, CheckPhoneFragmentBinding::bind)

    override val screenName: String
        get() = ScreenName.ONBOARDING_LOCKERS.value

    override val layoutRes: Int
        get() = R.layout.check_phone_fragment

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only on first creation, because after recreation the fragment manager restores the child
        // itself, and a second replace would swap it for a fresh one with no initial value.
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                replace<PhoneInputFragment>(R.id.phoneInputContainer, args = bundleOf(
                    "INITIAL_VALUE" to null,
                    "IS_EDITABLE" to true,
                    "SHOW_KEYBOARD" to true
                ))
            }
        }
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is PhoneInputFragment) {
            phoneInputFragment = childFragment
            // The child's key codes go through onKeyClick, and its Boolean result is handed back
            // to the child.
            childFragment.translateKeyEvent = { keyCode -> onKeyClick(keyCode) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The last callback receives a Boolean that dispatchEvents treats as the loading flag, and
        // the error callback shows whatever error is posted on state.
        viewModel.state.observe(viewLifecycleOwner, {}, { error ->
            showError(view, error)
        }, ::dispatchEvents)
        viewModel.base.observe(viewLifecycleOwner, ::onBaseState)
        viewModel.checkPhoneUseCaseImpl.phoneState.observe(viewLifecycleOwner, ::onEvent)
        // Errors raised by sendCode are not shown directly: they go back to the view model's
        // showError, which picks a message by error code and posts it on state, where the observer
        // above displays it.
        viewModel.errorState.observe(viewLifecycleOwner, ::showPhoneState)
        viewModel.eventState.observe(viewLifecycleOwner) { directions ->
            requireNavController().navigate(directions)
        }
        binding.toolbar.setNavigationOnClickListener {
            requireNavController().navigateUp()
        }
        binding.button.setOnClickListener {
            // With no child attached the check runs on an empty string instead of being skipped.
            viewModel.checkPhoneUseCaseImpl.checkPhone(phoneInputFragment?.getNumber() ?: "")
        }
    }

    /**
     * The enter key submits the number, as the button does.
     */
    private fun onKeyClick(keyCode: Int): Boolean {
        if (keyCode != KeyEvent.KEYCODE_ENTER) return false
        binding.button.performClick()
        return true
    }

    /**
     * A checked number gets its SMS code sent; a refused one shows its message.
     */
    private fun onEvent(phoneState: Any) {
        // Any value that is not a String is treated as an error and passed to showError; a String
        // is taken as the checked number.
        if (phoneState !is String) {
            showError(requireView(), phoneState)
            return
        }
        // With no model in the arguments a default one is created, so only the phone number is
        // filled; copy leaves the argument model itself unchanged.
        val accountInfo = (args.setupAccountInfoModel ?: SetupAccountInfoModel()).copy(phoneNumber = phoneState)
        // Runs in viewModelScope rather than the view's scope, so sending the code is not
        // cancelled when this view is destroyed.
        viewModel.viewModelScope.launch { viewModel.sendCode(accountInfo, args.navigationFlow) }
    }

    private fun showPhoneState(error: Throwable) = viewModel.showError(error)

    /**
     * While the code is being sent, the button can't be used.
     */
    private fun dispatchEvents(isLoading: Boolean) {
        binding.button.isEnabled = !isLoading
    }

    private fun onBaseState(event: Any) {
        // base is expected to carry only NavDirections; any other value makes the cast throw.
        requireNavController().navigate(event as NavDirections)
    }
}
