package com.gardato.pro.presentation.features.auth

import analytics.ScreenName
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.checkphone.callbacks.FocusChangeListener
import app.checkphone.callbacks.LiveDataObserverAdapter
import com.gardato.pro.presentation.common.base.BaseFragment
import databinding.SignUpNameFragmentBinding
import app.presentation.auth.EditorActionListener
import app.presentation.auth.SignUpNameClickListener
import app.presentation.auth.SignUpNameFragmentArgs
import app.presentation.auth.SignUpNameLambda
import util.viewBinding
import watchers.TextChangeListener

/**
 * The name step of sign-up. Screen state comes from the view model's nameHolder and one-off
 * actions from its events.
 */
class SignUpNameFragment : BaseFragment() {

    override fun getScreenName(): String? {
        ScreenName.ONBOARDING_LOCKERS
        return "signup_name"
    }
    override fun getLayoutRes(): Int = 2131558594

    private val args by navArgs<SignUpNameFragmentArgs>()
    private val viewModel by viewModels<SignUpNameFragmentViewModel>()

    val binding by viewBinding(SignUpNameFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Both observers are bound to viewLifecycleOwner, so they stop with the view and are added
        // again on each onViewCreated.
        viewModel.states.nameHolder.observe(viewLifecycleOwner,
            LiveDataObserverAdapter(2, SignUpNameLambda(this@SignUpNameFragment, 0)))

        viewModel.events.observe(viewLifecycleOwner,
            LiveDataObserverAdapter(2, SignUpNameLambda(this@SignUpNameFragment, 1)))

        binding.apply {
            tvAlreadyMember.text = getString(2131952164)

            btnNext.text = view.context.getString(2131952178)

            toolbar.setNavigationOnClickListener(SignUpNameClickListener(this@SignUpNameFragment, 0))

            nameField.addTextChangedListener(TextChangeListener(this@SignUpNameFragment, 2))
            nameField.onFocusChangeListener = FocusChangeListener(this@SignUpNameFragment, 4)

            toolbar.setNavigationOnClickListener(SignUpNameClickListener(this@SignUpNameFragment, 1))

            btnNext.setOnClickListener(SignUpNameClickListener(this@SignUpNameFragment, 2))
        }

        // Focus the field and open the soft keyboard.
        val field: View = binding.nameField
        val context = requireContext()
        // Focus has to come before showSoftInput, which only opens the keyboard for a focused
        // view. If the service is unavailable, the keyboard is simply not shown.
        field.requestFocus()
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)

        binding.nameField.apply {
            setOnEditorActionListener(EditorActionListener(this@SignUpNameFragment, 1))
        }
    }
}
