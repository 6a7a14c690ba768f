/*
 * Runs one of five open-lock screen actions behind a no-argument callable, chosen by caseIndex: a
 * retry dialog for a forbidden request, a box-number dialog, an error or retry dialog, the same
 * with a finish-success event, or navigation to the auto-fix screen. Each branch reads the
 * fragment's view model state when invoked, not when constructed. Cases 0, 2 and 3 call
 * requireContext, which throws if the fragment is not attached. Cases 0 to 4 return Unit; any
 * other index does nothing and returns the fragment itself.
 */
package app.delivery.lock

import analytics.UiEvent
import app.delivery.navigation.DialogClickListener
import app.lock.state.Show
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockFragment
import com.gardato.pro.presentation.features.delivery.lock.open.confirmation.BoxOpenedDialogFragment as BoxNumberDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import params.AnalyticsParams.DEFAULT as EmptyAnalyticsParams

class OpenLockActions(
    @JvmField val fragment: OpenLockFragment,
    @JvmField val caseIndex: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> {
                val fragment = fragment
                // A theme override of 0 means no override, so the dialog takes its theme from the
                // fragment's context.
                MaterialAlertDialogBuilder(
                    fragment.requireContext(), 0
                )
                    .apply {
                        setTitle(R.string.open_lock_dialog_forbidden_request)
                        setMessage(R.string.open_lock_dialog_format_failed_body)
                        setPositiveButton(
                            R.string.open_lock_action_retry,
                            DialogClickListener(0)
                        )
                    }
                    .show()
                Unit
            }
            1 -> {
                val fragment = fragment
                // The screen view is logged before the dialog is shown, attributed to
                // OpenLockFragment.
                fragment.analytics.trackScreenView(
                    "open_box_door_not_opened",
                    OpenLockFragment::class
                )
                BoxNumberDialogFragment()
                    .apply {
                        // The lock number is read once from the current UI state as the dialog is
                        // built; later state updates do not change this field.
                        lockNumber = fragment.viewModel.uiState.value.lockNumber
                    }
                    .show(
                        fragment.parentFragmentManager,
                        BoxNumberDialogFragment::class.simpleName
                    )
                Unit
            }
            2 -> {
                val fragment = fragment
                // Retrieval flows get the retrieval error dialog; every other flow gets the retry
                // dialog.
                if (fragment.viewModel.isRetrieval) {
                    val requireContext = fragment.requireContext()
                    fragment.showRetrievalErrorDialog(requireContext)
                } else {
                    val requireContext = fragment.requireContext()
                    fragment.createRetryDialog(requireContext)
                }
                Unit
            }
            3 -> {
                val fragment = fragment
                if (fragment.viewModel.isRetrieval) {
                    val requireContext = fragment.requireContext()
                    fragment.showRetrievalErrorDialog(requireContext)
                } else {
                    // Only the non-retrieval path logs the finish-success click; apart from that
                    // this case behaves like case 2.
                    fragment.analytics.trackEvent(
                        UiEvent.CLICKED_DELIVERY_FINISH_SUCCESS,
                        EmptyAnalyticsParams
                    )
                    val requireContext = fragment.requireContext()
                    fragment.createRetryDialog(requireContext)
                }
                Unit
            }
            4 -> {
                val fragment = fragment
                fragment.analytics.trackEvent(
                    UiEvent.CLICKED_AUTO_FIX_OPTION,
                    EmptyAnalyticsParams
                )
                // All four navigation arguments are taken from the view model state at click time;
                // isShown is true only when the lock code state is a Show.
                with(fragment.viewModel) {
                    val cancellable = uiState.value.cancellable
                    val isRetrieval = isRetrieval
                    val isShown = uiState.value.lockCodeState is Show
                    val isReportBoxDamageEnabled = uiState.value.isReportBoxDamageEnabled
                    navigate(
                        OpenLockToAutoFixAction(
                            cancellable,
                            isRetrieval,
                            isShown,
                            isReportBoxDamageEnabled
                        )
                    )
                }
                Unit
            }
            else -> fragment
        }
    }
}
