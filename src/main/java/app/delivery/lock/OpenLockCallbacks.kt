/*
 * Handles single-argument callbacks from the open-lock screen, choosing the case by caseIndex and
 * casting the argument to the type that case expects (a result code, Boolean, NavDirections,
 * AutofixOption or CancellationResultUiModel). A wrong argument type throws ClassCastException.
 * Most cases call into the fragment's view model, either reporting a transaction error with a
 * RecoveryAction or opening a cancellation flow. Case 3 logs the chosen auto-fix option and then
 * acts on it, in one branch passing a new instance with case 1 as the completion callback. Case 4
 * turns a confirmed cancellation into analytics events and, depending on mode and navigation
 * target, a follow-up request.
 */
package app.delivery.lock

import analytics.DeliveryResultCode
import analytics.EventKey
import analytics.UiEvent
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.dispatch.UnSuccessTransaction
import navigation.performActionIfAvailable as navigateSafe
import app.model.BoxStatus
import app.navigation.AutofixOption
import app.navigation.NavigationTarget as CancellationNavigation
import app.navigation.CancellationType
import app.gardato.retrieval.DeliveryResolution
import app.gardato.retrieval.FailureReason
import app.gardato.retrieval.RecoveryAction
import app.util.toAutofixCode
import app.util.toCancelReasonCode
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockFragment
import com.gardato.pro.presentation.features.delivery.models.CancellationResultUiModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch

