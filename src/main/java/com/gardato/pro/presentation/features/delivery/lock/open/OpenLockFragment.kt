/*
 * Shows the open-lock screen for a delivery or a retrieval and connects it to navigation, dialogs
 * and analytics. The Compose content is drawn from the view model's state. onViewCreated then
 * wires, on the view lifecycle, the view model's events and navigation, three navigation results
 * and a remote-config lookup. The view model's events are routed through onBaseEvent to callbacks,
 * actions or finish. The dialog functions show confirmation and error dialogs whose buttons go to
 * OpenLockDialogClickListener. showOpenedDialog ends in trackAndInvokeResult, which logs one of
 * four events and then hands the caller whether the lock code was used.
 */
package com.gardato.pro.presentation.features.delivery.lock.open

import analytics.DeliveryResultCode
import analytics.EventKey
import analytics.UiEvent
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.gardato.pro.R
import com.gardato.pro.presentation.common.base.BaseComposeFragment
import com.gardato.pro.presentation.features.delivery.lock.open.confirmation.BoxOpenedDialogFragment
import com.gardato.pro.presentation.features.delivery.models.TransactionInfoUiModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import app.lock.state.Show
import app.delivery.state.displayLocation
import app.delivery.lock.OpenLockActions
import app.delivery.lock.OpenLockCallbacks
import app.delivery.lock.OpenLockDialogClickListener
import app.lock.state.ConfirmCancel
import app.lock.state.DialogEvent
import app.lock.state.OpenLockEvent
import androidx.lifecycle.lifecycleScope
import navigation.performActionIfAvailable
import navresult.observeNavResult
import app.delivery.lock.BoxDamagedNavAction
import reason.OpenLockReason
import app.util.toAutofixCode
import results.ResultHandler
import theme.AppTheme
import app.delivery2.LocationParams
import app.delivery2.TypeformService
import di.AppComponentImpl

/**
 * Because the constructor takes an argument, the framework can only recreate this fragment through
 * a FragmentFactory that supplies the ResultHandler.
 */
class OpenLockFragment(private val resultHandler: ResultHandler) : BaseComposeFragment() {
    override val screenName: String
        get() = "open_lock"

    /**
     * viewModels() scopes the view model to this fragment, so its state survives configuration
     * changes but not leaving the fragment.
     */
    internal val viewModel: OpenLockViewModel by viewModels()

