package app.presentation.user


import com.gardato.pro.R
import androidx.navigation.ActionOnlyNavDirections
import app.ui.base.EventDispatcher
import com.gardato.pro.presentation.features.user.AccountFragmentViewModel
import kotlin.jvm.internal.Lambda

// Kind 0 takes a Unit result, kind 1 a Throwable, other kinds a Boolean flag.
class AccountEventLambda(
    @JvmField val model: AccountFragmentViewModel,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = model
                val uiState = viewModel.uiState
                val value = Unit
                uiState.postState(value)
                // The same action is sent on success and on failure, so navigation does not depend
                // on the outcome.
                val action = ActionOnlyNavDirections(R.id.action_accountFragment_to_notificationsFragment)
                viewModel.navigate(action)
                return value
            }

            1 -> {
                val viewModel = model
                val action = ActionOnlyNavDirections(R.id.action_accountFragment_to_notificationsFragment)
                viewModel.navigate(action)
                // The Throwable itself is ignored. The failure event is the generic error message,
                // delivered to uiState.
                viewModel.uiState.postError(EventDispatcher(R.string.error_generic_message))
                return Unit
            }

            else -> {
                // Any argument that is not a Boolean throws ClassCastException here.
                val flag = p1 as Boolean
                val viewModel = model
                val uiState = viewModel.uiState
                // The flag is posted to the loading event, observed on the main thread.
                uiState.setLoading(flag)
                return Unit
            }
        }
    }
}
