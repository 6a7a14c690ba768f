/*
 * Handles the delete-account confirmation dialog's buttons, choosing behaviour by the mode fixed
 * at construction rather than by the clicked button index.
 */
package app.presentation.user

import android.content.DialogInterface
import analytics.UiEvent
import androidx.lifecycle.viewModelScope
import com.gardato.pro.presentation.features.user.DeleteAccountFragment
import kotlinx.coroutines.launch

class DeleteAccountClickListener(
    private val fragment: DeleteAccountFragment,
    val mode: Int
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        when (mode) {
            // On confirm, logs the event, then runs the delete flow in viewModelScope with the
            // view model's session added to the coroutine context.
            0 -> {
                val analytics = fragment.analytics
                analytics.trackEvent(UiEvent.CONFIRMATION_REMOVE_ACCOUNT, emptyMap())
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(viewModel.session) {
                    DeleteAccountCollectSuspend(viewModel).collect()
                }
            }
            else -> {
                // Any mode other than 0 counts as cancel.
                fragment.analytics.trackEvent(UiEvent.CANCEL_REMOVE_ACCOUNT, emptyMap())
                di.dismiss()
            }
        }
    }
}
