/*
 * Handles a dialog button click by acting on the id chosen at construction; the clicked dialog and
 * button index are ignored. Ids 0, 1 and 5 open the opened dialog with CANCEL and follow-up
 * callbacks 6, 7 and 8, and id 3 logs INCIDENT_CONFIRM before opening it with INCIDENT and
 * callbacks 9. Ids 2, 4, 6 and 8 only log an analytics event. Id 7 and any id not listed launch
 * CompleteOpenLockCoroutine on the view model's scope and dispatcher.
 */
package app.delivery.lock

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import analytics.UiEvent
import app.navigation.DialogAction
import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockFragment
import kotlinx.coroutines.launch

class OpenLockDialogClickListener(
    private val fragment: OpenLockFragment,
    private val id: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        when (id) {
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
                fragment.analytics.trackEvent(UiEvent.DELIVERY_CANCEL_CLOSE, emptyMap())
            }
            3 -> {
                val analytics = fragment.analytics
                analytics.trackEvent(UiEvent.INCIDENT_CONFIRM, emptyMap())
                fragment.showOpenedDialog(
                    true,
                    DialogAction.INCIDENT,
                    OpenLockCallbacks(fragment, 9)
                )
            }
            4 -> {
                fragment.analytics.trackEvent(UiEvent.INCIDENT_CANCEL, emptyMap())
            }
            5 -> {
                fragment.showOpenedDialog(
                    true,
                    DialogAction.CANCEL,
                    OpenLockCallbacks(fragment, 8)
                )
            }
            6 -> {
                fragment.analytics.trackEvent(UiEvent.DELIVERY_CANCEL_CLOSE, emptyMap())
            }
            // Id 7 and the else branch do the same thing, so an id of 9 or -1 also completes the
            // screen.
            7 -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    CompleteOpenLockCoroutine(viewModel)()
                }
            }
            8 -> {
                fragment.analytics.trackEvent(UiEvent.RETRIEVAL_FINISH_FAILURE, emptyMap())
            }
            else -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    CompleteOpenLockCoroutine(viewModel)()
                }
            }
        }
    }
}
