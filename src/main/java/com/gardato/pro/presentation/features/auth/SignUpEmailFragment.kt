/*
 * The e-mail step of sign-up, also used to edit an e-mail already entered when args.isEditing is
 * set. It labels the toolbar and button, wires the editor, click, text and focus listeners,
 * focuses the field with the keyboard open, and follows navigation events from
 * SignUpEmailViewModel. submit validates the text, then posts either a ConfirmEmailAction when
 * editing or a SignUpEmailToSetPasswordAction for the sign-up flow. Either event carries the
 * account info with the new e-mail.
 */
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
import com.gardato.pro.presentation.common.base.BaseFragment
import com.gardato.pro.presentation.features.password.models.NavigationFlow
import com.gardato.pro.presentation.features.password.models.SetupAccountInfoModel
import ui.binding.AltFormBinding as SignUpEmailFragmentBinding
import androidx.navigation.NavDirections
import androidx.core.os.bundleOf
import com.gardato.pro.R
import androidx.navigation.fragment.findNavController
import app.binding.ViewBindingDelegate
import app.delivery.navigation.ObserverAdapter
import app.presentation.auth.SignUpEmailBindingFunction
import app.util6.CommonHelpers.Companion.performActionIfAvailable
import onboarding.ConfirmEmailAction
import app.presentation.auth.EditorActionListener
import app.presentation.auth.SignUpEmailClickListener
import app.presentation.auth.SignUpEmailFragmentArgs
import app.presentation.auth.SignUpEmailToSetPasswordAction
import watchers.TextChangeListener

class SignUpEmailFragment : BaseFragment() {

    val binding: SignUpEmailFragmentBinding by ViewBindingDelegate(this, SignUpEmailBindingFunction.BINDER)
    private val args by navArgs<SignUpEmailFragmentArgs>()
    private val viewModel by viewModels<SignUpEmailViewModel>()

    override val layoutRes: Int get() = R.layout.sign_up_email_fragment
    override val screenName: String? get() {
        ScreenName.ONBOARDING_LOCKERS
        return "signup_email"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Editing shows the edit-e-mail title; a first pass shows the plain sign-up title.
        val title = if (args.isEditing) R.string.sign_up_edit_email_title else R.string.sign_up_title

        binding.apply {
            emailField.apply {
                setOnEditorActionListener(EditorActionListener(this@SignUpEmailFragment, 0))
            }

            toolbar.setTitle(title)

            hintText.text = getString(R.string.sign_up_email_already_member)

            actionButton.text = view.context.getString(R.string.action_continue_next)

            toolbar.setNavigationOnClickListener(SignUpEmailClickListener(this@SignUpEmailFragment, 0))
            emailField.addTextChangedListener(TextChangeListener(this@SignUpEmailFragment, 1))

            actionButton.setOnClickListener(SignUpEmailClickListener(this@SignUpEmailFragment, 1))
            // Tracked on both gain and loss of focus (FocusChangeListener's code 3).
            emailField.setOnFocusChangeListener { _, _ -> analytics.trackEvent(UiEvent.EDIT_EMAIL, emptyMap()) }
        }

        // Focus the field and open the soft keyboard.
        val field: View = emailField
        val context = requireContext()
        field.requestFocus()
        // The nullable cast covers a missing system service; in that case the field is focused but
        // no keyboard is requested.
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so it
        // does not pile up on each onViewCreated.
        // Directions are followed as the name step's do; an edit's ConfirmEmailAction goes on to the
        // carrier step in editing mode with the account info and its new e-mail.
        viewModel.navigation.observe(viewLifecycleOwner,
            ObserverAdapter({ if (it is NavDirections) performActionIfAvailable(findNavController(), it)
                else if (it is ConfirmEmailAction) findNavController().navigate(R.id.signUpCarrierFragment,
                    bundleOf("setupAccountInfoModel" to it.setupAccountInfoModel, "isEditing" to true)) }, 13))
    }

    fun submit() {
        // Text that fails the platform e-mail pattern makes submit do nothing: no event is posted
        // and no message is shown here.
        if (Patterns.EMAIL_ADDRESS.matcher(emailField.text.toString())
                .matches()) {
            val email = emailField.text.toString()

            viewModel.apply {
                val state = args
                // An existing model from the arguments keeps its other fields and only the email
                // is replaced, so a model carrying a name comes back with the same name and the
                // new address. With no model, a fresh one holds just the e-mail.
                val setupAccountInfoModel = state.setupAccountInfoModel?.copy(email = email)
                    ?: SetupAccountInfoModel(email = email)
                // The confirm event is tracked before the branch, so both editing and sign-up
                // submissions count.
                analytics.trackEvent(UiEvent.CONFIRM_EMAIL, emptyMap())
                if (state.isEditing) {
                    eventsSource.postValue(ConfirmEmailAction(setupAccountInfoModel = setupAccountInfoModel))
                } else {
                    // A first-time sign-up continues to password setup under
                    // NavigationFlow.SIGN_UP with the built model.
                    eventsSource.postValue(SignUpEmailToSetPasswordAction(NavigationFlow.SIGN_UP,
                        setupAccountInfoModel))
                }
            }
        }
    }

    /**
     * Reads the binding's inputField on each access, so it always refers to the field of the
     * current view.
     */
    val emailField: EditText get() = binding.inputField
}
