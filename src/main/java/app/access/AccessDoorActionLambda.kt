/*
 * Runs one dialog action on the access door view model, picked by the code given at construction;
 * both failure branches log an analytics event first.
 */
package app.access

import analytics.AnalyticsParams
import analytics.UiEvent
import r8.AccessOpenFailure
import com.gardato.pro.presentation.features.delivery.access2.AccessDoorViewModel

// action 0 confirms, 1 reports the failed opening, anything else retries it
class AccessDoorActionLambda(private val viewModel: AccessDoorViewModel, private val action: Int): () -> Unit {
	override fun invoke() {
		when(action) {
			0 -> {
				viewModel.dismissDialog()
				viewModel.onConfirm()
			}
			1 -> {
				viewModel.analytics.trackEvent(UiEvent.ACCESS_OPEN_FAILED_REPORT, AnalyticsParams.Empty)
				viewModel.reportFailure(AccessOpenFailure.Report)
			}
			else -> {
				// Retry starts the new opening attempt before closing the dialog, the reverse of
				// the confirm branch's order.
				viewModel.analytics.trackEvent(UiEvent.ACCESS_OPEN_FAILED_RETRY, AnalyticsParams.Empty)
				viewModel.retryOpen()
				viewModel.dismissDialog()
			}
		}
	}
}
