package com.gardato.pro.presentation.features.auth

import analytics.ScreenName
import analytics.UiEvent
import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.checkphone.callbacks.FocusChangeListener
import com.gardato.pro.presentation.common.base.BaseFragment
import com.gardato.pro.presentation.features.password.models.NavigationFlow
import com.gardato.pro.presentation.features.password.models.SetupAccountInfoModel
import databinding.SignUpEmailFragmentBinding
import app.ui.lifecycle.SwitchLambda
import observers.ObserverWrapper
import onboarding.ConfirmEmailAction
import app.presentation.auth.EditorActionListener
import app.presentation.auth.SignUpEmailClickListener
import app.presentation.auth.SignUpEmailFragmentArgs
import app.presentation.auth.SignUpEmailToSetPasswordAction
import util.viewBinding
import watchers.TextChangeListener

/**
 * The email step of sign-up. It also edits an existing email when args.isEditing is set.
 */
class SignUpEmailFragment : BaseFragment() {

    val binding by viewBinding(SignUpEmailFragmentBinding::bind)
    private val args by navArgs<SignUpEmailFragmentArgs>()
    private val viewModel by viewModels<SignUpEmailViewModel>()

    override fun getLayoutRes(): Int = 2131558593
    override fun getScreenName(): String? {
        ScreenName.ONBOARDING_LOCKERS
        return "signup_email"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The toolbar title depends on whether an email is being edited or entered for the first
        // time.
        val title = if (args.isEditing) 2131951840 else 2131951787

        binding.apply {
            emailField.apply {
                setOnEditorActionListener(EditorActionListener(this@SignUpEmailFragment, 0))
            }

            toolbar.setTitle(title)

            tvAlreadyMember.text = getString(2131951842)

            btnNext.text = view.context.getString(2131952178)

            toolbar.setNavigationOnClickListener(SignUpEmailClickListener(this@SignUpEmailFragment, 0))
            emailField.addTextChangedListener(TextChangeListener(this@SignUpEmailFragment, 1))

            btnNext.setOnClickListener(SignUpEmailClickListener(this@SignUpEmailFragment, 1))
            emailField.onFocusChangeListener = FocusChangeListener(this@SignUpEmailFragment, 3)
        }

        // Focus the field and open the soft keyboard.
        val field: View = emailField
        val context = requireContext()
        // Focus has to come before showSoftInput, which only opens the keyboard for a focused
        // view. If the service is unavailable, the keyboard is simply not shown.
        field.requestFocus()
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so it
        // does not pile up on each onViewCreated.
        viewModel.events.observe(viewLifecycleOwner,
            ObserverWrapper(SwitchLambda(this@SignUpEmailFragment, 29), 13))
    }

    /**
     * Text that does not match Patterns.EMAIL_ADDRESS is ignored silently: nothing is tracked or
     * posted.
     */
    fun submit() {
        if (Patterns.EMAIL_ADDRESS.matcher(emailField.text.toString())
                .matches()) {
            val email = emailField.text.toString()

            viewModel.apply {
                val state = args
                // An existing setup model keeps its other fields and gets only the new email;
                // otherwise a new model is made with just the email.
                val setupAccountInfoModel = state.setupAccountInfoModel?.copy(email = email)
                    ?: SetupAccountInfoModel(email = email)
                // Tracked once for each valid submit, before navigation is posted.
                analytics.track(UiEvent.CONFIRM_EMAIL, emptyMap())
                // Editing posts ConfirmEmailAction. A new sign-up moves on to setting a password
                // with the SIGN_UP flow.
                if (state.isEditing) {
                    eventsSource.post(ConfirmEmailAction(setupAccountInfoModel = setupAccountInfoModel))
                } else {
                    eventsSource.post(SignUpEmailToSetPasswordAction(NavigationFlow.SIGN_UP,
                        setupAccountInfoModel))
                }
            }
        }
    }

    val emailField: EditText get() = binding.etEmailField
}
