/*
 * Applies the results of the notifications screen's background work to the view model's state,
 * with the kind of result fixed by action. Actions 0 to 2 take an Account, a failure and a loading
 * flag. Actions 3 to 5 republish the stored preferences, report a failure and take a loading flag.
 */
package app.presentation.user


import com.gardato.pro.R
import com.gardato.pro.presentation.features.user.NotificationsFragmentViewModel
import app.courier.model.UserDomainModel as Account
import app.presentation.user.model.NotificationsUiState
import app.ui.base.EventDispatcher

class NotificationsResultLambda(
    val viewModel: NotificationsFragmentViewModel,
    val action: Int
) : Function1<Any, Any> {

    override fun invoke(value: Any): Any {
        when (action) {
            0 -> {
                // The value must be an Account; for example, push true and email false post
                // NotificationsUiState(true, false).
                val account = value as Account
                // Keeps the domain preferences so later toggles can copy the untouched channel.
                viewModel.preferences = account.preferences.notifications
                val notifications = account.preferences.notifications
                viewModel.state.postState(
                    NotificationsUiState(
                        notifications.push,
                        notifications.email
                    )
                )
                return Unit
            }
            1 -> {
                // The failure value itself is not read; every failure gets the generic message.
                val cardSupport = EventDispatcher(
                    R.string.error_generic_message
                )
                viewModel.state.deliverEvent(
                    cardSupport
                )
                return Unit
            }
            2 -> {
                viewModel.state.setLoading(
                    value as Boolean
                )
                return Unit
            }
            3 -> {
                // Ignores the value and republishes viewModel.preferences, so the switches show
                // whatever those preferences hold at this moment.
                viewModel.state.postState(
                    NotificationsUiState(
                        viewModel.preferences.push,
                        viewModel.preferences.email
                    )
                )
                return Unit
            }
            4 -> {
                // Same generic error event as action 1.
                val errorReporter = EventDispatcher(
                    R.string.error_generic_message
                )
                viewModel.state.deliverEvent(
                    errorReporter
                )
                return Unit
            }
            else -> {
                // Any action above 4 also needs a Boolean value, or the cast throws
                // ClassCastException.
                viewModel.state.setLoading(
                    value as Boolean
                )
                return Unit
            }
        }
    }
}
