/*
 * The name step of sign-up. It observes the name state and navigation of
 * SignUpNameFragmentViewModel through SignUpNameLambda with codes 0 and 1, both tied to the view
 * lifecycle. It labels the hint and button and attaches click, text, focus and editor-action
 * listeners to the toolbar, input and button. Finally it focuses the input with the soft keyboard
 * open.
 */
package com.gardato.pro.presentation.features.auth


import com.gardato.pro.R
import analytics.ScreenName
import analytics.UiEvent
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.delivery.navigation.ObserverAdapter
import com.gardato.pro.presentation.common.base.BaseFragment
import ui.binding.FormBinding as SignUpNameFragmentBinding
import app.binding.ViewBindingDelegate
import app.presentation.auth.SignUpNameBinder
import app.presentation.auth.EditorActionListener
import app.presentation.auth.SignUpNameClickListener
import app.presentation.auth.SignUpNameFragmentArgs
import app.presentation.auth.SignUpNameLambda
import watchers.TextChangeListener

class SignUpNameFragment : BaseFragment() {

    override val screenName: String? get() {
        ScreenName.ONBOARDING_LOCKERS
        return "signup_name"
    }
    override val layoutRes: Int get() = R.layout.sign_up_name_fragment

    val args by navArgs<SignUpNameFragmentArgs>()
    val viewModel by viewModels<SignUpNameFragmentViewModel>()

    val binding: SignUpNameFragmentBinding by ViewBindingDelegate(this, SignUpNameBinder)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Registered with viewLifecycleOwner, so these observers are removed with the view and are
        // not duplicated when the view is recreated.
        viewModel.states.nameHolder.observe(viewLifecycleOwner,
            ObserverAdapter(SignUpNameLambda(this@SignUpNameFragment, 0), 2))

        viewModel.navigation.observe(viewLifecycleOwner,
            ObserverAdapter(SignUpNameLambda(this@SignUpNameFragment, 1), 2))

        binding.apply {
            hintText.text = getString(R.string.sign_up_name_already_member)

            actionButton.text = view.context.getString(R.string.action_continue_next)

            toolbar.setNavigationOnClickListener(SignUpNameClickListener(this@SignUpNameFragment, 0))

            inputField.addTextChangedListener(TextChangeListener(this@SignUpNameFragment, 2))
            // Gaining focus is tracked (FocusChangeListener's code 4).
            inputField.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) analytics.trackEvent(UiEvent.EDIT_NAME, emptyMap()) }

            toolbar.setNavigationOnClickListener(SignUpNameClickListener(this@SignUpNameFragment, 1))

            actionButton.setOnClickListener(SignUpNameClickListener(this@SignUpNameFragment, 2))
        }

        // Focus the field and open the soft keyboard.
        val field: View = binding.inputField
        val context = requireContext()
        field.requestFocus()
        // A null service leaves the input focused without requesting the keyboard.
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)

        binding.inputField.apply {
            // Keyboard editor actions, such as the done key, go to EditorActionListener with code
            // 1; the e-mail step uses code 0.
            setOnEditorActionListener(EditorActionListener(this@SignUpNameFragment, 1))
        }
    }
}