class OpenLockCallbacks(
    @JvmField val fragment: OpenLockFragment,
    @JvmField val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // The result code is passed unchanged to the retrieval or delivery cancel dialog,
                // picked by mode.
                val cancellationReason = p1 as DeliveryResultCode
                with(fragment) {
                    if (viewModel.isRetrieval) {
                        showCancelRetrievalDialog(requireContext(), cancellationReason)
                    } else {
                        showCancelDeliveryDialog(requireContext(), cancellationReason)
                    }
                }
            }
            1 -> {
                val isReopen = p1 as Boolean
                // The Boolean becomes the second argument of reportTransactionError, the one named
                // isNewTransaction elsewhere in this class.
                fragment.viewModel.reportTransactionError(RecoveryAction.UNSUITABLE_BOX, isReopen)
            }
            2 -> {
                val destination = p1 as NavDirections
                fragment.findNavController().navigateSafe(destination)
            }
            3 -> {
                val autofixOption = p1 as AutofixOption
                with(fragment) {
                    // Tracking runs before the option is handled, so every option is logged,
                    // including those the when below ignores. For example, TRY_AGAIN during a
                    // retrieval logs RETRIEVAL_AUTOFIX_OPTION with that option's code under
                    // EventKey.AUTOFIX.
                    val eventName =
                        if (viewModel.isRetrieval) UiEvent.RETRIEVAL_AUTOFIX_OPTION else UiEvent.DELIVERY_AUTOFIX_OPTION

                    viewModel.analytics.trackEvent(
                        eventName,
                        mapOf(
                            EventKey.AUTOFIX to
                            autofixOption.toAutofixCode()
                        )
                    )
                }
                when (autofixOption) {
                    AutofixOption.TRY_AGAIN -> {
                        // The completion callback is case 1 of a new instance, so finishing this
                        // dialog reports UNSUITABLE_BOX with the Boolean it receives.
                        fragment.showOpenedDialog(
                            boxOpened = false,
                            reason = autofixOption,
                            onComplete = OpenLockCallbacks(fragment, 1)
                        )
                    }
                    // NO_OPEN and REOPEN_DOOR both act on the existing transaction
                    // (isNewTransaction false), differing only in the RecoveryAction sent.
                    AutofixOption.NO_OPEN ->
                        fragment.viewModel.reportTransactionError(RecoveryAction.RETRY, isNewTransaction = false)
                    AutofixOption.REOPEN_DOOR ->
                        fragment.viewModel.reportTransactionError(RecoveryAction.REOPEN, isNewTransaction = false)
                    AutofixOption.BOX_DAMAGED -> {
                        val context = fragment.requireContext()
                        // The positive label follows the mode, while the buttons are bound to
                        // cases 3 and 4 of OpenLockDialogClickListener.
                        val buttonText = if (fragment.viewModel.isRetrieval) R.string.lockers_menu_alert_collected else R.string.open_lock_dialog_button_depositing
                        fragment.analytics.trackScreenView("autofix_other_incident", OpenLockFragment::class)
                        MaterialAlertDialogBuilder(context, R.style.AppTheme_Dialog)
                            .apply {
                                setTitle(R.string.autofix_other_incidents_title)
                                setMessage(R.string.open_lock_autofix_other_incidents)
                                setPositiveButton(buttonText, OpenLockDialogClickListener(fragment, 3))
                                setNegativeButton(R.string.common_cancel_text, OpenLockDialogClickListener(fragment, 4))
                            }
                            .show()
                    }
                    AutofixOption.OTHER_INCIDENTS -> {
                        with(fragment) {
                            if (viewModel.isRetrieval) {
                                // These are the same dialogs as case 0, but with the fixed
                                // AUTOFIX_MENU result code instead of a caller-supplied one.
                                showCancelRetrievalDialog(requireContext(), DeliveryResultCode.AUTOFIX_MENU)
                            } else {
                                showCancelDeliveryDialog(requireContext(), DeliveryResultCode.AUTOFIX_MENU)
                            }
                        }
                    }
                    AutofixOption.BOX_NOT_EMPTY -> {
                        val viewModel = fragment.viewModel
                        // The status report runs in a coroutine on the view model's dispatcher
                        // inside viewModelScope, so it is cancelled if the view model is cleared.
                        viewModel.viewModelScope.launch(viewModel.dispatcher) {
                            viewModel.reportBoxStatus(BoxStatus.EMPTY_BOX)
                        }
                    }
                    AutofixOption.DIDNT_OPENED -> {
                        fragment.navigateToLockOpened()
                    }
                    else -> Unit
                }
            }
            4 -> {
                val cancellationArgsUiModel = p1 as CancellationResultUiModel
                with(fragment.viewModel) {
                    val type = cancellationArgsUiModel.type
                    val navigation = cancellationArgsUiModel.navigation
                    val isRetrieval = isRetrieval
                    val hasBoxBeenOpened = cancellationArgsUiModel.hasBoxBeenOpened

                    // Both modes first log a failure event with the cancel code of
                    // FailureReason.UNKNOWN, then a confirm event chosen by type with that same
                    // code.
                    if (isRetrieval) {
                        val failureReason = FailureReason.UNKNOWN.toCancelReasonCode()
                        analytics.trackEvent(
                            UiEvent.RETRIEVAL_FAILURE,
                            mapOf(EventKey.REASON to failureReason)
                        )

                        // This when is an expression, so it must cover every CancellationType; a
                        // new type value would need a branch here and in the delivery branch
                        // below.
                        val uiEvent = when (type) {
                            CancellationType.CANCEL -> UiEvent.RETRIEVAL_CANCEL_CONFIRM
                            CancellationType.INCIDENT -> UiEvent.RETRIEVAL_INCIDENT_CONFIRM
                        }

                        analytics.trackEvent(
                            uiEvent,
                            mapOf(EventKey.REASON to failureReason)
                        )

                        // Retrieval ignores the navigation target: it always builds an
                        // UnSuccessTransaction from the view model and the opened flag, and
                        // handles it in a coroutine.
                        val transaction = UnSuccessTransaction(
                            this,
                            hasBoxBeenOpened
                        )

                        viewModelScope.launch(dispatcher) {
                            handleUnSuccessTransaction(transaction)
                        }
                    } else {
                        val reason = FailureReason.UNKNOWN
                        val failureReason = reason.toCancelReasonCode()
                        analytics.trackEvent(
                            UiEvent.DELIVERY_FAILURE,
                            mapOf(EventKey.REASON to failureReason)
                        )

                        // The resolution chosen here is used only by the CANCEL navigation below;
                        // the other targets discard it.
                        val (deliveryResolution, uiEvent) = when (type) {
                            CancellationType.CANCEL -> DeliveryResolution.UNDERSTOOD to UiEvent.DELIVERY_CANCEL_CONFIRM
                            CancellationType.INCIDENT -> DeliveryResolution.CALL_CUSTOMER_CARE to UiEvent.DELIVERY_INCIDENT_CONFIRM
                        }

                        analytics.trackEvent(
                            uiEvent,
                            mapOf(EventKey.REASON to failureReason)
                        )

                        // Only three navigation targets trigger a follow-up; any other target ends
                        // after the two analytics events.
                        when (navigation) {
                            CancellationNavigation.CANCEL ->
                                requestDelivery(
                                    reason,
                                    deliveryResolution,
                                    hasBoxBeenOpened
                                )

                            CancellationNavigation.REOPEN ->
                                resendCurrentState()
                            // BOX_DAMAGED reuses the REOPEN recovery on the existing transaction
                            // rather than a separate action.
                            CancellationNavigation.BOX_DAMAGED ->
                                reportTransactionError(RecoveryAction.REOPEN, isNewTransaction = false)
                            else -> Unit
                        }
                    }
                }
            }
            5 -> {
                // Only true reports UNUSABLE_BOX; false leaves the transaction untouched.
                if (p1 as Boolean) {
                    fragment.viewModel.reportTransactionError(RecoveryAction.UNUSABLE_BOX, isNewTransaction = false)
                }
            }
            6 -> {
                val isReopen = p1 as Boolean
                // Cases 6 and 8 are identical and open a CANCEL cancellation, while case 7 repeats
                // case 1.
                fragment.viewModel.navigateToCancellation(isReopen, CancellationType.CANCEL)
            }
            7 -> {
                val isReopen = p1 as Boolean
                fragment.viewModel.reportTransactionError(RecoveryAction.UNSUITABLE_BOX, isReopen)
            }
            8 -> {
                val isReopen = p1 as Boolean
                fragment.viewModel.navigateToCancellation(isReopen, CancellationType.CANCEL)
            }
            else -> {
                // Every index outside 0 to 8 lands here and opens an INCIDENT cancellation, so a
                // stray index still casts its argument to Boolean.
                val isReopen = p1 as Boolean
                fragment.viewModel.navigateToCancellation(isReopen, CancellationType.INCIDENT)
            }
        }
    }
}
