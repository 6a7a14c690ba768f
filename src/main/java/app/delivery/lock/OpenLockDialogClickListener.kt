package app.delivery.lock

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsParams
import analytics.UiEvent
import app.navigation.DialogAction
import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockFragment
import kotlinx.coroutines.launch

class OpenLockDialogClickListener(
    private val fragment: OpenLockFragment,
    private val id: Int,
) : DialogInterface.OnClickListener {

    /**
     * The action depends only on the id given at construction; the clicked button index is
     * ignored.
     */
    override fun onClick(di: DialogInterface, i: Int) {
        when (id) {
            // Ids 0, 1 and 5 reopen the cancel dialog, each with a different callback id.
            0 -> {
                fragment.showOpenedDialog(
                    true,
                    DialogAction.CANCEL,
                    OpenLockCallbacks(fragment, 6)
                )
            }
            1 -> {
                fragment.showOpenedDialog(
                    true,
                    DialogAction.CANCEL,
                    OpenLockCallbacks(fragment, 7)
                )
            }
            2 -> {
                fragment.getAnalytics().track(UiEvent.DELIVERY_CANCEL_CLOSE, AnalyticsParams.EMPTY)
            }
            3 -> {
                val analytics = fragment.getAnalytics()
                analytics.track(UiEvent.INCIDENT_CONFIRM, AnalyticsParams.EMPTY)
                fragment.showOpenedDialog(
                    true,
                    DialogAction.INCIDENT,
                    OpenLockCallbacks(fragment, 9)
                )
            }
            4 -> {
                fragment.getAnalytics().track(UiEvent.INCIDENT_CANCEL, AnalyticsParams.EMPTY)
            }
            5 -> {
                fragment.showOpenedDialog(
                    true,
                    DialogAction.CANCEL,
                    OpenLockCallbacks(fragment, 8)
                )
            }
            // Like id 2, this only tracks the cancel-close event.
            6 -> {
                fragment.getAnalytics().track(UiEvent.DELIVERY_CANCEL_CLOSE, AnalyticsParams.EMPTY)
            }
            // Id 7 and any unlisted id complete the lock flow in the view model's scope.
            7 -> {
                val viewModel = fragment.getViewModel()
                viewModel.viewModelScope.launch(viewModel.scope) {
                    CompleteOpenLockCoroutine(viewModel)()
                }
            }
            8 -> {
                fragment.getAnalytics().track(UiEvent.RETRIEVAL_FINISH_FAILURE, AnalyticsParams.EMPTY)
            }
            else -> {
                val viewModel = fragment.getViewModel()
                viewModel.viewModelScope.launch(viewModel.scope) {
                    CompleteOpenLockCoroutine(viewModel)()
                }
            }
        }
    }
}
