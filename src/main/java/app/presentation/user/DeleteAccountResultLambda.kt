/*
 * Applies one stage of the delete-account flow to the view model's UI state, with the stage fixed
 * by mode.
 */
package app.presentation.user


import com.gardato.pro.R
import com.gardato.pro.presentation.features.user.DeleteAccountFragmentViewModel
import androidx.navigation.ActionOnlyNavDirections
import app.ui.base.EventDispatcher

class DeleteAccountResultLambda(
    val viewModel: DeleteAccountFragmentViewModel,
    val mode: Int
) : Function1<Any, Any> {

    override fun invoke(event: Any): Any {
        when (mode) {
            0 -> {
                // Posted for the main thread, because this runs on the view model's dispatcher,
                // not necessarily the main thread.
                viewModel.uiState.postState(
                    Unit
                )
                // After success, navigates from the delete-account screen to the login screen by a
                // bare action ID.
                viewModel.navigate(
                    ActionOnlyNavDirections(
                        R.id.action_deleteAccountFragment_to_loginFragment
                    )
                )
            }
            1 -> {
                // On failure, shows the generic error message as a one-off event; the incoming
                // value is not read.
                val cardSupport = EventDispatcher(
                    R.string.error_generic_message
                )
                viewModel.uiState.deliverEvent(
                    cardSupport
                )
            }
            else -> {
                // Any mode other than 0 or 1 needs a Boolean here, or the cast throws
                // ClassCastException.
                viewModel.uiState.setLoading(
                    event as Boolean
                )
            }
        }
        return Unit
    }
}
