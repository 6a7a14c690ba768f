/*
 * Asks for a password in either the sign-up or reset flow, setting the toolbar, hint and
 * description texts by flow, and hands the password with the incoming account model to setPassword
 * on the view model. The action button starts disabled and is enabled only while the field has
 * text and no save is running. Done or Enter on the keyboard submits only while the button is
 * enabled. Navigation comes back on base, and save errors arrive on state to be shown on the view.
 */
package com.gardato.pro.presentation.features.password

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import analytics.ScreenName
import app.binding.ViewBindingDelegate
import app.checkphone.callbacks.SetPasswordFragmentArgs
import app.checkphone.callbacks.SignUpPasswordBindingFactory
import com.gardato.pro.presentation.R
import com.gardato.pro.presentation.common.base.BaseFragment
import ui.binding.ScannerWrapperBinding as SignUpPasswordFragmentBinding
import ui.binding.SearchScreenBinding as SignupBase4digitBinding
import com.gardato.pro.presentation.features.password.models.NavigationFlow
import kotlinx.coroutines.launch

class SetPasswordFragment : BaseFragment() {

    private val viewModel: SetPasswordFragmentViewModel by viewModels()

    private val args: SetPasswordFragmentArgs by navArgs()

    private val binding: SignUpPasswordFragmentBinding by ViewBindingDelegate(this, SignUpPasswordBindingFactory.BINDER)

    override val screenName: String
        get() = when (args.navigationFlow) {
            NavigationFlow.SIGN_UP -> ScreenName.SIGNUP_PASSWORD
            NavigationFlow.RESET_PASSWORD -> ScreenName.SET_NEW_PASSWORD
        }.value

    override val layoutRes: Int
        get() = R.layout.sign_up_password_fragment

    private val descriptionView: TextView
        get() = baseBinding.errorText

    internal val baseBinding: SignupBase4digitBinding
        get() = binding.searchBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        when (args.navigationFlow) {
            NavigationFlow.SIGN_UP -> {
                baseBinding.toolbar.title = getString(R.string.sign_up_title)
                baseBinding.hintText.text = getString(R.string.set_password_title)
                descriptionView.text = getString(R.string.sign_up_password_description)
                baseBinding.actionButton.text = view.context.getString(R.string.action_continue_next)
            }
            // Reset keeps the action button's text from the layout; only sign-up replaces it with
            // the continue label.
            NavigationFlow.RESET_PASSWORD -> {
                baseBinding.toolbar.title = getString(R.string.reset_password_title)
                baseBinding.hintText.text = getString(R.string.set_password_title)
                descriptionView.text = getString(R.string.reset_password_description)
            }
        }
        viewModel.state.observe(viewLifecycleOwner, {}, { error ->
            showError(view, error)
        }, ::updateState)
        viewModel.base.observe(viewLifecycleOwner, ::onBaseState)
        val button = baseBinding.actionButton
        val input = baseBinding.inputField
        // Each submission copies the password into the argument model and launches setPassword on
        // the view model's dispatcher in viewModelScope, so the save continues even if this view
        // goes away.
        val submitAction: (String) -> Unit = { password ->
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                viewModel.setPassword(args.setupAccountInfoModel.copy(password = password), args.navigationFlow)
            }
        }
        // Stays disabled until text is typed; doAfterTextChanged below turns it on.
        button.isEnabled = false
        input.setOnEditorActionListener { _, actionId, event ->
            val isEnter =
                event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
            // Either the Done IME action or a hardware Enter key-down counts. Requiring an enabled
            // button keeps the keyboard from submitting an empty field or starting a second save
            // while loading. Returning false lets the editor handle the key itself.
            if ((actionId == EditorInfo.IME_ACTION_DONE || isEnter) && button.isEnabled) {
                submitAction(input.text.toString())
                true
            } else {
                false
            }
        }
        // An empty field disables the button again, for example after the user clears what was
        // typed.
        input.doAfterTextChanged { button.isEnabled = !it.isNullOrEmpty() }
        button.setOnClickListener {
            submitAction(input.text.toString())
        }
        baseBinding.toolbar.setNavigationOnClickListener {
            requireNavController().navigateUp()
        }
        baseBinding.actionButton.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // 2 dp converted to pixels, so a density of 3.0 gives 6 px of padding around the
                // stroked background while the button has focus.
                val padding = (2 * v.resources.displayMetrics.density).toInt()
                v.setPadding(padding, padding, padding, padding)
                v.background =
                    ContextCompat.getDrawable(v.context, R.drawable.bg_primary_button_stroke_pink)
            } else {
                v.setPadding(0, 0, 0, 0)
                v.background =
                    ContextCompat.getDrawable(v.context, R.drawable.bg_primary_button_pink)
            }
        }
    }

    /**
     * While the password is being saved, neither the input nor the button can be used.
     */
    private fun updateState(isLoading: Boolean) {
        baseBinding.inputField.isEnabled = !isLoading
        // Once loading ends, the button is re-enabled only if the field still has text.
        baseBinding.actionButton.isEnabled = !isLoading && !baseBinding.inputField.text.isNullOrEmpty()
    }

    private fun onBaseState(event: Any) {
        requireNavController().navigate(event as NavDirections)
    }
}
