/*
 * Handles clicks for several screens and widgets through one listener: the integer selector picks
 * an action, and the receiver is cast to the type that action expects, so a mismatched pair fails
 * with a ClassCastException only when the view is clicked. Selectors 0 to 8 cover completing
 * onboarding, back navigation with an analytics event on four screens, clearing a field, toggling
 * a dropdown, showing or hiding a password, and a date picker call. Any other value opens a
 * two-field dialog from a RemoteConfigFragment.
 */
package app.onboarding.pages

import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.common.ModelCallback
import app.dialog.AlertDialogBuilder
import app.flow.FlowHelpers
import app.delivery.navigation.DialogClickListener
import app.navigation.NavControllerProvider
import app.params.EmptyParams
import app.support.ViewFinder
import app.textfield.ClearTextIconDelegate
import app.textfield.DropdownIconDelegate
import app.textfield.PasswordToggleIconDelegate
import com.gardato.common.android.presentation.features.remoteConfig.RemoteConfigFragment
import com.gardato.pro.presentation.features.onboarding.OnboardingFragment
import com.gardato.pro.presentation.features.password.SetPasswordFragment
import com.gardato.pro.presentation.features.password.models.NavigationFlow
import com.gardato.pro.presentation.features.user.DeleteAccountFragment
import com.gardato.pro.presentation.features.user.LegalFragment
import com.gardato.pro.presentation.features.user.NotificationsFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.onesignal.inAppMessages.internal.j_2
import kotlinx.coroutines.launch

/**
 * Click listener shared by several screens; [function] selects the action applied to [receiver].
 */
class OnClickDispatcher(
    val receiver: Any,
    val function: Int,
) : View.OnClickListener {
    public override fun onClick(view: View) {
        when (function) {
            0 -> {
                val fragment = receiver as OnboardingFragment
                val viewModel = fragment.viewModel
                // Runs in the view model's scope on its dispatcher, so the click returns at once
                // and the save is cancelled with the view model, not with the view.
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    // Marks the onboarding as completed; errors are ignored.
                    val flow = FlowHelpers.resultFlow {
                        viewModel.completeOnboarding.repository.dataSource.preferences
                            .save(true, "COMPLETED_ONBOARDING_PREF_NAME")
                    }
                    // The result goes to a ModelCallback bound to the view model, while any
                    // failure reaches IgnoreErrorHandler and is dropped.
                    FlowHelpers.collectResult(flow, ModelCallback(viewModel, 12), IgnoreErrorHandler, null)
                }
            }

            1 -> {
                val fragment = receiver as SetPasswordFragment
                val tracker = fragment.tracker()
                // Because this when is an expression, it must cover every NavigationFlow value, so
                // adding a flow means adding its event here.
                val event = when (fragment.args().navigationFlow) {
                    NavigationFlow.SIGN_UP -> AnalyticsEvent.SIGNUP_PASSWORD_BACK
                    NavigationFlow.RESET_PASSWORD -> AnalyticsEvent.SET_NEW_PASSWORD_BACK
                }
                tracker.track(event, EmptyParams)
                NavControllerProvider.findNavController(fragment).navigateUp()
            }

            2 -> {
                val fragment = receiver as DeleteAccountFragment
                fragment.tracker().track(AnalyticsEvent.REMOVE_ACCOUNT_BACK, EmptyParams)
                // Pops the back stack, as the legal case does, whereas the password and
                // notifications cases call navigateUp.
                NavControllerProvider.findNavController(fragment).popBackStack()
            }

            3 -> {
                val fragment = receiver as LegalFragment
                fragment.tracker().track(AnalyticsEvent.LEGAL_BACK, EmptyParams)
                NavControllerProvider.findNavController(fragment).popBackStack()
            }

            4 -> {
                val fragment = receiver as NotificationsFragment
                fragment.tracker().track(AnalyticsEvent.COMUNICATIONS_BACK, EmptyParams)
                NavControllerProvider.findNavController(fragment).navigateUp()
            }

            5 -> {
                val delegate = receiver as ClearTextIconDelegate
                val editText = delegate.editText
                // Without an attached EditText the click does nothing.
                if (editText != null) {
                    editText.text?.clear()
                    delegate.refreshIconState()
                }
            }

            6 -> {
                (receiver as DropdownIconDelegate).toggleDropdown()
            }

            7 -> {
                val delegate = receiver as PasswordToggleIconDelegate
                val editText = delegate.editText
                if (editText != null) {
                    // The cursor end is saved before the transformation changes and restored after
                    // it, so the cursor stays in place: at 4 in an 8-character password, it
                    // remains at 4 once the text is revealed.
                    val selectionEnd = editText.selectionEnd
                    // A PasswordTransformationMethod means the text is masked, so removing it
                    // reveals the text; any other transformation, or none, switches to masking.
                    if (delegate.editText?.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when there is no selection, and then no position is
                    // restored.
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd)
                    }
                    delegate.refreshIconState()
                }
            }

            8 -> {
                (receiver as MaterialDatePicker<*>).n()
            }

            else -> {
                val fragment = receiver as RemoteConfigFragment
                val dialogView = LayoutInflater.from(fragment.requireContext()).inflate(2131558459, null)
                // id follows the view being looked up, so the exception at the end names whichever
                // input was missing.
                var id = 2131362151
                val firstInput = ViewFinder.findChildViewById(dialogView, 2131362151) as AppCompatEditText?
                if (firstInput != null) {
                    id = 2131362154
                    val secondInput = ViewFinder.findChildViewById(dialogView, 2131362154) as AppCompatEditText?
                    if (secondInput != null) {
                        // The dialog root must be a LinearLayout; another type throws
                        // ClassCastException here.
                        dialogView as LinearLayout
                        val builder = AlertDialogBuilder(fragment.requireContext(), 0)
                        builder.setTitle(2131951657)
                        val params = builder.params
                        params.view = dialogView
                        builder.setPositiveButton(2131952189, j_2(fragment, firstInput, secondInput, 2))
                        builder.setNegativeButton(2131951714, DialogClickListener(3))
                        params.cancelable = true
                        val dialog = builder.create()
                        // The soft input mode is set before show so that it applies as the window
                        // first appears.
                        dialog.window?.setSoftInputMode(5)
                        dialog.show()
                        return
                    }
                }
                // Reached only when an input lookup returned null; the message carries that view's
                // resource name.
                val resourceName = dialogView.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }
}