    @Composable
    override fun renderContent() {
        AppTheme {
            // The UI state is collected with the lifecycle, so it only updates while the view is
            // at least STARTED; effect and isRetrieval are passed through unchanged.
            OpenLockContent(
                viewModel.uiState.collectAsStateWithLifecycle().value,
                viewModel.effect,
                viewModel.isRetrieval
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collecting in the view's lifecycle scope stops collection when the view is destroyed, so
        // events are never handled without a view.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.events.collect { event -> onBaseEvent(event) } }
        // navigation is observed with the view's lifecycle owner, so the observer is removed with
        // the view and re-added when the view is recreated.
        viewModel.navigation.observe(viewLifecycleOwner, OpenLockCallbacks(this, 2))

        // Results delivered back to this destination by the screens it navigates to: the auto-fix
        // option, the cancellation screen's result and the damage report's result.
        findNavController().observeNavResult(viewLifecycleOwner, R.id.openLockFragment, R.id.autofix_result, OpenLockCallbacks(this, 3))

        findNavController().observeNavResult(viewLifecycleOwner, R.id.openLockFragment, R.id.cancel_survey_result, OpenLockCallbacks(this, 4))

        findNavController().observeNavResult(viewLifecycleOwner, R.id.openLockFragment, R.id.damage_report_result, OpenLockCallbacks(this, 5))
        // Remote config says whether this location's box can be reported damaged.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.setKeypadEnabled(TypeformService(AppComponentImpl.from(requireContext()).createDeliveryGateway()).buildRemoteConfig(LocationParams(viewModel.deliveryCreatedArgs().locationCode.orEmpty())).reportBoxDamagedEnabled) }
    }

    // A cancel request from the screen asks for confirmation; the auto-fix option, another box and
    // a timeout go to the screen's actions; a completed lock flow finishes the delivery.
    private fun onBaseEvent(event: DialogEvent) {
        when (event) {
            is ConfirmCancel -> OpenLockCallbacks(this, 0)(event.source)
            OpenLockEvent.AutoFix -> OpenLockActions(this, 4)()
            OpenLockEvent.AnotherBox -> OpenLockActions(this, 1)()
            OpenLockEvent.TimedOut -> OpenLockActions(this, 2)()
            // Completion skips the action helpers and goes straight to the view model.
            OpenLockEvent.Completed -> viewModel.finish()
        }
    }

    /**
     * Returns the shown dialog. Only the positive button acts, by retrying through the view model;
     * the negative button has no listener and just dismisses.
     */
    internal fun createRetryDialog(context: Context) =
        MaterialAlertDialogBuilder(context).apply {
            setTitle(R.string.err_commun)
            setMessage(R.string.err_tryagain)
            setPositiveButton(R.string.retry) { _, _ -> viewModel.retryOpenLock() }
            setNegativeButton(R.string.cancel, null)
        }.show()

    /**
     * deliveryCreatedArgs() is read afresh for each argument. transactionCode and locationId are
     * turned into strings, and accessToken stays null when there is no shipping info.
     */
    internal fun navigateToLockOpened() {
        // The action only runs if the controller allows it. A missing openCode becomes an empty
        // string, and isShipping is true only for Shipping transactions.
        findNavController().performActionIfAvailable(
            BoxDamagedNavAction(
                viewModel.deliveryCreatedArgs().transactionInfoUiModel.displayLocation,
                viewModel.transactionCode.toString(),
                viewModel.deliveryCreatedArgs().locationId.toString(),
                viewModel.deliveryCreatedArgs().transactionInfoUiModel.boxInfo?.openCode.orEmpty(),
                accessToken = viewModel.deliveryCreatedArgs().shippingInfoUiModel?.info?.accessToken,
                isShipping = viewModel.deliveryCreatedArgs().transactionInfoUiModel is TransactionInfoUiModel.Shipping
            )
        )
    }

    // region Dialogs functions
    internal fun showCancelDeliveryDialog(context: Context, source: DeliveryResultCode) {
        // The cancel event is logged with its source before the dialog appears, so it is recorded
        // even if the user then declines.
        analytics.trackEvent(
            UiEvent.DELIVERY_CANCEL,
            mapOf(EventKey.SOURCE to source)
        )
        MaterialAlertDialogBuilder(context, 2132017456).apply {
            setTitle(R.string.cancel_title)
            setMessage(R.string.cancel_dialog_msg)
            // The "report" button uses the same listener selector, 3, as the retrieval dialog's
            // report button.
            setPositiveButton(R.string.yes, OpenLockDialogClickListener(this@OpenLockFragment, 0))
            // Choosing "no" is tracked, not just dismissed.
            setNegativeButton(R.string.no, OpenLockDialogClickListener(this@OpenLockFragment, 2))
            setNeutralButton(R.string.cancel_report_btn_label, OpenLockDialogClickListener(this@OpenLockFragment, 3))
        }.show()
    }

    /**
     * Unlike the delivery dialog, this one has no "no" button; it can only be confirmed, reported
     * or dismissed.
     */
    internal fun showCancelRetrievalDialog(context: Context, source: DeliveryResultCode) {
        analytics.trackEvent(
            UiEvent.RETRIEVAL_CANCEL,
            mapOf(EventKey.SOURCE to source)
        )
        MaterialAlertDialogBuilder(context, 2132017456).apply {
            setTitle(R.string.cancel_title_retrieval)
            setMessage(R.string.cancel_dialog_msg_retrieval)
            setPositiveButton(R.string.yes_retrieval, OpenLockDialogClickListener(this@OpenLockFragment, 5))
            setNeutralButton(R.string.cancel_report_btn_label_retrieval, OpenLockDialogClickListener(this@OpenLockFragment, 3))
        }.show()
    }

    internal fun showRetrievalErrorDialog(context: Context) {
        // The partial multi-collection event is logged only when multiCollection is non-null, and
        // it is logged before the dialog is shown.
        if (viewModel.deliveryCreatedArgs().shippingInfoUiModel?.multiCollection != null) {
            analytics.trackEvent(UiEvent.SUCCESS_RETRIEVAL_DEEPLINK_PARCIAL, emptyMap())
        }
        MaterialAlertDialogBuilder(context).apply {
            setTitle(R.string.retrieval_option_title_error)
            setMessage(R.string.retrieval_option_message_error)
            // Here both buttons go through the click listener, unlike createRetryDialog, whose
            // cancel button only dismisses.
            setPositiveButton(R.string.retry, OpenLockDialogClickListener(this@OpenLockFragment, 7))
            setNegativeButton(R.string.cancel, OpenLockDialogClickListener(this@OpenLockFragment, 8))
        }.show()
    }

    internal fun showOpenedDialog(
        boxOpened: Boolean,
        reason: OpenLockReason,
        onComplete: (Boolean) -> Unit
    ) {
        // With no lock code on screen there is no dialog, and the result is reported at once with
        // lockCodeUsed false.
        if (viewModel.uiState.value.lockCodeState !is Show) {
            trackAndInvokeResult(boxOpened, onComplete = onComplete)
        } else {
            // The reason is only attached to the "code_used" screen view
            analytics.params.values.putAll(
                arrayOf(EventKey.REASON to reason.toAutofixCode())
            )
            analytics.trackScreenView("code_used", OpenLockFragment::class)
            analytics.params.values.remove(EventKey.REASON)
            // The title is formatted with the lock number taken from the current UI state.
            val title = getString(R.string.cr_confirm_lock_title, viewModel.uiState.value.lockNumber)
            // Retrieval is checked first, so a retrieval always gets the retrieve text whatever
            // boxOpened is; for example, isRetrieval true and boxOpened true still gives
            // cr_confirm_retrieve_desc.
            val message = when {
                viewModel.isRetrieval -> getString(R.string.cr_confirm_retrieve_desc)
                boxOpened -> getString(R.string.cr_confirm_lock_yes)
                else -> getString(R.string.cr_confirm_lock_no)
            }
            val dialogFragment = BoxOpenedDialogFragment()
            dialogFragment.title = title
            dialogFragment.message = message
            // Dismissing reports lockCodeUsed false and confirming reports true; both keep the
            // same boxOpened value.
            dialogFragment.onDismiss = { trackAndInvokeResult(boxOpened, false, onComplete) }
            dialogFragment.onConfirm = { trackAndInvokeResult(boxOpened, true, onComplete) }
            // The dialog is tagged with its simple class name on the parent fragment manager.
            dialogFragment.show(parentFragmentManager, BoxOpenedDialogFragment::class.simpleName)
        }
    }
    // endregion

    // region tracking
    internal fun trackAndInvokeResult(
        boxOpened: Boolean,
        lockCodeUsed: Boolean = false,
        onComplete: (Boolean) -> Unit
    ) {
        // lockCodeUsed picks the OPENED or NOT_OPENED suffix and boxOpened picks CANCELLED or
        // RETRY. For example, boxOpened true with lockCodeUsed false gives
        // CANCELLED_TRANSACTION_NOT_OPENED_LOCK, and both false gives
        // RETRY_DELIVERY_NOT_OPENED_LOCK.
        val event = when {
            lockCodeUsed && boxOpened -> UiEvent.CANCELLED_TRANSACTION_OPENED_LOCK
            lockCodeUsed && !boxOpened -> UiEvent.RETRY_DELIVERY_OPENED_LOCK
            !lockCodeUsed && boxOpened -> UiEvent.CANCELLED_TRANSACTION_NOT_OPENED_LOCK
            else -> UiEvent.RETRY_DELIVERY_NOT_OPENED_LOCK
        }
        analytics.trackEvent(event, emptyMap())
        // The event is logged before the callback runs, and the callback gets lockCodeUsed, not
        // boxOpened.
        onComplete(lockCodeUsed)
    }
    // endregion
}
