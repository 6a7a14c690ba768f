/*
 * Shows SMS code entry for either flow, hosting the Compose SmsCodeInput driven by
 * SmsVerificationCodeViewModel and reporting each code change to VerifyPhoneFragmentViewModel.
 * When the view is created it requests an SMS code for the number in the arguments. A code that
 * reaches six characters is submitted once automatically, and the button submits whatever has been
 * typed. Submitting copies the code into the account model and runs verifyPhone; navigation
 * arrives on base and error messages on eventFlow. An analytics event is tracked per flow before
 * each request.
 */
package com.gardato.pro.presentation.features.password


import com.gardato.pro.R
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import analytics.UiEvent as AnalyticsEvent
import analytics.ScreenName
import app.binding.ViewBindingDelegate
import app.common.ErrorMapper
import app.checkphone.callbacks.VerifyPhoneFragmentArgs
import com.gardato.auth.presentation.features.sms.SmsCodeInput
import com.gardato.auth.presentation.features.sms.SmsVerificationCodeViewModel
import com.gardato.pro.presentation.common.base.BaseFragment
import ui.binding.VerifyPhoneFragmentBinding
import com.gardato.pro.presentation.features.password.models.NavigationFlow
import kotlinx.coroutines.launch

class VerifyPhoneFragment : BaseFragment() {

    private val binding: VerifyPhoneFragmentBinding by ViewBindingDelegate(this, VerifyPhoneFragmentBinding::bind)

    internal val viewModel: VerifyPhoneFragmentViewModel by viewModels()

    private val smsViewModel: SmsVerificationCodeViewModel by viewModels()

    internal val args: VerifyPhoneFragmentArgs by navArgs()

    /**
     * Set when the first six-character code is auto-submitted and never cleared in this class, so
     * later complete codes in the same instance need the button.
     */
    internal var autoFillHandled = false

    override val screenName: String
        get() = when (args.navigationFlow) {
            NavigationFlow.SIGN_UP -> ScreenName.SIGNUP_SMS
            NavigationFlow.RESET_PASSWORD -> ScreenName.RECOVER_PASSWORD
        }.value

    override val layoutRes: Int
        get() = R.layout.verify_phone_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.title.text = getString(R.string.verify_phone_title)
        binding.description.text =
            getString(R.string.verify_phone_description, args.setupAccountInfoModel.phoneNumber)
        binding.submitButton.text = view.context.getString(R.string.action_continue_next)
        when (args.navigationFlow) {
            NavigationFlow.SIGN_UP -> {
                binding.toolbar.title = getString(R.string.sign_up_verify_phone_title)
            }
            NavigationFlow.RESET_PASSWORD -> {
                binding.toolbar.title = getString(R.string.reset_password_title)
            }
        }
        binding.composeView.setContent {
            val state by smsViewModel.uiState.collectAsState()
            // Keyed on the code, so the effect runs again on every change and the view model sees
            // each value.
            LaunchedEffect(state.code) {
                viewModel.onCodeChanged(state.code)
                // This uses the same six-character length that onCodeChanged uses for isValid.
                if (state.code.length == 6 && !autoFillHandled) {
                    // The flag is set before submitting, so a rerun of the effect with a complete
                    // code does not submit again.
                    autoFillHandled = true
                    submitCode(true)
                }
            }
            SmsCodeInput(
                actions = smsViewModel,
                state = state
            )
        }
        binding.toolbar.setNavigationOnClickListener {
            requireNavController().navigateUp()
        }
        binding.submitButton.setOnClickListener {
            submitCode(false)
        }
        viewModel.base.observe(viewLifecycleOwner, ::onBaseState)
        // Collected in the view's lifecycle scope, so collection stops with the view. Because
        // eventFlow comes from a channel, each message is delivered to only one collector, once.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collect { messageRes -> showError(view, ErrorMapper.errorOf(messageRes)) }
        }

        // Runs each time the view is created, including on return from a later screen, so each of
        // those returns requests another code.
        resendCode()
    }

    internal fun submitCode(isAutoFilled: Boolean) {
        // The code is read from the SMS view model at submit time, so a button click submits
        // whatever is typed, even if it is shorter than six characters.
        val code = smsViewModel.uiState.value.code
        val model = viewModel
        val navigationFlow = args.navigationFlow
        val setupAccountInfoModel = args.setupAccountInfoModel.copy(verificationCode = code)
        when (navigationFlow) {
            NavigationFlow.SIGN_UP -> {
                // For sign-up only auto-filled submissions are tracked, while reset tracks every
                // submission.
                if (isAutoFilled) {
                    model.analytics.trackEvent(AnalyticsEvent.SMS_AUTO_FILLED, emptyMap())
                }
            }
            NavigationFlow.RESET_PASSWORD -> {
                model.analytics.trackEvent(AnalyticsEvent.RECOVER_PASSWORD, emptyMap())
            }
        }
        // Launched on the view model's dispatcher in viewModelScope, so verification continues
        // after this view is destroyed.
        model.viewModelScope.launch(model.dispatcher) {
            model.verifyPhone(setupAccountInfoModel, navigationFlow)
        }
    }

    private fun resendCode() {
        val model = viewModel
        val navigationFlow = args.navigationFlow
        // requireNotNull throws IllegalArgumentException if the arguments carry no phone number,
        // before any analytics event is tracked.
        val phoneNumber = requireNotNull(args.setupAccountInfoModel.phoneNumber)
        when (navigationFlow) {
            NavigationFlow.SIGN_UP -> {
                model.analytics.trackEvent(AnalyticsEvent.REQUEST_NEW_SMS, emptyMap())
            }
            NavigationFlow.RESET_PASSWORD -> {
                model.analytics.trackEvent(AnalyticsEvent.RESEND_CODE, emptyMap())
            }
        }
        model.viewModelScope.launch(model.dispatcher) {
            model.setupRepository.requestSmsCode(phoneNumber)
        }
    }

    private fun onBaseState(event: Any) {
        requireNavController().navigate(event as NavDirections)
    }
}
